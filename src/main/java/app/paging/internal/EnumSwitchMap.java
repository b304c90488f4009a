/*
 * Maps ItemType ordinals to switch case numbers; ordinal 0 maps to 1, every other ordinal stays 0.
 */
package app.paging.internal;

public abstract class EnumSwitchMap {
    // Switch table indexed by ItemType ordinal.
    public static final int[] $SwitchMap$paging$ItemType;

    static {
        int[] map = new int[ItemType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paging$ItemType = map;
    }
}
