/*
 * Singleton UriState printed as Error, the same text as MaskError; equality is by type and the
 * hash is one fixed constant.
 */
package galtavik;

public final class UriError extends UriState {
    public static final UriError INSTANCE = new UriError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UriError;
    }

    @Override
    public final int hashCode() {
        return -926559487;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
