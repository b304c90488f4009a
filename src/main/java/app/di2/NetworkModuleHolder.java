/*
 * Holds one RequestRegistry filled by ModuleDefinition.networkModule during class initialization,
 * before anything can read it.
 */
package app.di2;

import app.registry.RequestRegistry;

public abstract class NetworkModuleHolder {
    public static final RequestRegistry registry;

    static {
        ModuleDefinition networkModule = ModuleDefinition.networkModule;
        RequestRegistry registry2 = new RequestRegistry(false);
        networkModule.invoke(registry2);
        registry = registry2;
    }
}
