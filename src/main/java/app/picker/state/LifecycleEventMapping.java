/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_STOP gives 1, ON_START gives 2, and
 * every other event stays 0.
 */
package app.picker.state;

public abstract class LifecycleEventMapping
{
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;

    static {
        final int[] $earray = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // A NoSuchFieldError is swallowed so that a constant missing at runtime leaves its slot at
        // 0 rather than failing class initialisation.
        try {
            $earray[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $earray[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$androidx$lifecycle$p_2 = $earray;
    }
}
