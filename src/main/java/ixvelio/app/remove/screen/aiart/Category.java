/*
 * Named group of AnimeEffect styles, compared by name and by effect list.
 */
package ixvelio.app.remove.screen.aiart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.data.AnimeEffect;

public final class Category {
    public final String categoryName;
    public final List<AnimeEffect> effects;

    public Category(String categoryName, List<AnimeEffect> effects) {
        // Only effects is checked. categoryName must still be non-null for hashCode, which calls
        // its hashCode.
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.categoryName = categoryName;
        this.effects = effects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (!Intrinsics.areEqual(this.categoryName, category.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, category.effects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 5 and an effects hash of 2 give 5 * 31 + 2 = 157. Equal
        // categories get equal hashes, since equals uses the same two fields.
        return this.effects.hashCode() + (this.categoryName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Category(categoryName=" + this.categoryName + ", effects=" + this.effects + ")";
    }
}
