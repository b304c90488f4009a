/*
 * Holds one RequestRegistry filled by ModuleDefinition.workersModule during class initialization,
 * before anything can read it.
 */
package app.di2;

import app.registry.RequestRegistry;

public abstract class WorkersModuleHolder {
    public static final RequestRegistry registry;

    static {
        ModuleDefinition workersModule = ModuleDefinition.workersModule;
        RequestRegistry registry2 = new RequestRegistry(false);
        workersModule.invoke(registry2);
        registry = registry2;
    }
}
