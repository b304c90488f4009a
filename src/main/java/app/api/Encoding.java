/*
 * Runtime-retained annotation naming an encoding string, which is "binary" when omitted.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
  String encoding() default "binary";
}
