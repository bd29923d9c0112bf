/*
 * Runnable that starts an animation on a view when run. It holds the view only weakly, so a task
 * waiting in a queue does not keep the view alive.
 */
package com.mivorio.dev37130.app38210;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final Animation animation;
    private final WeakReference<View> viewRef;

    public AnimationStarter(View view, Animation animation) {
        // If the view is collected before run, the task does nothing.
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = this.viewRef.get();
        Animation animation = this.animation;
        // A view that is gone or has been collected is not animated.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
