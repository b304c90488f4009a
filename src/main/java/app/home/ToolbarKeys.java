package app.home;

/**
 * Two composition locals with default providers.
 */
public abstract class ToolbarKeys {

    public static final v0.t3_2 firstKey;
    public static final v0.t3_2 secondKey;

    static {
        LocalDefaultProvider live = LocalDefaultProvider.DefaultSlot6;
        firstKey = new v0.t3_2(live);
        LocalDefaultProvider live2 = LocalDefaultProvider.DefaultSlot5;
        secondKey = new v0.t3_2(live2);
    }
}
