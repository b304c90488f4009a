package ixvelio.app.remove.screen.editor.adjustment;

/**
 * Empty marker type that has no members.
 */
public interface AdjustmentMarker {
}
