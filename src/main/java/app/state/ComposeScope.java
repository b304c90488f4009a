package app.state;

/**
 * A mode of a screen that its view model sends and the screen reacts to (app.state.Mode for the
 * enhance screen).
 */
public interface ComposeScope {
}
