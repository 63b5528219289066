/*
 * Runs ServicesCheckTask under Robolectric against the shadow package manager and records what it
 * reports through a ProviderInstallListener into outcome and resolution. install sets up the
 * services package, and check runs the task, waits for it and then drains the main looper before
 * the asserts read the fields.
 */
package servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.security.ProviderInstaller;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesCheckTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so both fields start null in each test.
     */
    private String outcome;
    private Intent resolution;

    private final ProviderInstaller.ProviderInstallListener callback = new ProviderInstaller.ProviderInstallListener() {
        @Override
        public void onProviderInstalled() {
            outcome = "available";
        }

        @Override
        public void onProviderInstallFailed(int code, Intent intent) {
            outcome = "code " + code;
            resolution = intent;
        }
    };

    static void install(Context context, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(info);
        info.applicationInfo.enabled = enabled;
    }

    private void check() throws Exception {
        new ServicesCheckTask(context, callback).execute().get();
        // Runs anything posted to the main looper, so a listener call queued there has landed
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsAvailableWhenTheServicesAppIsInstalledAndEnabled() throws Exception {
        install(context, true);
        check();
        assertEquals("available", outcome);
        assertNull(resolution);
    }

    @Test
    public void reportsTheReasonAndResolutionOtherwise() throws Exception {
        // Nothing is installed yet, so the stub installer reports SERVICE_MISSING and outcome
        // becomes "code 1".
        check();
        assertEquals("code " + ProviderInstaller.SERVICE_MISSING, outcome);
        // Matches the package URI that the stub availability helper builds.
        assertEquals("package:" + GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, resolution.getDataString());

        install(context, false);
        check();
        assertEquals("code " + ProviderInstaller.SERVICE_DISABLED, outcome);
    }
}
