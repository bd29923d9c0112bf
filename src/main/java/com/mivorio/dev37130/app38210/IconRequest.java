/*
 * One queued icon lookup: the id to load and the callback to notify.
 */
package com.mivorio.dev37130.app38210;

final class IconRequest {
    public DrawableCallback callback;
    public int iconId;
    final IconLoader owner;

    IconRequest(IconLoader iconLoader) {
        this.owner = iconLoader;
    }
}
