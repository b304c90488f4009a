/*
 * Element-free annotation kept at runtime, so reflection can test for its presence.
 */
package app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hidden {}
