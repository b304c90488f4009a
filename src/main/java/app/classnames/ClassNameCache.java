/*
 * Caches the class name for each ClassReference in a static ConcurrentHashMap shared by all
 * callers, so getClassName resolves the Java class through ClassMapping only when the name is not
 * yet stored.
 */
package app.classnames;

import java.util.concurrent.ConcurrentHashMap;

import reflection.ClassReference;

import runtime.Intrinsics;

import app.constants3.qmfXXJIlPWUD;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap<ClassReference, String> classNameCache = new ConcurrentHashMap<>();

    // Looks up the JVM class name once and keeps it for later calls.
    public static final String getClassName(ClassReference classReference) {
        Intrinsics.checkParameter(classReference, qmfXXJIlPWUD.MHvyphtvUJmp);
        ConcurrentHashMap<ClassReference, String> concurrentHashMap = classNameCache;
        String str = concurrentHashMap.get(classReference);
        // ConcurrentHashMap never stores null, so a null from get means no entry yet; the name is
        // then resolved and put, and later calls return the stored string.
        if (str == null) {
            str = com.bumptech.glide.ClassMapping.getJavaClass(classReference).getName();
            concurrentHashMap.put(classReference, str);
        }
        return str;
    }
}
