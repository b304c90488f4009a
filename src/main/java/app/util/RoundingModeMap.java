/*
 * Fills a static array, sized to the RoundingMode enum and indexed by ordinal, with a fixed number
 * from 1 to 8 for each listed constant, so a switch can use roundingModeCases[mode.ordinal()].
 * Slots that are never set stay 0.
 */
package app.util;

import java.math.RoundingMode;

/**
 * Case numbers of the rounding modes, used by switches over {@link RoundingMode}.
 */
public abstract class RoundingModeMap {
    public static final int[] roundingModeCases = new int[RoundingMode.values().length];

    static {
        try {
            // Each assignment has its own try, so a constant absent at run time raises
            // NoSuchFieldError that leaves only its own slot at 0 while the rest still fill.
            roundingModeCases[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            roundingModeCases[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
