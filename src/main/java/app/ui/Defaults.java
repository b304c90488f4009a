/*
 * Builds one shared composable lambda at class load, wrapping the next-button content, and exposes
 * it as the static Style field.
 */
package app.ui;

import composables.ComposableLambda;
import composables.ComposableLambdas;

public abstract class Defaults {
  public static final ComposableLambda Style;

  static {
    Object content = NextButtonContentKt.getNextButtonContent();
    Object marker = ComposableLambdas.marker;
    Style = new ComposableLambda(243912871, content, false);
  }
}
