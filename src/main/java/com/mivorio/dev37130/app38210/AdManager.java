package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Forwards the screens' lifecycle to the ad layer.
 */
public final class AdManager {
    /**
     * One instance is shared by every screen for as long as the class is loaded.
     */
    private static final InterstitialAd interstitial = new NoOpInterstitial();

    /**
     * Puts a banner into the layout at that position, only while ads are enabled.
     */
    public static void setupAds(final Activity activity, final LinearLayout layout,
            final AdPosition position) {
        if (AdSettings.isEnabled()) {
            // A new banner is built on each call; nothing is kept between screens.
            new FirstAdNetwork().show(activity, layout, position);
        }
    }

    public static void onActivityStart(final Activity activity) {
        AdFallbackManager.dispatchCreate(activity);
    }

    public static void onActivityResume(final Activity activity) {
        AdFallbackManager.dispatchResume(activity);
    }

    public static void beforePause() {
        AdFallbackManager.peekNetworks();
    }

    public static void onActivityPause(final Activity activity) {
        AdFallbackManager.dispatchPause(activity);
    }

    /**
     * The ad layer has nothing to do when a screen stops.
     */
    public static void stop() {
    }

    public static void onActivityBackPressed(final Activity activity) {
        // Each back press is one initialize call, the event the interstitial counts toward
        // showing.
        interstitial.initialize(activity);
    }

    public static void onActivityDestroy(final Activity activity) {
        // Fallback state is static and shared by every screen, so it is cleared when a screen goes
        // away.
        AdFallbackManager.resetState();
    }
}
