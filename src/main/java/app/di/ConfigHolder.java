/*
 * Holds final references to the settings, layout configuration and application, read one field at
 * a time by ServiceProvider according to its type.
 */
package app.di;

import android.app.Application;

import layout.LayoutConfig;

import settings.Settings;

public final class ConfigHolder {
    public final Application application;
    public final LayoutConfig repository;
    public final Settings settings;

    public ConfigHolder(Settings settings, LayoutConfig repository, Application application) {
        this.settings = settings;
        this.repository = repository;
        this.application = application;
    }
}
