package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Forwards the screens' lifecycle to the ad layer. Each step is written once; its other names call
 * it.
 */
public final class AdManager {
    private static final InterstitialAd interstitial = new NoOpInterstitial();

    /**
     * Puts a banner into the layout at that position, only while ads are enabled.
     */
    public static void setupAds(final Activity activity, final LinearLayout layout,
            final AdPosition position) {
        if (AdSettings.isEnabled()) {
            new FirstAdNetwork().show(activity, layout, position);
        }
    }

    public static void addAdView(final Activity activity, final LinearLayout layout,
            final AdPosition position) {
        setupAds(activity, layout, position);
    }

    public static void onActivityStart(final Activity activity) {
        AdFallbackManager.dispatchCreate(activity);
    }

    public static void start(final Activity activity) {
        onActivityStart(activity);
    }

    public static void onStart(final Activity activity) {
        onActivityStart(activity);
    }

    public static void onActivityResume(final Activity activity) {
        AdFallbackManager.dispatchResume(activity);
    }

    public static void resume(final Activity activity) {
        onActivityResume(activity);
    }

    public static void onResume(final Activity activity) {
        onActivityResume(activity);
    }

    public static void pause() {
        AdFallbackManager.peekNetworks();
    }

    public static void beforePause() {
        pause();
    }

    public static void onActivityPause(final Activity activity) {
        AdFallbackManager.dispatchPause(activity);
    }

    public static void pause(final Activity activity) {
        onActivityPause(activity);
    }

    public static void onPause(final Activity activity) {
        onActivityPause(activity);
    }

    /**
     * The ad layer has nothing to do when a screen stops.
     */
    public static void stop() {
    }

    public static void onStop() {
        stop();
    }

    public static void onActivityBackPressed(final Activity activity) {
        interstitial.initialize(activity);
    }

    public static void onBackPressed(final Activity activity) {
        onActivityBackPressed(activity);
    }

    public static void onActivityDestroy(final Activity activity) {
        AdFallbackManager.resetState();
    }

    public static void destroy(final Activity activity) {
        onActivityDestroy(activity);
    }

    public static void onDestroy(final Activity activity) {
        onActivityDestroy(activity);
    }
}
