/*
 * Runtime-retained annotation with a single optional string, defaulting to empty.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subtitle {
  String value() default "";
}
