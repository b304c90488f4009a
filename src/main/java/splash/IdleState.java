/*
 * Stateless splash state kept as one INSTANCE. Any IdleState equals it, its hash is a constant,
 * and its text form is Onboarding.
 */
package splash;

public final class IdleState extends SplashUiState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return 2010247424;
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }
}
