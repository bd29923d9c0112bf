package com.mivorio.dev37130.app38210;

/**
 * Stand-in for an ad network slot, which is not rebuilt here (see StandInAdNetwork): it never
 * shows.
 */
public final class TenthAdNetwork extends StandInAdNetwork {
}
