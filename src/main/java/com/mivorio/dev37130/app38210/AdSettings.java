/*
 * Holds static banner and interstitial counters; isEnabled always returns false.
 */
package com.mivorio.dev37130.app38210;

public final class AdSettings {
	public static int bannerCount = 0;
	public static int interstitialCount = 0;
	
	public static boolean isEnabled() {
		return false;
	}
}
