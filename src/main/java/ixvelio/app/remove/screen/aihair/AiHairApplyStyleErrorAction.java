package ixvelio.app.remove.screen.aihair;

import gk.i1_2;

import hk.d1_2;

/**
 * Stateless action for a failed style request; one shared instance.
 */
public final class AiHairApplyStyleErrorAction extends com.facebook.appevents.h_2 {
    public static final AiHairApplyStyleErrorAction INSTANCE = new AiHairApplyStyleErrorAction();

    private AiHairApplyStyleErrorAction() {
        // The 7 marks all three constructor values as defaults.
        super((d1_2) null, (i1_2) null, (i1_2) null, 7);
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
        // A fixed hash is consistent with equals, since all instances are equal.
        return 1645125544;
    }

    @Override
    public final String toString() {
        return "ApplyStyleErrorAction";
    }
}
