/*
 * Immutable wrapper around a list of popups whose equality, hash and text form all come from that
 * list, so two states are equal exactly when their lists are equal element by element.
 */
package app.home;

import java.util.List;

public final class PopupUiState {
    public final List<? extends PopupType> popups;

    public PopupUiState(List<? extends PopupType> popups) {
        // A null list is rejected; an empty list is allowed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popups, "popups");
        this.popups = popups;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PopupUiState))
            return false;
        PopupUiState state = (PopupUiState) obj;
        List<? extends PopupType> list = state.popups;
        // List.equals depends on order, so the same popups in a different order make a different
        // state.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.popups, list))
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.popups.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PopupUiState(popups=");
        sb.append(this.popups);
        sb.append(")");
        return sb.toString();
    }
}
