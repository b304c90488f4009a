/*
 * Runtime-retained annotation with one boolean encoded element that defaults to false.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedHint {
  boolean encoded() default false;
}
