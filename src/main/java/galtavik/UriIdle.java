/*
 * Singleton UriState that the view model's result state starts with; all instances are equal,
 * share one hash and print as Idle.
 */
package galtavik;

public final class UriIdle extends UriState {
    public static final UriIdle INSTANCE = new UriIdle();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UriIdle;
    }

    @Override
    public final int hashCode() {
        return 385858491;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
