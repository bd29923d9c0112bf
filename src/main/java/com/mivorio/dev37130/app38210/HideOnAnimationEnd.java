/*
 * Animation listener that sets a view to GONE when its animation finishes, so the view stops
 * taking layout space; start and repeat events do nothing.
 */
package com.mivorio.dev37130.app38210;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    /**
     * The weak reference lets the view be collected while the delayed animation is pending; if it
     * is gone, onAnimationEnd does nothing.
     */
    final WeakReference<View> viewRef;
    final int visibility;

    public HideOnAnimationEnd(final View adView) {
        viewRef = new WeakReference<>(adView);
        visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final View adView = viewRef.get();
        if (adView != null) {
            adView.setVisibility(visibility);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
