/*
 * Represents an error action value that names a zoom factor. Two items are equal exactly when
 * their factors match, and the hash is simply the factor's hash.
 */
package app.enhance;

import app.ui.state.ErrorAction;

import textutil.ListHashing;

public final class EnhanceImageItem implements ErrorAction {
    public final int factor;

    public EnhanceImageItem(int i) {
        this.factor = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnhanceImageItem)) {
            return false;
        }
        if (this.factor != ((EnhanceImageItem) obj).factor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.factor);
    }

    public final String toString() {
        // The text is built from the prefix, then the factor, then a closing parenthesis.
        return ListHashing.appendInt(new StringBuilder("EnhanceImage(factor="), this.factor, ")");
    }
}
