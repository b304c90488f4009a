package ixvelio.app.remove.screen.video.picker;

/**
 * Declares no members; implementing it adds no methods to a class.
 */
public interface VideoPickerMarker {
}
