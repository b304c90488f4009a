package app.onboarding;

import d1.ComposableLambda;

public abstract class WalkthroughPreviewComposables {

    /**
     * The integers are composable keys and must stay unique and stable.
     */
    public static final ComposableLambda contentLambda = new ComposableLambda(1822303825,
                    ToolbarContent.INSTANCE,
            false);

    public static final ComposableLambda actionsLambda = new ComposableLambda(1632083039,
                    ToolbarContent.INSTANCE2,
            false);
}
