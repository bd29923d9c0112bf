package com.mivorio.dev37130.app38210;

import android.view.View;

public final class ViewUtils {
    /**
     * The view with that id under root, or null.
     */
    public static View findView(final View root, final int id) {
        // A null root gives null instead of throwing.
        return root == null ? null : root.findViewById(id);
    }
}
