/*
 * Marker interface with no methods; implementations carry their own state.
 */
package ixvelio.app.remove.screen.editor.addtext;

public interface TextInputCallback {
}
