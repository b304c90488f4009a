/*
 * Holds a static composition local whose default value is MissingAdsManager.INSTANCE.
 */
package ads2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AdSettings {

    public static final StaticProvidableCompositionLocal SETTINGS =
            new StaticProvidableCompositionLocal(MissingAdsManager.INSTANCE);

}
