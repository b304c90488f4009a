package app.home;

/**
 * Two composition locals with default providers.
 */
public abstract class ToolbarKeys {

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal firstKey;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal secondKey;

    static {
        // The same two locals as LocalHomeNavigator and LocalHomeAnalytics (LocalDefaultProvider.kt),
        // so that what the home screen provides is what these keys read.
        firstKey = (androidx.compose.runtime.StaticProvidableCompositionLocal) LocalDefaultProviderKt.getLocalHomeNavigator();
        secondKey = (androidx.compose.runtime.StaticProvidableCompositionLocal) LocalDefaultProviderKt.getLocalHomeAnalytics();
    }
}
