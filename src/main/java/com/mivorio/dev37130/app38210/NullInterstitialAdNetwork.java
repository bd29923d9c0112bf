/*
 * InterstitialAd that is never ready and never able to show, with an onInitialize that does no
 * work.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;

public final class NullInterstitialAdNetwork extends InterstitialAd {
    @Override
    protected final boolean canShowAd(Activity activity) {
        return false;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final void onInitialize() {
    }
}
