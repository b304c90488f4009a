/*
 * Holds a single ComposableLambda built once from a fixed int and IconLambda.ICON_F.
 */
package app.picker.state;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PickerKeys
{
    public static final ComposableLambda defaultKey;

    static
    {
        final IconLambda value = IconLambda.ICON_F;
        defaultKey = new d1.b_2(-424495390, value, false);
    }
}
