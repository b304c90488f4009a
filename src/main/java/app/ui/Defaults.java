package app.ui;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

public abstract class Defaults {
  public static final ComposableLambda Style;

  static {
    NextButtonContent content = NextButtonContent.INSTANCE;
    Object marker = ComposableLambdas.marker;
    // Built once in the static initializer, so every caller shares one lambda.
    Style = new ComposableLambda(243912871, content, false);
  }
}
