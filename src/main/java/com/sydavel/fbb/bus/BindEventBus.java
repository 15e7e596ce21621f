/*
 * Marker annotation with no members; it can only be placed on types and is kept at runtime, so it
 * can be read by reflection.
 */
package com.sydavel.fbb.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindEventBus {
}
