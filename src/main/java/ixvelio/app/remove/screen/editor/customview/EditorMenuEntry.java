/*
 * Declares no members; EditorMenuItemHandler implements it alongside its service callbacks.
 */
package ixvelio.app.remove.screen.editor.customview;

public interface EditorMenuEntry
{
}
