/*
 * Singleton UriState printed as Loading, like MaskLoading; equality is by type and the hash is a
 * single fixed constant.
 */
package galtavik;

public final class UriLoading extends UriState {
    public static final UriLoading INSTANCE = new UriLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UriLoading;
    }

    @Override
    public final int hashCode() {
        return 450201589;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
