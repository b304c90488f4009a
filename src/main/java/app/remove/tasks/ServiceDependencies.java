/*
 * Bundles the Application as a Context, an ApiService and the AppPreferences into one object with
 * final fields, so they can be passed around together.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.Context;

import app.auth.ApiService;

public final class ServiceDependencies {

    public final Context context;

    public final ApiService store;

    public final AppPreferences preferences;

    public ServiceDependencies(Application context, ApiService store, AppPreferences preferences) {
        this.context = context;
        this.store = store;
        this.preferences = preferences;
    }
}
