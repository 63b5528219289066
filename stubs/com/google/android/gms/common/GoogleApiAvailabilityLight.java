package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for Google Play services' availability helper: it gives the intent that opens the services app's settings.
 */
public final class GoogleApiAvailabilityLight {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private static final GoogleApiAvailabilityLight instance = new GoogleApiAvailabilityLight();

    private GoogleApiAvailabilityLight() {
    }

    public static GoogleApiAvailabilityLight getInstance() {
        return instance;
    }

    /**
     * Ignores errorCode and trackingSource; the real helper chooses its intent by error code.
     */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", GOOGLE_PLAY_SERVICES_PACKAGE, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
