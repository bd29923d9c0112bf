package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which can't be had here: it only logs the screen whose
 * session starts.
 */
public final class SessionTracker {
    public static void track(final Activity activity) {
        // Logs only the screen's simple class name at info level; nothing leaves the device.
        Log.i("SessionTracker", "session: " + activity.getClass().getSimpleName());
    }
}
