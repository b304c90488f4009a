/*
 * Hands out one object read from a wrapped holder: type 0 reads the application from an
 * ErrorFlowCollector, and any other type reads the component from a ServiceHolder.
 */
package app.di;

import android.app.Application;

import com.facebook.appevents.l_2;

import home.HomeTemplateTitleItemView;

import inject.Provider;

import state.ErrorFlowCollector;

public final class ProviderDelegate implements Provider {
    /**
     * Must match the type, or the cast in get() fails with ClassCastException.
     */
    public final Object target;
    public final int type;

    public ProviderDelegate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                Application application = ((ErrorFlowCollector) this.target).application;
                l_2.g(application);
                return application;
            default:
                HomeTemplateTitleItemView component = ((ServiceHolder) this.target).component;
                l_2.g(component);
                return component;
        }
    }
}
