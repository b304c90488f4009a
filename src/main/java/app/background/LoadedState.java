/*
 * TemplateLoadState that carries a template list. Two instances are equal when their lists are
 * equal, and the hash is the list's own hash.
 */
package app.background;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends TemplateLoadState {
    /**
     * Must be non-null for hashCode, which calls templates.hashCode() directly, while equals
     * tolerates null through Intrinsics.areEqual.
     */
    public final List templates;

    public LoadedState(List list) {
        this.templates = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.templates, ((LoadedState) obj).templates);
    }

    @Override
    public final int hashCode() {
        return this.templates.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(templates=" + this.templates + ")";
    }
}
