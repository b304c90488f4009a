/*
 * Runtime-retained annotation whose only element is a boolean encoded, default false.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedOption {
  boolean encoded() default false;
}
