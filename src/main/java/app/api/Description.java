/*
 * Runtime-retained annotation holding an optional string that defaults to empty text.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
  String value() default "";
}
