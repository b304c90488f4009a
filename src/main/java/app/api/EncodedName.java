/*
 * Runtime-retained annotation holding a required string and an encoded flag, default false.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedName {
  String value();

  boolean encoded() default false;
}
