package servicecheck;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import d2.f_2;
import d2.g_2;

/**
 * Stand-in for Google Play services' security provider installer. It looks for the services app
 * on the device: missing, it throws {@link f_2}; installed but disabled, {@link g_2}.
 */
public final class a_2 {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;

    private static final Availability availability = new Availability();

    private a_2() {
    }

    public static void a(Context context) throws f_2, g_2 {
        boolean enabled;
        try {
            enabled = context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            throw new f_2(SERVICE_MISSING);
        }
        if (!enabled) {
            throw new g_2(SERVICE_DISABLED);
        }
    }

    public static Availability c() {
        return availability;
    }

    /** The listener that the installer reports to. */
    public interface a_3 {
        void a();

        void b(int errorCode, Intent resolution);
    }

    public static final class Availability {
        public Intent a(Context context, int errorCode, String trackingSource) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", SERVICES_PACKAGE, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
