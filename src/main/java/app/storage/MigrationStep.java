/*
 * Migration listener that does work for only three version codes, 131, 133 and 147, and ignores
 * every other code and all of the lifecycle callbacks.
 */
package app.storage;

import android.content.Context;

import java.util.List;

class MigrationStep implements MigrationListener {
    /**
     * This is the same list the runner returns, and it is passed to MushafMigrator.migrateAll.
     */
    public final List<String> log;
    private final Context context;

    public MigrationStep(List<String> log, Context context) {
        this.log = log;
        this.context = context;
    }

    @Override
    public void onVersion(int versionCode) {
        if (versionCode == 131) {
            MushafMigrator.migrateAll(this.context, this.log);
        } else if (versionCode == 133) {
            PageOffsetAdjuster.adjust(this.context);
        } else if (versionCode == 147) {
            CleanupMigrator.cleanup(this.context);
        }
    }

    @Override
    public void onMigrated() { }

    @Override
    public void onFirstRun() { }

    @Override
    public void onUpToDate() { }
}
