/*
 * Holds one RequestRegistry filled by ModuleDefinition.screensModule during class initialization,
 * before anything can read it.
 */
package app.di2;

import app.registry.RequestRegistry;

public abstract class ScreensModuleHolder {
    public static final RequestRegistry registry;

    static {
        ModuleDefinition screensModule = ModuleDefinition.screensModule;
        RequestRegistry registry2 = new RequestRegistry(false);
        screensModule.invoke(registry2);
        registry = registry2;
    }
}
