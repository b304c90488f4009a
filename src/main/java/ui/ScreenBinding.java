package ui;

/**
 * Marker for the app's view-binding classes. It stands where androidx.viewbinding.ViewBinding
 * stood in the shipped app, whose getRoot these classes no longer carry, so it declares no
 * members.
 */
public interface ScreenBinding {
}
