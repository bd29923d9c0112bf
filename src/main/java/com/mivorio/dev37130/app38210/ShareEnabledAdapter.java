package com.mivorio.dev37130.app38210;

final class ShareEnabledAdapter implements VisibilityCheck {

    final ShareActionProvider provider;

    private ShareEnabledAdapter(final ShareActionProvider provider) {
        this.provider = provider;
    }

    // Package-visible entry point; the byte argument is not used.
    ShareEnabledAdapter(final ShareActionProvider provider, final byte ignored) {
        this(provider);
    }

    /**
     * Visible only when provider.e is set and reports that sharing is allowed. If e is null, the
     * result is false.
     */
    @Override
    public final boolean isVisible() {
        boolean result = false;
        if (provider.e != null) {
            final ShareEnabledCheck check = provider.e;
            final ShareActionProvider provider1 = this.provider;
            result = check.isAllowed();
        }
        return result;
    }
}
