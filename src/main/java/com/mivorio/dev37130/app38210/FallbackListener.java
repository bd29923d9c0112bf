package com.mivorio.dev37130.app38210;

/**
 * Adds nothing to BannerConfig.
 */
public interface FallbackListener extends BannerConfig {
}
