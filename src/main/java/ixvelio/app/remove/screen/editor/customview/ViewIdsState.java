/*
 * Holds a non-null list of view ids. equals and hashCode delegate to the list, so two states match
 * when their lists hold equal elements in the same order.
 */
package ixvelio.app.remove.screen.editor.customview;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ViewIdsState
{
    public final List viewIds;
    
    public ViewIdsState(final List viewIds) {
        // A null list is rejected here, which lets hashCode call viewIds.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter((Object)viewIds, "viewIds");
        this.viewIds = viewIds;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewIdsState)) {
            return false;
        }
        final ViewIdsState viewIdsState = (ViewIdsState)o;
        return Intrinsics.areEqual((Object)this.viewIds, (Object)viewIdsState.viewIds);
    }
    
    @Override
    public int hashCode() {
        return this.viewIds.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("State(viewIds=");
        sb.append(this.viewIds);
        sb.append(')');
        return sb.toString();
    }
}
