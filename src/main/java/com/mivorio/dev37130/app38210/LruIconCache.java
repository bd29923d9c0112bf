/*
 * DrawableCache backed by the Picasso LruCache, holding bitmaps keyed by the decimal string of the
 * icon id. Drawables are stored as bitmaps and wrapped in a new BitmapDrawable on each load, using
 * the resources of a weakly held context.
 */
package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements DrawableCache {
    private final LruCache bitmapCache;
    private WeakReference<Context> contextRef = null;

    public LruIconCache(Context context) {
        this.bitmapCache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable loadIcon(int iconId) {
        // Keys are the id's decimal text, so icon 42 is stored under "42".
        Bitmap bitmap = this.bitmapCache.get(Integer.toString(iconId));
        Resources resources = null;
        if (this.contextRef != null) {
            Context context = this.contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }
        // Returns null once the context is gone, even if the bitmap is cached. hasIcon can
        // therefore be true while loadIcon gives null, a case IconLoaderTask handles by decoding
        // again.
        if (bitmap == null || resources == null) {
            return null;
        }
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final void storeIcon(int iconId, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable that is not a bitmap is drawn at its intrinsic size. A non-positive size
            // becomes 1, so a drawable reporting -1 by -1 turns into a 1x1 bitmap.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int width = intrinsicWidth <= 0 ? 1 : intrinsicWidth;
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int height = intrinsicHeight > 0 ? intrinsicHeight : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds match the canvas so the drawing fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            this.bitmapCache.set(Integer.toString(iconId), bitmap);
        }
    }

    @Override
    public final boolean hasIcon(int iconId) {
        // Checks only that a bitmap is present; it does not need a live context.
        return this.bitmapCache.get(Integer.toString(iconId)) != null;
    }
}
