/*
 * Splash state carrying one flag, shouldOpenPremium. Two LoadingStates are equal exactly when
 * their flags match, and the hash is the flag's Boolean hash, so LoadingState(true) equals any
 * other LoadingState(true).
 */
package splash;

public final class LoadingState extends SplashUiState {
    public final boolean shouldOpenPremium;

    public LoadingState(boolean z) {
        this.shouldOpenPremium = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.shouldOpenPremium == ((LoadingState) obj).shouldOpenPremium;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldOpenPremium);
    }

    @Override
    public final String toString() {
        return "Home(shouldOpenPremium=" + this.shouldOpenPremium + ")";
    }
}
