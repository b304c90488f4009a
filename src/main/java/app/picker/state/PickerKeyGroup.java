/*
 * Holds seven ComposableLambda constants, each built once at class load from a fixed int, an
 * IconLambda or ButtonLambda constant, and false.
 */
package app.picker.state;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PickerKeyGroup
{
    public static final ComposableLambda albumsKey;
    public static final ComposableLambda selectedAlbumKey;
    public static final ComposableLambda assetsKey;
    public static final ComposableLambda demoAssetsKey;
    public static final ComposableLambda configKey;
    public static final ComposableLambda serviceKey;
    public static final ComposableLambda uriKey;

    /**
     * Runs once when the class is first used, so every reader shares the same lambda instances.
     */
    static
    {
        final IconLambda value = IconLambda.ICON_G;
        // albumsKey, configKey and uriKey wrap IconLambda constants (G, H and I). The other four
        // wrap ButtonLambda constants F to I, so changing an enum constant here changes what the
        // matching field runs.
        albumsKey = new d1.b_2(2095821220, value, false);
        final ButtonLambda value2 = ButtonLambda.BUTTON_F;
        // Each of the seven calls pairs its lambda with a different fixed int; keep them unchanged
        // when moving or renaming fields.
        selectedAlbumKey = new d1.b_2(-1383969337, value2, false);
        final ButtonLambda value3 = ButtonLambda.BUTTON_G;
        assetsKey = new d1.b_2(549178496, value3, false);
        final ButtonLambda value4 = ButtonLambda.BUTTON_H;
        demoAssetsKey = new d1.b_2(576603338, value4, false);
        final IconLambda value5 = IconLambda.ICON_H;
        configKey = new d1.b_2(1666663467, value5, false);
        final ButtonLambda value6 = ButtonLambda.BUTTON_I;
        serviceKey = new d1.b_2(749655133, value6, false);
        final IconLambda value7 = IconLambda.ICON_I;
        uriKey = new d1.b_2(-1631856167, value7, false);
    }
}
