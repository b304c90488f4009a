/*
 * Runtime-retained annotation with optional text, empty by default, and an encoding defaulting to
 * "binary".
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedText {
  String value() default "";

  String encoding() default "binary";
}
