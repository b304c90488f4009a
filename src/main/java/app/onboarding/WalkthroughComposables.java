/*
 * Holds one ComposableLambda, made once when the class loads, that wraps
 * SkipButtonContent.INSTANCE.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import d1.b_2;

public abstract class WalkthroughComposables {

    public static final ComposableLambda skipButtonContent = new b_2(294775031, SkipButtonContent.INSTANCE, false);
}
