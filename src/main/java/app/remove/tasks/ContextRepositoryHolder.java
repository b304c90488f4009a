package app.remove.tasks;

import android.app.Application;
import android.content.Context;

import di.AppModule;

import store.AppStore;

/**
 * Keeps the application context and the store; the module is not stored.
 */
public final class ContextRepositoryHolder {
    public final Context context;
    public final AppStore store;

    public ContextRepositoryHolder(Application context, AppStore store, AppModule module) {
        this.context = context;
        this.store = store;
    }
}
