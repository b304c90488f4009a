package app.picker.state;

import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableSingletons;

public abstract class TabKeys
{
    /**
     * Two composable keys with fixed integer ids; keep them unique and unchanged so composition
     * lookups stay stable.
     */
    public static final ComposableLambda firstKey;
    public static final ComposableLambda secondKey;
    
    static {
        final IconLambda value = IconLambda.ICON_E;
        final Object lambda = ComposableSingletons.lambda;
        firstKey = new ComposableLambda(1568866843, value, false);
        final ButtonLambda value2 = ButtonLambda.BUTTON_E;
        secondKey = new ComposableLambda(849840528, value2, false);
    }
}
