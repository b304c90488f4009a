/*
 * Bundles the Context used to open demo assets with the AppPreferences the demo loaders check
 * before scaling images.
 */
package app.velvavel;

import android.content.Context;

import app.remove.tasks.AppPreferences;

public final class VelvaVelEnvironment {
    public final Context context;
    public final AppPreferences processor;

    public VelvaVelEnvironment(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.processor = appPreferences;
    }
}
