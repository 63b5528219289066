package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Stand-in for Google Play services' security provider installer. It looks for the services app
 * on the device: missing, it throws {@link GooglePlayServicesNotAvailableException}; installed but disabled,
 * {@link GooglePlayServicesRepairableException}.
 */
public final class ProviderInstaller {
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;

    private ProviderInstaller() {
    }

    /**
     * This only checks the services package. The library also installs the security provider it
     * loads from that package.
     */
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        boolean enabled;
        try {
            enabled = context.getPackageManager()
                    .getApplicationInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            throw new GooglePlayServicesNotAvailableException(SERVICE_MISSING);
        }
        if (!enabled) {
            throw new GooglePlayServicesRepairableException(SERVICE_DISABLED);
        }
    }

    /** The listener that the installer reports to. */
    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }
}
