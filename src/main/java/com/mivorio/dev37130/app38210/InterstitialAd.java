/*
 * Limits how often an interstitial may be shown by keeping a countdown and an expiration time in a
 * private SharedPreferences file. initialize succeeds only once the expiration has passed and the
 * stored countdown has reached zero. It then sets a new 20-minute expiration, draws a fresh
 * countdown and calls canShowAd. Subclasses report readiness through isReady.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialAd {

    boolean enabled = true;

    private static final String SETTINGS_FILE_NAME =
            "com.mivorio.dev37130.app38210.interstitial";

    private static final String EVENT_COUNT_KEY = "interstitialAdEventCount";

    private static final String EXPIRATION_KEY = "interstitialAdExpiration";

    /**
     * commit writes synchronously on the calling thread, so the next read sees the new count.
     */
    private static void saveEventCount(final Activity activity, final int eventCount) {
        final SharedPreferences sharedPref =
                activity.getSharedPreferences(SETTINGS_FILE_NAME, Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(EVENT_COUNT_KEY, eventCount);
        editor.commit();
    }

    private static int resetEventCount(final Activity activity) {
        final Random rand = new Random();
        // nextInt(3) yields 0, 1 or 2, so the stored countdown is 2, 3 or 4; it is saved before it
        // is returned.
        final int eventCount = 2 + rand.nextInt(3);

        saveEventCount(activity, eventCount);

        return eventCount;
    }

    protected abstract boolean canShowAd(final Activity activity);

    protected abstract void onInitialize();

    protected abstract boolean isReady();

    public final boolean initialize(final Activity activity) {
        boolean initialized = false;

        if (activity != null && isReady()) {
            final SharedPreferences settings =
                    activity.getSharedPreferences(SETTINGS_FILE_NAME, Activity.MODE_PRIVATE);

            // A missing key gives -1, so on the first run any current time is later and the time
            // check passes.
            final long prevExpirationTime = settings.getLong(EXPIRATION_KEY, -1);
            final long currentTime = System.currentTimeMillis();
            final boolean enoughTime = currentTime > prevExpirationTime;
            if (enoughTime) {
                final SharedPreferences sharedPref =
                        activity.getSharedPreferences(SETTINGS_FILE_NAME, Activity.MODE_PRIVATE);
                int eventCount = 0;
                if (sharedPref != null) {
                    eventCount = sharedPref.getInt(EVENT_COUNT_KEY, -1);
                    // -1 marks a missing count; a fresh random countdown replaces it in the same
                    // call and is decremented below.
                    if (eventCount == -1) {
                        eventCount = resetEventCount(activity);
                    }
                }
                boolean enoughEvents;
                // Example: a fresh countdown of 3 becomes 2, 1 and 0 on the first three calls,
                // each returning false; the fourth call sees 0 and succeeds. Any other count of 0
                // or below also passes.
                if (eventCount > 0) {
                    eventCount -= 1;
                    saveEventCount(activity, eventCount);
                    enoughEvents = false;
                } else {
                    enoughEvents = true;
                }

                if (enoughEvents) {
                    final SharedPreferences settings1 = activity.getSharedPreferences(SETTINGS_FILE_NAME, Activity.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = settings1.edit();
                    // 20 * 60 * 1000 = 1,200,000 ms; until that time every call fails at the time
                    // check without touching the countdown.
                    final long durationMillis = 20 * 60 * 1000;
                    final long newExpirationTime = System.currentTimeMillis() + durationMillis;
                    editor.putLong(EXPIRATION_KEY, newExpirationTime);
                    editor.commit();

                    // The new countdown means that after expiry another 2 to 4 calls must pass
                    // before the next success.
                    resetEventCount(activity);

                    // The boolean from canShowAd does not affect the returned value.
                    canShowAd(activity);
                    initialized = true;
                }

            }
        }

        return initialized;
    }
}
