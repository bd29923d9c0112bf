package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads drawables by index from the icon typed array on a background thread and posts the results
 * to the handler's thread.
 */
public final class IconLoader {
    final DrawableCache cache;
    WeakReference contextRef = null;
    WeakReference iconsRef = null;
    private int iconsResId = 0;
    /**
     * Handler() binds to the constructing thread's looper, so the constructor must run on a thread
     * that has a looper.
     */
    final Handler handler = new Handler();
    Thread loaderThread = null;
    final IconLoaderTask loaderTask = new IconLoaderTask(this, (byte) 0);
    final ArrayList queue;

    IconLoader(DrawableCache drawableCache, Context context) {
        this.cache = drawableCache;
        this.queue = new ArrayList();
        this.iconsResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (resources != null) {
            // The typed array is held weakly and may vanish; the loader task reloads it when that
            // happens.
            this.iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
        }
        // The thread is created here but not started.
        this.loaderThread = new Thread(this.loaderTask);
    }

    public final void recycleIcons() {
        TypedArray typedArray;
        if (this.iconsRef != null && (typedArray = (TypedArray) this.iconsRef.get()) != null) {
            typedArray.recycle();
        }
    }

    public final void reloadIcons(Resources resources) {
        // The old array is recycled before a new one is obtained, so at most one stays live.
        recycleIcons();
        if (resources != null) {
            this.iconsRef = new WeakReference(resources.obtainTypedArray(this.iconsResId));
        }
    }
}
