/*
 * Builds a registry around one root scope, created from the given Koin instance with the shared
 * "_root_" qualifier, and records that scope's qualifier in scopeIds.
 */
package app.di3;

import app.text.TextValue;

import gk.Intrinsics;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;

import taskqueue.DefinitionScope;

public final class ScopeRegistry {
    /**
     * Static, so every registry uses the same qualifier value for its root scope.
     */
    public static final TextValue ROOT_QUALIFIER = new TextValue("_root_");

    public final HashSet scopeIds;

    /**
     * Koin根作用域
     */
    public final DefinitionScope rootScope;

    public ScopeRegistry(Koin _koin) {
        Intrinsics.y(_koin, "_koin");
        scopeIds = new HashSet<>();
        ConcurrentHashMap map = new ConcurrentHashMap();
        rootScope = new DefinitionScope(ROOT_QUALIFIER, _koin);
        // The root qualifier is the only entry the constructor puts in the set.
        scopeIds.add(rootScope.qualifier);
        map.put(rootScope.id, rootScope);
    }
}
