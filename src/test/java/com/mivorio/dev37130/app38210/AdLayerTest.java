/*
 * Robolectric tests for the ad layer, driven by a banner that can always show and an interstitial
 * that is always ready. They check four things. A banner refuses a null activity or layout and is
 * added to the layout. In the UP and DOWN positions it ends GONE after the main looper idles 21
 * seconds, but only while a network is connected. An interstitial passes after a short event
 * countdown and then declines until its stored expiry lapses. The fallback index steps by one and
 * resets to zero.
 */
package com.mivorio.dev37130.app38210;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /** A banner that can show, as a real network's would. */
    static final class ShowingBanner extends AbstractBanner {
        View view;

        @Override
        protected int getLayoutId() {
            // Borrows an existing layout so that there is a real view to hand to setupView.
            return R.layout.actionbar_indeterminate_progress;
        }

        @Override
        protected boolean setupView(final View v) {
            // Kept so the test can check the view's place in the layout and its visibility.
            view = v;
            return true;
        }

        @Override
        protected boolean canShow() {
            return true;
        }
    }

    /** An interstitial that is ready, as a real network's would be. */
    static final class ReadyInterstitial extends InterstitialAd {
        @Override
        protected boolean canShowAd(final Activity activity) {
            return true;
        }

        @Override
        protected void onInitialize() {
        }

        @Override
        protected boolean isReady() {
            return true;
        }
    }

    @Test
    public void bannerIsAddedAndSlidesOutAfter20SecondsOnlyWithANetwork() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LinearLayout layout = new LinearLayout(activity);
        assertFalse(new ShowingBanner().show(null, layout, AdPosition.UP));
        assertFalse(new ShowingBanner().show(activity, null, AdPosition.UP));

        final ShowingBanner none = new ShowingBanner();
        // NONE still adds the banner, which becomes the layout's first child.
        assertTrue(none.show(activity, layout, AdPosition.NONE));
        assertEquals(none.view, layout.getChildAt(0));

        final ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo network = connectivity.getActiveNetworkInfo();
        for (final AdPosition position : new AdPosition[] {AdPosition.UP, AdPosition.DOWN}) {
            final ShowingBanner online = new ShowingBanner();
            assertTrue(online.show(activity, layout, position));
            // Idles past the 20-second mark; with a network connected, the banner's view ends
            // GONE.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            assertEquals(View.GONE, online.view.getVisibility());

            // With no active network, the next banner stays VISIBLE after the same wait; the
            // network is put back at the end of each pass.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            final ShowingBanner offline = new ShowingBanner();
            assertTrue(offline.show(activity, layout, position));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            assertEquals(View.VISIBLE, offline.view.getVisibility());
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
        // One NONE banner plus an online and an offline banner for each of UP and DOWN: 1 + 2×2 =
        // 5 children.
        assertEquals(5, layout.getChildCount());
    }

    @Test
    public void interstitialPassesAfterItsCountdownThenWaits20Minutes() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final InterstitialAd interstitial = new ReadyInterstitial();
        assertFalse(interstitial.initialize(null));
        int calls = 1;
        // Each call spends one countdown event; the loop fails if more than five calls are needed.
        while (!interstitial.initialize(activity)) {
            calls++;
            assertTrue(calls <= 5);
        }
        // the countdown is 2 to 4 events, each spent by one call
        assertTrue(calls >= 3);
        // Right after passing, six more calls all decline, as the 20-minute wait has not lapsed.
        for (int i = 0; i < 6; i++) {
            assertFalse(interstitial.initialize(activity));
        }
        // Backdates the stored expiry and zeroes the event count in the interstitial's
        // preferences, so the next call passes at once; commit writes synchronously before the
        // check.
        activity.getSharedPreferences("com.mivorio.dev37130.app38210.interstitial",
                Context.MODE_PRIVATE).edit()
                .putLong("interstitialAdExpiration", System.currentTimeMillis() - 1)
                .putInt("interstitialAdEventCount", 0).commit();
        assertTrue(interstitial.initialize(activity));
    }

    @Test
    public void fallbackIndexMovesByOnePerCallAndResetsToZero() throws Exception {
        // The index is static, so it is read by reflection with getInt(null) instead of through
        // the instance.
        final Field index = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        final AdFallbackManager manager = new AdFallbackManager();
        final View root = new View(Robolectric.buildActivity(Activity.class).get());
        manager.resetFallback();
        manager.nextFallback(root);
        manager.nextFallback(root);
        assertEquals(2, index.getInt(null));
        // A null root leaves the index unchanged at 2.
        manager.nextFallback(null);
        assertEquals(2, index.getInt(null));
        manager.resetFallback();
        assertEquals(0, index.getInt(null));
    }
}
