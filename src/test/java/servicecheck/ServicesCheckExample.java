/*
 * Runs ServicesCheckTask twice under Robolectric, with a listener that prints whether the security
 * provider became available or, on failure, the error code and the resolution intent's action and
 * data. The second run follows a call to ServicesCheckTaskTest.install with true.
 */
package servicecheck;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.security.ProviderInstaller;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesCheckExample {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * get() blocks until the task has finished, and idling the main looper then runs any callbacks
     * queued on it before check returns.
     */
    private void check(String device) throws Exception {
        new ServicesCheckTask(context, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
                System.out.println(device + ": security provider available");
            }

            @Override
            public void onProviderInstallFailed(int code, Intent resolution) {
                System.out.println(device + ": not available, code " + code + ", resolution " + resolution.getAction() + " " + resolution.getDataString());
            }
        }).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        check("device without Google Play services");
        ServicesCheckTaskTest.install(context, true);
        check("device with Google Play services");
    }
}
