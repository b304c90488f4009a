/*
 * Holds one HomeTemplateTitleItemView, read as component by ProviderDelegate for non-zero types.
 */
package app.di;

import home.HomeTemplateTitleItemView;

public final class ServiceHolder {
    public final HomeTemplateTitleItemView component;

    public ServiceHolder(HomeTemplateTitleItemView component) {
        this.component = component;
    }
}
