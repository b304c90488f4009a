/*
 * Serves as the InvocationHandler behind dynamic proxies of ad API interfaces and answers every
 * call with a harmless default instead of doing real work. Calls that return void are checked
 * against two method lists and passed to DynamicLoaderFallback.reportError. Calls that return
 * other primitives get zero or false, and calls that return String get a fixed value. Calls that
 * return an object get either the same proxy, for chained calls, or a new proxy that shares this
 * handler. Along the way the handler fills the shared proxy-to-Ad and proxy-to-target maps and the
 * static listener map in DynamicLoaderFallback, so proxies made later can be traced back to their
 * Ad and listener.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.internal.strings.StringKeys;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdProxyHandler implements InvocationHandler {
    public final Map proxyToAdMap;
    public final Map proxyToTargetMap;
    public final List voidListenerMethods;
    public final List secondVoidMethods;
    public final List targetMethods;
    public final List adMethods;
    public final List adListenerMethods;
    public final Method loadAdMethod;
    public final Method showAdMethod;

    /**
     * Stores the lists and maps as given, without copying, so the caller and every proxy built
     * from this handler share the same maps.
     */
    public AdProxyHandler(ArrayList arrayList, HashMap hashMap, ArrayList arrayList2, ArrayList arrayList3, HashMap hashMap2, ArrayList arrayList4, ArrayList arrayList5, Method method, Method method2) {
        this.voidListenerMethods = arrayList;
        this.proxyToAdMap = hashMap;
        this.secondVoidMethods = arrayList2;
        this.adListenerMethods = arrayList3;
        this.proxyToTargetMap = hashMap2;
        this.targetMethods = arrayList4;
        this.adMethods = arrayList5;
        this.loadAdMethod = method;
        this.showAdMethod = method2;
    }

    /**
     * Chooses its result by return type alone; the Object branch also records mappings according
     * to which known method was called.
     */
    public final Object invoke(Object object, Method method, Object[] objectArray) {
        Iterator iterator;
        Method method2;
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(Void.TYPE)) {
                iterator = this.voidListenerMethods.iterator();
                while (iterator.hasNext()) {
                    method2 = (Method)iterator.next();
                    // reportError runs only for a method that matches, and the scan stops at the
                    // first match for which it returns true.
                    if (!DynamicLoaderFallback.equalsMethods((Method)method, (Method)method2) || !DynamicLoaderFallback.reportError((Object)object, (Map)this.proxyToAdMap)) continue;
                    break;
                }
                iterator = this.secondVoidMethods.iterator();
                while (iterator.hasNext()) {
                    method2 = (Method)iterator.next();
                    if (!DynamicLoaderFallback.equalsMethods((Method)method, (Method)method2) || !DynamicLoaderFallback.reportError((Object)object, (Map)this.proxyToAdMap)) continue;
                    break;
                }
                return null;
            }
            // An array of a primitive type is created zero-filled, so element 0 is that type's
            // default, for example 0 for int and false for boolean.
            return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
        }
        if (method.getReturnType().equals(String.class)) {
            return StringKeys.emptyString;
        }
        // Proxies made here implement exactly one interface, so index 0 is that interface; a
        // method that returns it is treated as chaining and gets the same proxy back.
        boolean bl = method.getReturnType().equals(object.getClass().getInterfaces()[0]);
        Object object2 = bl ? object : Proxy.newProxyInstance((ClassLoader)DynamicLoaderFallback.class.getClassLoader(), (Class[])new Class[]{method.getReturnType()}, (InvocationHandler)this);
        Iterator iterator2 = this.adListenerMethods.iterator();
        while (iterator2.hasNext()) {
            Method method3 = (Method)iterator2.next();
            if (!DynamicLoaderFallback.equalsMethods((Method)method, (Method)method3)) continue;
            DynamicLoaderFallback.sApiProxyToAdListenersMap.put(this.proxyToTargetMap.get(object), (AdListener)objectArray[0]);
            break;
        }
        for (Method method4 : (List<Method>) this.targetMethods) {
            if (!DynamicLoaderFallback.equalsMethods((Method)method, (Method)method4)) continue;
            this.proxyToTargetMap.put(object2, object);
        }
        for (Method method5 : (List<Method>) this.adMethods) {
            if (!DynamicLoaderFallback.equalsMethods((Method)method, (Method)method5)) continue;
            // Each Ad argument is stored under the same key, so if a call passes several Ads the
            // last one wins.
            for (Object object5 : objectArray) {
                if (!(object5 instanceof Ad)) continue;
                this.proxyToAdMap.put(object2, (Ad)object5);
            }
        }
        if (DynamicLoaderFallback.equalsMethods((Method)method, (Method)this.loadAdMethod)) {
            // Expects the Ad as the first argument and the object to key it by as the second;
            // fewer than two arguments would throw here.
            this.proxyToAdMap.put(objectArray[1], (Ad)objectArray[0]);
        }
        if (DynamicLoaderFallback.equalsMethods((Method)method, (Method)this.showAdMethod)) {
            this.proxyToAdMap.put(objectArray[1], (Ad)objectArray[0]);
        }
        return object2;
    }
}
