/*
 * Runs ProviderInstaller.installIfNeeded off the main thread and reports the outcome to the
 * listener on the main thread. doInBackground turns the result into an int: 0 for success, or the
 * error code carried by one of the two Play services exceptions. onPostExecute either signals
 * success or passes that code with a resolution intent built from it.
 */
package servicecheck;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

final class ServicesCheckTask extends AsyncTask<Void, Void, Integer> {
    final Context context;
    final ProviderInstaller.ProviderInstallListener callback;

    ServicesCheckTask(Context context, ProviderInstaller.ProviderInstallListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected final Integer doInBackground(Void[] params) {
        try {
            ProviderInstaller.installIfNeeded(this.context);
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            return e.getConnectionStatusCode();
        } catch (GooglePlayServicesNotAvailableException e) {
            return e.errorCode;
        }
    }

    @Override
    protected final void onPostExecute(Integer code) {
        // 0 is the success marker set by doInBackground; any other value came from one of the two
        // caught exceptions.
        if (code == 0) {
            this.callback.onProviderInstalled();
        } else {
            Intent intent = GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(this.context, code, "pi");
            this.callback.onProviderInstallFailed(code, intent);
        }
    }
}
