/*
 * Runtime-retained annotation carrying optional free text that defaults to an empty string.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Notes {
  String value() default "";
}
