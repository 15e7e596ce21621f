/*
 * Marker annotation with no members, applicable to types and retained at runtime for reflective
 * checks.
 */
package com.sydavel.fbb.global;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CuishouActivity {
}
