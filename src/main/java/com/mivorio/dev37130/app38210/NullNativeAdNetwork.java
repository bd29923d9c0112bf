/*
 * Native slot banner with no content. Its layout id is 0, it creates no view, and every display
 * check or setup call returns false. Lifecycle calls from AdFallbackManager land in inherited
 * methods.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullNativeAdNetwork extends AbstractBanner {
    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean setupView(View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdPosition adPosition) {
        return false;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }
}
