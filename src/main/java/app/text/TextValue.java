/*
 * Wraps a non-null string as a value object, with equality and hashing delegated to the string.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
    public final String value;

    public TextValue(String text) {
        Intrinsics.checkNotNullParameter(text, "value");
        this.value = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextValue)) {
            return false;
        } else {
            TextValue that = (TextValue) o;
            String value = that.value;
            if (!Intrinsics.areEqual(this.value, value)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // toString returns the bare text with no class name, so concatenating a TextValue into a
        // string yields the text itself.
        return value;
    }
}
