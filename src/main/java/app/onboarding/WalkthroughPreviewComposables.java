/*
 * Holds two ComposableLambda values, both made once at class load: one wraps
 * ToolbarContent.INSTANCE, the other ToolbarContent.INSTANCE2.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import d1.b_2;

public abstract class WalkthroughPreviewComposables {

    public static final ComposableLambda contentLambda = new b_2(1822303825,
                    ToolbarContent.INSTANCE,
            false);

    public static final ComposableLambda actionsLambda = new b_2(1632083039,
                    ToolbarContent.INSTANCE2,
            false);
}
