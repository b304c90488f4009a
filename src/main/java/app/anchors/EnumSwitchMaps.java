/*
 * Builds, once at class load, a lookup array indexed by LayoutCoordinates ordinal that turns
 * ordinals into small case numbers for switch statements.
 */
package app.anchors;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] switchStateMapping = new int[SwitchState.values().length];
        try {
            switchStateMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchStateMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // The array is sized by the enum's value count; ordinals 0, 1 and 2 map to 1, 2 and 3, and
        // any later ordinal stays 0.
        int[] iArr = new int[LayoutCoordinates.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
