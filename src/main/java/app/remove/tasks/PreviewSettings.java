/*
 * Holds the network source, the cache and the preview dimensions, with every dimension read from
 * RemoteConfig once, in the constructor.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.Context;

import app.auth.ApiService;

public final class PreviewSettings {

    public final ApiService network;

    public final AppPreferences cache;
    public Context context;

    public int currentDimension;

    public final int defaultDimension;

    public final int previewDimension;

    public PreviewSettings(Application context, ApiService networkDataSource, AppPreferences cache) {
        this.network = networkDataSource;
        this.cache = cache;
        RemoteConfig remoteConfig = RemoteConfig.instance;
        this.defaultDimension = RemoteConfig.getRemoveObjectDimension();
        Integer num = RemoteConfig.getRemoveObjectConfig().getPreviewDimension();
        int dimension;
        // The preview dimension falls back from the config's preview value to its high value and
        // then to 1920. For example, preview null and high 2048 give 2048.
        if (num != null) {
            dimension = num.intValue();
        } else {
            Integer highDimension = RemoteConfig.getRemoveObjectConfig().getHighDimension();
            dimension = highDimension != null ? highDimension.intValue() : 1920;
        }
        this.previewDimension = dimension;
        // currentDimension starts equal to previewDimension. It is the only dimension that is not
        // final, so other code may change it while the two configured values stay fixed.
        this.currentDimension = this.previewDimension;
    }
}
