/*
 * Singleton MaskState that the view model's mask state starts with; all instances are equal, share
 * one hash and print as Loading.
 */
package galtavik;

public final class MaskLoading extends MaskState {
    public static final MaskLoading INSTANCE = new MaskLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MaskLoading;
    }

    @Override
    public final int hashCode() {
        return -1606101338;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
