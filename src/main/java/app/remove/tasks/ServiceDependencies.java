package app.remove.tasks;

import android.app.Application;
import android.content.Context;

import store.AppStore;

/**
 * Holds the application context, the store and the preferences for services.
 */
public final class ServiceDependencies {

    public final Context context;

    public final AppStore store;

    public final AppPreferences preferences;

    public ServiceDependencies(Application context, AppStore store, AppPreferences preferences) {
        this.context = context;
        this.store = store;
        this.preferences = preferences;
    }
}
