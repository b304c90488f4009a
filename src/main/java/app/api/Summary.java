/*
 * Runtime-retained annotation holding one optional string value that defaults to empty.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Summary {
  String value() default "";
}
