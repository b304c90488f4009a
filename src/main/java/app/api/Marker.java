/*
 * Runtime-retained annotation without elements, detectable only by its presence through
 * reflection.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {}
