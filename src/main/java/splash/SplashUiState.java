/*
 * Common base type for IdleState, LoadingState and PremiumState; it declares no members.
 */
package splash;

public abstract class SplashUiState {
}
