/*
 * Provider that keeps one instance in a public field. get returns the stored object when it is set
 * and otherwise defers to the base class. create runs a SingletonInitializer under this object's
 * monitor and then requires the field to be filled.
 */
package app.provider.impl;

import callbacks.SingletonInitializer;

import initializer.Initializer;

import runtime.Checks;

import scope.ScopeContext;

public final class SingletonProvider extends BaseProvider {

    /**
     * create throws IllegalStateException if this is still null after the initializer runs; once
     * it is non-null, get returns it directly.
     */
    public Object instance;

    public SingletonProvider(Initializer initializer) {
        super(initializer);
    }

    @Override
    public final Object get(ScopeContext context) {
        Checks.checkParameter(context, "context");
        Object it = this.instance;
        if (it == null) {
            it = super.get(context);
        } else {
            if (it == null) {
                throw new IllegalStateException("Single instance created couldn't return value".toString());
            }
        }
        return it;
    }

    @Override
    public final Object create(ScopeContext context) {
        SingletonInitializer initializer = new SingletonInitializer(19, this, context);
        // The initializer runs while holding this provider's lock.
        synchronized (this) {
            initializer.invoke();
        }
        Object it = this.instance;
        if (it == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return it;
    }
}
