/*
 * Empty marker type; the toolbar listeners cast its instances to DismissButton.
 */
package app.editor.ui;

public interface ToolbarTarget {
}
