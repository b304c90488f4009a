/*
 * Stateless splash state kept as one INSTANCE. Every PremiumState compares equal, hashes to a
 * constant and prints as Premium.
 */
package splash;

public final class PremiumState extends SplashUiState {
    public static final PremiumState INSTANCE = new PremiumState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PremiumState);
    }

    @Override
    public final int hashCode() {
        return 400590226;
    }

    @Override
    public final String toString() {
        return "Premium";
    }
}
