/*
 * Runtime-retained annotation carrying a single boolean encoded flag, false by default.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlag {
  boolean encoded() default false;
}
