/*
 * Holds two ComposableLambda constants, one from IconLambda.ICON_E and one from
 * ButtonLambda.BUTTON_E, each built once with its own fixed int.
 */
package app.picker.state;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TabKeys
{
    public static final ComposableLambda firstKey;
    public static final ComposableLambda secondKey;
    
    static {
        final IconLambda value = IconLambda.ICON_E;
        firstKey = new d1.b_2(1568866843, value, false);
        final ButtonLambda value2 = ButtonLambda.BUTTON_E;
        secondKey = new d1.b_2(849840528, value2, false);
    }
}
