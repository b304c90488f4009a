/*
 * Abstract SnackbarElement subtype that declares no members of its own.
 */
package app.snackbar;

public abstract class AbstractSnackbarBase extends SnackbarElement {}
