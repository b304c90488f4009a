/*
 * Runtime-retained annotation holding a required array of strings, readable through reflection.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tags {
  String[] value();
}
