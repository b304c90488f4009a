/*
 * Holds one RequestRegistry that ModuleDefinition.repositoryModule fills during class
 * initialization, before anything can read it.
 */
package app.di2;

import app.registry.RequestRegistry;

public abstract class RepositoryModuleHolder {
    public static final RequestRegistry registry;

    static {
        ModuleDefinition repositoryModule = ModuleDefinition.repositoryModule;
        RequestRegistry registry2 = new RequestRegistry(false);
        repositoryModule.invoke(registry2);
        registry = registry2;
    }
}
