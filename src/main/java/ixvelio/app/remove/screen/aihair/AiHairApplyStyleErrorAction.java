/*
 * Stateless error action used as a singleton. Equality goes by type alone, so any instance equals
 * INSTANCE, and it has a fixed hash and label.
 */
package ixvelio.app.remove.screen.aihair;

import app.ui.state.ErrorAction;


public final class AiHairApplyStyleErrorAction implements ErrorAction {
    public static final AiHairApplyStyleErrorAction INSTANCE = new AiHairApplyStyleErrorAction();

    private AiHairApplyStyleErrorAction() {
        // No values to hold; every instance is equal to this one.
        super();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiHairApplyStyleErrorAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats every instance alike.
        return 1645125544;
    }

    @Override
    public final String toString() {
        return "ApplyStyleErrorAction";
    }
}
