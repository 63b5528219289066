package app.storage;

import android.content.Context;

import java.util.List;

class MigrationStep implements Listener {
    public final List<String> log;
    private final Context context;

    public MigrationStep(List<String> log, Context context) {
        this.log = log;
        this.context = context;
    }

    @Override
    public void onPage(int pageIndex) {
        if (pageIndex == 131) {
            MushafMigrator.migrateAll(this.context, this.log);
        } else if (pageIndex == 133) {
            PageOffsetAdjuster.adjust(this.context);
        } else if (pageIndex == 147) {
            CleanupMigrator.cleanup(this.context);
        }
    }

    @Override
    public void onShow() { }

    @Override
    public void onHide() { }

    @Override
    public void onClose() { }
}
