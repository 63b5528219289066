/*
 * Callbacks for a migration check: the version code, and a migrated, first-run or up-to-date
 * outcome.
 */
package app.storage;

interface MigrationListener {

    void onVersion(int versionCode);

    void onMigrated();

    void onFirstRun();

    void onUpToDate();
}
