/*
 * Exposes ArgumentDelegates.newIntArraySet as a static factory for sets of int arrays.
 */
package app.tasks;

import helpers.ArgumentDelegates;

import java.util.Set;

public abstract class ArraySetProvider {
    public static Set<int[]> createIntArraySet() {
        return ArgumentDelegates.newIntArraySet();
    }
}
