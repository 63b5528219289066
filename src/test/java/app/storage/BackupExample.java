/*
 * Saves a sample reference and note into the MUSHAF sequence store, a narration note into
 * narrational document 2, and a font size. It then prints the backup JSON before and after
 * BackupManager.clearAll so both states can be compared by eye. Nothing is asserted.
 */
package app.storage;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BackupExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        SequenceStore mushaf = SequenceStore.getInstance(context, "MUSHAF");
        mushaf.saveReference(new Reference(1, new CalendarMoment(1700000000000L), "Fatiha", 7));
        mushaf.saveNote(new ReadingNote(0, UUID.randomUUID(), new CalendarMoment(1700000100000L), 255, "Ayet el-Kürsi"));
        NarrationStore document = NarrationStore.getInstance(context, 2);
        document.saveNote(new Note(0, UUID.randomUUID(), new CalendarMoment(1700000200000L), 3, 10, 24, "a narration"));
        new AppSettings(context).fontSize.setValue("26", null);

        System.out.println("Backup:\n" + BackupManager.createBackup(context));
        // The second printout shows what clearAll leaves behind.
        BackupManager.clearAll(context);
        System.out.println("After clearAll:\n" + BackupManager.createBackup(context));
    }
}
