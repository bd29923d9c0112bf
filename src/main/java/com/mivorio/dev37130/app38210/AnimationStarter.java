package com.mivorio.dev37130.app38210;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly, so a pending post does not keep a detached view alive.
 */
final class AnimationStarter implements Runnable {
    private final Animation animation;
    private final WeakReference viewRef;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = (View) this.viewRef.get();
        Animation animation = this.animation;
        // 8 is View.GONE. A view that is gone or has been collected is not animated.
        if (view != null && animation != null && view.getVisibility() != 8) {
            view.startAnimation(animation);
        }
    }
}
