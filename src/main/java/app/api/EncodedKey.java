/*
 * Runtime-retained annotation pairing a required string value with an encoded flag.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedKey {
  String value();

  boolean encoded() default false;
}
