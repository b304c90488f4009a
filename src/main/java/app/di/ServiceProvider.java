/*
 * Serves values out of a ConfigHolder by type: 0 gives its layout configuration, 1 its settings,
 * and anything else a LayoutInflater.
 */
package app.di;

import android.view.LayoutInflater;

import com.facebook.appevents.l_2;

import inject.Provider;

import layout.LayoutConfig;

import settings.Settings;

public final class ServiceProvider implements Provider {
    public final ConfigHolder holder;
    public final int type;

    public ServiceProvider(ConfigHolder configHolder, int i) {
        this.type = i;
        this.holder = configHolder;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                LayoutConfig repository = this.holder.repository;
                l_2.g(repository);
                return repository;
            case 1:
                Settings settings = this.holder.settings;
                l_2.g(settings);
                return settings;
            // Looks up the inflater from the holder's Application on every call, using Android's
            // layout inflater service name, and casts the result on return.
            default:
                Object systemService = this.holder.application.getSystemService("layout_inflater");
                l_2.g(systemService);
                return (LayoutInflater) systemService;
        }
    }
}
