/*
 * Runtime-retained annotation with one optional string value, empty by default.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Title {
  String value() default "";
}
