/*
 * Makes InterstitialAd.initialize always return false: isReady is false, so the check ends before
 * any preference is read.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;

public final class DisabledInterstitial extends InterstitialAd {

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final boolean canShowAd(Activity activity) {
        return false;
    }

    @Override
    protected final void onInitialize() {
    }
}
