package com.mivorio.dev37130.app38210;

import android.app.Activity;

/**
 * Another name for the analytics stand-in, SessionTracker.
 */
public final class AnalyticsTracker {
    /**
     * Call this once per screen start; each call logs one line.
     */
    public static void start(final Activity activity) {
        SessionTracker.track(activity);
    }
}
