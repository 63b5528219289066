package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' "not available" exception: the services app is missing.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
