/*
 * Applies per-version migration steps from the last applied version code up to the installed one.
 * It tracks progress in its own preference store and returns the log it hands to the steps.
 */
package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class MigrationRunner {
    static List<String> runMigrations(Context context, int installedVersionCode) {
        final ArrayList<String> migrationLog = new ArrayList<>();
        final MigrationListener listener = new MigrationStep(migrationLog, context);
        final Storage prefs = new Storage(context, "com.quran.library.Settings.MIGRATION", "1");

        final int lastAppliedVersionCode = prefs.getInt("last-applied-version-code", -1);

        // On first run the installed code is stored and no step runs.
        if (lastAppliedVersionCode == -1) {
            prefs.putInt("last-applied-version-code", installedVersionCode);
            listener.onFirstRun();

            return migrationLog;
        }

        if (installedVersionCode == lastAppliedVersionCode) {
            listener.onUpToDate();
            return migrationLog;
        }

        int versionCode = lastAppliedVersionCode;

        while (true) {
            versionCode++;

            if (versionCode > installedVersionCode) {
                break;
            }

            // Saving after each step means a step that throws is retried on the next launch. For
            // example, going from 130 to 133 runs 131, 132 and 133, while a lower installed code
            // only calls onMigrated.
            listener.onVersion(versionCode);
            prefs.putInt("last-applied-version-code", versionCode);
        }
        listener.onMigrated();

        return migrationLog;
    }
}
