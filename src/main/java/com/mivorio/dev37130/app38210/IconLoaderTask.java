/*
 * Runs on the loader thread that IconLoader.requestIcon starts and drains the owner's request
 * queue, oldest first. If a request's icon cannot be used from the cache, the task decodes it by
 * index from the owner's TypedArray, stores it in the cache and delivers it through a
 * DeliverDrawableTask. A cached icon is delivered through a DeliverCachedTask instead. Both are
 * posted to the owner's handler, so callbacks run on that handler's thread, not on this one.
 */
package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {
    final IconLoader owner;

    IconLoaderTask(IconLoader iconLoader) {
        this.owner = iconLoader;
    }

    @Override
    public final void run() {
        TypedArray typedArray;
        // This locks the task, not the queue list; IconLoader.requestIcon adds to the queue under
        // the same lock.
        synchronized (this) {
            while (this.owner.queue.size() > 0) {
                IconRequest iconRequest = this.owner.queue.remove(0);
                if (iconRequest != null) {
                    // Decoding runs when the cache has no entry or its entry loads as null, which
                    // LruIconCache returns once its context is gone.
                    if (!this.owner.cache.hasIcon(iconRequest.iconId) || this.owner.cache.loadIcon(iconRequest.iconId) == null) {
                        Context context = this.owner.contextRef != null ? this.owner.contextRef.get() : null;
                        if (this.owner.iconsRef != null) {
                            typedArray = this.owner.iconsRef.get();
                        } else {
                            typedArray = null;
                        }
                        // The TypedArray is held weakly; if it has been cleared, it is obtained
                        // again from the context's resources before use.
                        if (typedArray == null && context != null) {
                            this.owner.reloadIcons(context.getResources());
                            if (this.owner.iconsRef != null) {
                                typedArray = this.owner.iconsRef.get();
                            }
                        }
                        // Ids outside the array are skipped: with 10 entries, ids 0 to 9 load, and
                        // id 10 or -1 is dropped without any callback.
                        if (!(context == null || typedArray == null || iconRequest == null || iconRequest.iconId < 0)) {
                            if (iconRequest.iconId < 16777215 && iconRequest.iconId < typedArray.length()) {
                                try {
                                    // A missing resource raises NotFoundException, which is
                                    // swallowed, so that request also gets no callback.
                                    Drawable drawable = typedArray.getDrawable(iconRequest.iconId);
                                    if (drawable != null) {
                                        this.owner.cache.storeIcon(iconRequest.iconId, drawable);
                                        this.owner.handler.post(new DeliverDrawableTask(this, iconRequest, drawable));
                                    }
                                } catch (Resources.NotFoundException ignored) {
                                }
                            }
                        }
                    } else {
                        // The icon is read from the cache again when the posted task runs, not
                        // now.
                        this.owner.handler.post(new DeliverCachedTask(this, iconRequest));
                    }
                }
            }
        }
    }
}
