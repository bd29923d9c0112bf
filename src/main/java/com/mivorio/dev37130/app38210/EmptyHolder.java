/*
 * Final class with no members; it holds no state and cannot be subclassed.
 */
package com.mivorio.dev37130.app38210;

public final class EmptyHolder {
}
