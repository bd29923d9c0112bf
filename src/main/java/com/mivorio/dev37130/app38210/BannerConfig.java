package com.mivorio.dev37130.app38210;

import android.view.View;

/**
 * Callback a banner holds to move its screen on to the next ad network, or back to the first.
 */
public interface BannerConfig {
    void resetFallback();

    /**
     * A null view leaves the fallback index where it is.
     */
    void nextFallback(View view);
}
