/*
 * Banner that never displays anything. Every hook is stubbed: there is no layout id, setup does
 * nothing and canShow is false. createView and show are also overridden, so the inflation, view
 * adding and slide-out scheduling in AbstractBanner never run for this type.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpFadeBanner extends AbstractBanner {
    /* (non-Javadoc)
     * @see com.mivorio.dev37130.app38210.AbstractBanner#getLayoutId()
     */
    @Override
    protected final int getLayoutId() {
        return 0;
    }

    /* (non-Javadoc)
     * @see com.mivorio.dev37130.app38210.AbstractBanner#setupView(android.view.View)
     */
    @Override
    protected final boolean setupView(View v) {
        return false;
    }

    /* (non-Javadoc)
     * @see com.mivorio.dev37130.app38210.AbstractBanner#canShow()
     */
    @Override
    protected final boolean canShow() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.mivorio.dev37130.app38210.AbstractBanner#createView(android.view.LayoutInflater)
     */
    @Override
    public final View createView(LayoutInflater inflater) {
        // Returns null directly, without consulting canShow or the inflater.
        return null;
    }

    /* (non-Javadoc)
     * @see com.mivorio.dev37130.app38210.AbstractBanner#show(android.app.Activity, android.view.ViewGroup, com.mivorio.dev37130.app38210.AdPosition)
     */
    @Override
    public final boolean show(Activity activity, ViewGroup rootView,
            AdPosition position) {
        // Always false; the root view is never touched and no Handler is created.
        return false;
    }
}
