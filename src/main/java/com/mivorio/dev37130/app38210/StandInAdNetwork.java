package com.mivorio.dev37130.app38210;

import android.view.View;

/**
 * Stand-in for an ad network, which is not rebuilt here: it has no layout, creates no view and
 * never shows. The slots FirstAdNetwork to TenthAdNetwork are this under their own names.
 */
abstract class StandInAdNetwork extends AbstractBanner {
    @Override
    protected final int getLayoutId() {
        // 0 is never a valid resource id.
        return 0;
    }

    @Override
    protected final boolean setupView(View view) {
        return false;
    }

    /**
     * Always false, so every slot built on this class declines to show.
     */
    @Override
    protected final boolean canShow() {
        return false;
    }
}
