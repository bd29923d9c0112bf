/*
 * Sub-interface that adds nothing to ClassNameProvider's single method.
 */
package com.mivorio.dev37130.app38210;

public interface ClassNameSource extends ClassNameProvider {

}
