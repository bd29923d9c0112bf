/*
 * Reports whether the device has a connected active network, read from the system connectivity
 * service.
 */
package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    /**
     * True while the active network is connected.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both give false instead of an
        // exception.
        final NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
