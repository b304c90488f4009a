/*
 * Holds one RequestRegistry filled by ModuleDefinition.appModule. It is built once, during class
 * initialization, before any reader sees it.
 */
package app.di2;

import app.registry.RequestRegistry;

public abstract class AppModuleHolder {
    public static final RequestRegistry registry;

    static {
        ModuleDefinition appModule = ModuleDefinition.appModule;
        // The registry is filled before it is assigned, so the static field never holds a partly
        // configured registry.
        RequestRegistry registry2 = new RequestRegistry(false);
        appModule.invoke(registry2);
        registry = registry2;
    }
}
