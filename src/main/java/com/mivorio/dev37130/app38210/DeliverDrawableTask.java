/*
 * Carries a freshly decoded drawable from the loader thread to the thread of the owner's handler.
 * There, run passes it to the request's callback if one was set.
 */
package com.mivorio.dev37130.app38210;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final Drawable drawable;
    final IconLoaderTask loaderTask;
    final IconRequest request;

    DeliverDrawableTask(IconLoaderTask iconLoaderTask, IconRequest iconRequest, Drawable drawable) {
        this.loaderTask = iconLoaderTask;
        this.request = iconRequest;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onDrawableLoaded(this.drawable);
        }
    }
}
