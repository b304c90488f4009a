/*
 * Runtime-retained annotation holding one optional string value, empty unless set.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
  String value() default "";
}
