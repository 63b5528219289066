package servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesCheckTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String outcome;
    private Intent resolution;

    private final a_2.a_3 callback = new a_2.a_3() {
        @Override
        public void a() {
            outcome = "available";
        }

        @Override
        public void b(int code, Intent intent) {
            outcome = "code " + code;
            resolution = intent;
        }
    };

    static void install(Context context, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = a_2.SERVICES_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(info);
        info.applicationInfo.enabled = enabled;
    }

    private void check() throws Exception {
        new ServicesCheckTask(context, callback).execute().get();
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
        check();
        assertEquals("code " + a_2.SERVICE_MISSING, outcome);
        assertEquals("package:" + a_2.SERVICES_PACKAGE, resolution.getDataString());

        install(context, false);
        check();
        assertEquals("code " + a_2.SERVICE_DISABLED, outcome);
    }
}
