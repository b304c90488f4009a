/*
 * Runtime-retained annotation with one required string value, readable through reflection.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
  String value();
}
