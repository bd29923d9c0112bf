/*
 * Holds two package-visible static ints that read as 0 until code assigns them.
 */
package com.mivorio.dev37130.app38210;

public final class SharedValues {
    static int primary;
    static int secondary;
}
