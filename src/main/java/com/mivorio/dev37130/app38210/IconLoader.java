package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads drawables by index from the icon typed array on a background thread and posts the results
 * to the handler's thread.
 */
public final class IconLoader {
    final DrawableCache cache;
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconsRef = null;
    private int iconsResId = 0;
    /**
     * Handler() binds to the constructing thread's looper, so the constructor must run on a thread
     * that has a looper.
     */
    final Handler handler = new Handler();
    Thread loaderThread = null;
    final IconLoaderTask loaderTask = new IconLoaderTask(this);
    final ArrayList<IconRequest> queue;

    IconLoader(DrawableCache drawableCache, Context context) {
        this.cache = drawableCache;
        this.queue = new ArrayList<>();
        this.iconsResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            // The typed array is held weakly and may vanish; the loader task reloads it when that
            // happens.
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
        // The thread is created here and started by the first request.
        this.loaderThread = new Thread(this.loaderTask);
    }

    /**
     * Returns the cached drawable, or queues the request for the loader thread and returns null.
     * The thread is started when the queue goes from empty to one request: the task drains the
     * queue under its own lock, so every request queued before it ends is answered.
     */
    public final Drawable requestIcon(int iconId, DrawableCallback callback) {
        Drawable drawable = this.cache.loadIcon(iconId);
        if (drawable != null) {
            return drawable;
        }
        IconRequest iconRequest = new IconRequest(this);
        iconRequest.iconId = iconId;
        iconRequest.callback = callback;
        synchronized (this.loaderTask) {
            this.queue.add(iconRequest);
            if (this.queue.size() == 1) {
                if (this.loaderThread.getState() != Thread.State.NEW) {
                    this.loaderThread = new Thread(this.loaderTask);
                }
                this.loaderThread.start();
            }
        }
        return null;
    }

    public final void recycleIcons() {
        TypedArray typedArray;
        if (this.iconsRef != null && (typedArray = this.iconsRef.get()) != null) {
            typedArray.recycle();
        }
    }

    public final void reloadIcons(Resources resources) {
        // The old array is recycled before a new one is obtained, so at most one stays live.
        recycleIcons();
        if (resources != null) {
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(this.iconsResId));
        }
    }
}
