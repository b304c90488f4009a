/*
 * Registry keyed by a random UUID string. equals and hashCode use only that id, so two registries
 * with identical contents are still unequal. register files each listener under a string key that
 * c1_2.m0 builds from three fields of the listener's a. The keys, tags and log collections start
 * empty and are not changed here.
 */
package app.registry;

import app.serialization.c1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import app.provider.impl.b_2;

public final class RequestRegistry {
    public final boolean isDebug;
    public final HashSet keys;
    public final HashMap listenersByKey;
    public final HashSet tags;
    public final ArrayList log;
    public final String requestId;

    public RequestRegistry(boolean isDebug) {
        this.isDebug = isDebug;
        // Each new instance gets a fresh id, which fixes its identity for equals and hashCode.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        this.requestId = id;
        this.keys = new HashSet();
        this.listenersByKey = new HashMap();
        this.tags = new HashSet();
        this.log = new ArrayList();
    }

    public final void register(b_2 listener) {
        pq.b_2 requestMapping = listener.a;
        // Fields are passed in the order b, c, a.
        String mapping = c1_2.m0(requestMapping.b, requestMapping.c, requestMapping.a);
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        // HashMap.put replaces any listener already stored under the same key, so the last
        // registration wins.
        this.listenersByKey.put(mapping, listener);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> clsB = other.getClass();

            // Exact class comparison, so only another RequestRegistry can be equal.
            if (RequestRegistry.class == clsB) {
                RequestRegistry requestRegistry = (RequestRegistry) other;
                return Intrinsics.areEqual(this.requestId, requestRegistry.requestId);
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return this.requestId.hashCode();
    }
}
