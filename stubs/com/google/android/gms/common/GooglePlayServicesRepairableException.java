package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' "repairable" exception: the services app is there but the user must act.
 */
public class GooglePlayServicesRepairableException extends Exception {
    /**
     * Holds no recovery intent, unlike the library's exception.
     */
    private final int connectionStatusCode;

    public GooglePlayServicesRepairableException(int connectionStatusCode) {
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
