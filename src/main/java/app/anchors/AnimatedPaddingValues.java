/*
 * Presents a PaddingValues whose four sides come from another PaddingValues kept in a snapshot
 * mutable state. That state is created from the constructor's value together with the structural
 * equality policy. Each calculate method reads the value held at call time and forwards its own
 * arguments to it, so replacing the held value changes every later result.
 */
package app.anchors;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import padding.PaddingValues;

import app.state2.StructuralEqualityPolicy;

import unit.Density;
import unit.LayoutDirection;

public final class AnimatedPaddingValues implements PaddingValues {
    public final ParcelableSnapshotMutableState paddingState;

    public AnimatedPaddingValues(PaddingValues paddingValues) {
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        this.paddingState = com.bumptech.glide.f_2.Z(paddingValues, structuralEqualityPolicy);
    }

    @Override
    public final int calculateLeftPadding(Density density, LayoutDirection layoutDirection) {
        // The value is read on every call and never cached, so each padding query sees whatever
        // PaddingValues the state holds at that moment.
        return ((PaddingValues) this.paddingState.getValue()).calculateLeftPadding(density, layoutDirection);
    }

    @Override
    public final int calculateTopPadding(Density density) {
        return ((PaddingValues) this.paddingState.getValue()).calculateTopPadding(density);
    }

    @Override
    public final int calculateRightPadding(Density density, LayoutDirection layoutDirection) {
        return ((PaddingValues) this.paddingState.getValue()).calculateRightPadding(density, layoutDirection);
    }

    @Override
    public final int calculateBottomPadding(Density density) {
        return ((PaddingValues) this.paddingState.getValue()).calculateBottomPadding(density);
    }
}
