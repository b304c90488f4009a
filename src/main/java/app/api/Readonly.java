/*
 * Annotation with no elements, kept at runtime so code can check for it.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Readonly {}
