package app.picker.state;

import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableSingletons;

public abstract class PickerKeys
{
    public static final ComposableLambda defaultKey;

    static
    {
        final IconLambda value = IconLambda.ICON_F;
        final Object lambda = ComposableSingletons.lambda;
        // The integer passed to each ComposableLambda is its fixed key and must stay unique and
        // stable across builds.
        defaultKey = new ComposableLambda(-424495390, value, false);
    }
}
