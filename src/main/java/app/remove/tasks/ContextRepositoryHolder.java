/*
 * Holds the Application, typed as a Context, and an ApiService, both fixed at construction for
 * code that reads these fields.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.Context;

import storage.StorageHelper;

import app.auth.ApiService;

public final class ContextRepositoryHolder {
    public final Context context;
    public final ApiService store;

    public ContextRepositoryHolder(Application context, ApiService store, StorageHelper module) {
        this.context = context;
        this.store = store;
    }
}
