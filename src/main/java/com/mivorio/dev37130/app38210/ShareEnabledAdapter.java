package com.mivorio.dev37130.app38210;

final class ShareEnabledAdapter implements VisibilityCheck {

    final ShareActionProvider provider;

    ShareEnabledAdapter(final ShareActionProvider provider) {
        this.provider = provider;
    }

    /**
     * Visible only when provider.shareCheck is set and reports that sharing is allowed. If
     * shareCheck is null, the result is false.
     */
    @Override
    public final boolean isVisible() {
        boolean result = false;
        if (provider.shareCheck != null) {
            result = provider.shareCheck.isAllowed();
        }
        return result;
    }
}
