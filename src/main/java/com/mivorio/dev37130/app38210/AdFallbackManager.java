/*
 * Keeps one static slot per ad network type and passes the host activity's lifecycle on to them.
 * dispatchCreate calls onPrepare, dispatchResume calls onResume and dispatchPause calls onPause on
 * each slot that is not null, always in the same field order. nextFallback moves a shared fallback
 * index forward and searches from there up to maxIndex for a network to use. It links the network
 * it finds to this listener and sets up that network's view inside the given root. All state is
 * static, so every instance shares one index and one set of networks, and nothing here is
 * synchronized.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements FallbackListener {
    /**
     * Last index the fallback search will try; the static block fixes it once.
     */
    private static final int maxIndex;
    /**
     * Network slots start null, and the dispatch methods call a slot only once it is set.
     * nextFallback is the shown code that fills one, the NoOpSlideBanner slot.
     */
    private static FirstAdNetwork firstNetwork = null;
    private static NoOpPopupBanner secondNetwork = null;
    private static NoOpTopBanner thirdNetwork = null;
    private static FourthAdNetwork fourthNetwork = null;
    private static NoOpFadeBanner fifthNetwork = null;
    private static NoOpSlideBanner leadBoltNetwork = null;
    private static SixthAdNetwork sixthNetwork = null;
    private static NullBannerAdNetwork bannerNetwork = null;
    private static NoOpOverlayBanner seventhNetwork = null;
    private static NullFeedAdNetwork nativeNetwork = null;
    private static EighthAdNetwork eighthNetwork = null;
    private static NullNativeAdNetwork nullNativeNetwork = null;
    private static TenthAdNetwork tenthNetwork = null;
    /**
     * Shared position in the fallback order. It starts at 0 by default and changes only through
     * resetFallback and nextFallback.
     */
    private static int currentFallbackIndex;
    private static final boolean testMode = false;
    private static final boolean loggingEnabled = false;
    private static int slotA = -1;
    private static int slotB = -1;
    private static int slotC = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = 0;
    private static int slotG = -1;
    private static int slotH = -1;
    private static int slotI = -1;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    private static int slotQ = -1;
    private static int slotR = -1;
    private static int slotS = -1;
    private static int slotT = -1;
    private static int slotU = -1;
    private static int slotV = -1;
    private static int slotW = -1;
    private static int slotX = -1;
    private static int slotY = -1;
    private static int slotZ = -1;
    private static boolean initialized = false;

    static {
        int i = 0;
        if (loggingEnabled) {
            i = 1;
        }
        // With loggingEnabled false, i stays 0 and maxIndex = max(0, 7) = 7; with it true, max(1,
        // 7) would still give 7.
        maxIndex = Math.max(i, 7);
    }

    @Override
    public final void resetFallback() {
        // The next nextFallback call then starts its search at index 1.
        currentFallbackIndex = 0;
    }

    @Override
    public final void nextFallback(View view) {
        // A null root returns before the index moves, so only calls that pass a view advance the
        // fallback order.
        if (view == null) {
            return;
        }
        // The index is written back before the search, so a call that finds nothing still advances
        // it. From 0, the first call searches 1 to 7 and the second 2 to 7; once the index passes
        // 7 the loop does not run.
        int i = currentFallbackIndex + 1;
        currentFallbackIndex = i;
        AbstractBanner network = null;
        // Only the LeadBolt slot (index -1, with logging enabled) can be picked.
        while (i <= maxIndex) {
            if (loggingEnabled && i == -1) {
                if (leadBoltNetwork == null) {
                    // Created lazily and kept in the static slot, so later calls and the dispatch
                    // methods reuse the same banner.
                    leadBoltNetwork = new NoOpSlideBanner();
                }
                network = leadBoltNetwork;
                break;
            }
            i++;
        }
        if (network != null) {
            // The banner gets this manager as its adapter and is marked visible before its layout
            // view is looked up.
            network.adapter = this;
            network.visible = true;
        }
        if (network != null) {
            // The banner's layout id is searched for under the given root. setupView runs only
            // when that view exists, so a root without the layout leaves the banner's view
            // unconfigured.
            View adView = ViewUtils.findView(view, network.getLayoutId());
            if (adView != null) {
                network.setupView(adView);
            }
        }
    }

    /**
     * Forwards onResume to every network slot that has been set, in field order, and skips unset
     * slots.
     */
    static void dispatchResume(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onResume(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onResume(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onResume(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onResume(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onResume(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onResume(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onResume(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onResume(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onResume(activity);
        }
        if (nullNativeNetwork != null) {
            nullNativeNetwork.onResume(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onResume(activity);
        }
    }

    /**
     * Does nothing.
     */
    static void peekNetworks() {
    }

    /**
     * Same pattern as dispatchResume, but calls onPrepare on each set slot.
     */
    static void dispatchCreate(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onPrepare(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onPrepare(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onPrepare(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onPrepare(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onPrepare(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPrepare(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onPrepare(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onPrepare(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onPrepare(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onPrepare(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onPrepare(activity);
        }
        if (nullNativeNetwork != null) {
            nullNativeNetwork.onPrepare(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onPrepare(activity);
        }
    }

    static void resetState() {
    }

    /**
     * Same pattern with onPause. The caller decides when each dispatch runs, since this class
     * keeps no lifecycle state of its own.
     */
    static void dispatchPause(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onPause(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onPause(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onPause(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onPause(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onPause(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onPause(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onPause(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onPause(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onPause(activity);
        }
        if (nullNativeNetwork != null) {
            nullNativeNetwork.onPause(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onPause(activity);
        }
    }
}
