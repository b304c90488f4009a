package app.home;

/**
 * Two composition locals with default providers.
 */
public abstract class ToolbarKeys {

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal firstKey;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal secondKey;

    static {
        LocalDefaultProvider live = LocalDefaultProvider.DefaultSlot6;
        firstKey = new androidx.compose.runtime.StaticProvidableCompositionLocal(live);
        LocalDefaultProvider live2 = LocalDefaultProvider.DefaultSlot5;
        secondKey = new androidx.compose.runtime.StaticProvidableCompositionLocal(live2);
    }
}
