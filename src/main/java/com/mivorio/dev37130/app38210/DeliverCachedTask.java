/*
 * IconLoaderTask posts this to the owner's handler when the cache already has the icon. On run it
 * loads the drawable from the cache again and hands it to the request's callback.
 */
package com.mivorio.dev37130.app38210;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final IconLoaderTask loaderTask;
    final IconRequest request;

    DeliverCachedTask(IconLoaderTask iconLoaderTask, IconRequest iconRequest) {
        this.loaderTask = iconLoaderTask;
        this.request = iconRequest;
    }

    @Override
    public final void run() {
        // With no callback, nothing is loaded; a cache miss at run time delivers nothing.
        if (this.request.callback != null) {
            Drawable drawable = this.loaderTask.owner.cache.loadIcon(this.request.iconId);
            if (drawable != null) {
                this.request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
