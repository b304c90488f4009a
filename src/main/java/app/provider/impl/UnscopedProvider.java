/*
 * Provider whose create delegates straight to the inherited get for the given context.
 */
package app.provider.impl;

import initializer.Initializer;

import scope.ScopeContext;

public final class UnscopedProvider extends BaseProvider {
    public UnscopedProvider(Initializer initializer) {
        super(initializer);
    }

    @Override
    public final Object create(ScopeContext context) {
        return get(context);
    }
}
