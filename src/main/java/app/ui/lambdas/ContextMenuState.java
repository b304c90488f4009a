/*
 * Holds a context menu's open or closed status in snapshot state, starting closed, with structural
 * equality so setting an equal status is not treated as a change. equals, hashCode and toString
 * all read the current status, so two instances compare equal only while their statuses match and
 * the hash shifts whenever the status changes.
 */
package app.ui.lambdas;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.state2.StructuralEqualityPolicy;

import support.Intrinsics;

public final class ContextMenuState {
    public final ParcelableSnapshotMutableState status;

    public ContextMenuState() {
        ContextMenuStatusClosed closed = ContextMenuStatusClosed.INSTANCE;
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        this.status = com.bumptech.glide.f_2.Z(closed, policy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        return Intrinsics.areEqual(
                ((ContextMenuState) obj).status.getValue(), this.status.getValue());
    }

    @Override
    public final int hashCode() {
        // Depends on mutable state, so an instance used as a hash key may be lost once its status
        // changes.
        return this.status.getValue().hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + this.status.getValue() + ")";
    }
}
