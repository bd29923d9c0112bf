/*
 * Supplies an array of class names for a given Context.
 */
package com.mivorio.dev37130.app38210;

import android.content.Context;

public interface ClassNameProvider {
	String[] getClassNamesArray(final Context context);
}
