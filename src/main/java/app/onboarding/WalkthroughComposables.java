package app.onboarding;

import d1.ComposableLambda;

public abstract class WalkthroughComposables {

    /**
     * The integer is the composable key; changing it breaks recomposition identity.
     */
    public static final ComposableLambda skipButtonContent = new ComposableLambda(294775031, SkipButtonContent.INSTANCE, false);
}
