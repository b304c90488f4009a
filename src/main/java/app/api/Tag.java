/*
 * Runtime-retained annotation carrying one optional string, empty when the element is omitted.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
  String value() default "";
}
