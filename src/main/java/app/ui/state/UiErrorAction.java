package app.ui.state;

/**
 * What an error popup's button asks the screen to do (retry a step, close the screen ...); the
 * screen receives it in onErrorAction.
 */
public interface UiErrorAction {
}
