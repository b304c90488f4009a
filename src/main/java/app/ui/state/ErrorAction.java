package app.ui.state;

/**
 * The action an ErrorModel carries to its popup; handed back to the screen when the user picks it.
 */
public interface ErrorAction extends UiErrorAction {
}
