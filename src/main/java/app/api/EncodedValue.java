/*
 * Runtime-retained annotation carrying a required string value plus an encoded flag, default
 * false.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
  String value();

  boolean encoded() default false;
}
