/*
 * Singleton MaskAction: equality is by type, and the hash is a fixed constant so equal objects
 * hash alike. toString returns GetMask.
 */
package galtavik;

import actions.MaskAction;

public final class MaskErrorAction extends MaskAction {
    public static final MaskErrorAction INSTANCE = new MaskErrorAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MaskErrorAction;
    }

    @Override
    public final int hashCode() {
        return 1093872729;
    }

    @Override
    public final String toString() {
        return "GetMask";
    }
}
