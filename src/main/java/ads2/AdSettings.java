package ads2;

import app.state2.Typography;

public abstract class AdSettings {

    /**
     * Shared settings built around MissingAdsManager.INSTANCE, created once when the class loads.
     */
    public static final Typography SETTINGS =
            new Typography(MissingAdsManager.INSTANCE);

}
