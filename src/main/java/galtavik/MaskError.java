/*
 * Singleton MaskState: any two instances are equal, all hash to one fixed constant, and each
 * prints as Error, the same text as UriError.
 */
package galtavik;

public final class MaskError extends MaskState {
    public static final MaskError INSTANCE = new MaskError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MaskError;
    }

    @Override
    public final int hashCode() {
        return 577444338;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
