/*
 * Receives a drawable that IconLoader could not return right away.
 */
package com.mivorio.dev37130.app38210;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
