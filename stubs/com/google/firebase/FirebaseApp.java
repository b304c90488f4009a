// Stand-in for the Firebase SDK (firebase-common): FirebaseApp, with the members the app calls; no network.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One app per name, made on first use (the SDK makes "[DEFAULT]" from a content provider). get(Class)
 * hands out one instance of a component per app, made from its (FirebaseApp) or no-argument constructor.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();
    private static Context appContext;

    /** The application context (the SDK's obfuscated field a, read by callers). */
    public Context a;
    /** The app's name (the SDK's obfuscated field b, read by callers). */
    public final String b;
    /** The app's options (the SDK's obfuscated field c). */
    public final FirebaseOptions c;
    private final Map<Class<?>, Object> components = new HashMap<>();

    protected FirebaseApp(String name, FirebaseOptions options) {
        this.b = name;
        this.c = options;
    }

    public static FirebaseApp initializeApp(Context context) {
        return initializeApp(context, new FirebaseOptions(null), DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        synchronized (INSTANCES) {
            if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            FirebaseApp app = INSTANCES.get(name);
            if (app == null) {
                app = new FirebaseApp(name, options);
                INSTANCES.put(name, app);
            }
            if (app.a == null) app.a = appContext;
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        return initializeApp(null, new FirebaseOptions(null), name);
    }

    /** The SDK's obfuscated getInstance(). */
    public static FirebaseApp d() {
        return getInstance();
    }

    /** The SDK's obfuscated getInstance(String). */
    public static FirebaseApp e(String name) {
        return getInstance(name);
    }

    public Context getApplicationContext() {
        return a != null ? a : appContext;
    }

    public String getName() {
        return b;
    }

    public FirebaseOptions getOptions() {
        return c;
    }

    /** The SDK's obfuscated checkNotDeleted(): an app here is never deleted. */
    public void a() {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        synchronized (components) {
            Object instance = components.get(component);
            if (instance == null) {
                try {
                    try {
                        instance = component.getDeclaredConstructor(FirebaseApp.class).newInstance(this);
                    } catch (NoSuchMethodException e) {
                        instance = component.getDeclaredConstructor().newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    return null;
                }
                components.put(component, instance);
            }
            return (T) instance;
        }
    }

    /** The SDK's obfuscated get(Class). */
    public <T> T b(Class<T> component) {
        return get(component);
    }
}
