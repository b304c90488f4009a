/*
 * Holds one RequestRegistry filled by ModuleDefinition.miscModule during class initialization,
 * before anything can read it.
 */
package app.di2;

import app.registry.RequestRegistry;

public abstract class MiscModuleHolder {
    public static final RequestRegistry registry;

    static {
        ModuleDefinition miscModule = ModuleDefinition.miscModule;
        RequestRegistry registry2 = new RequestRegistry(false);
        miscModule.invoke(registry2);
        registry = registry2;
    }
}
