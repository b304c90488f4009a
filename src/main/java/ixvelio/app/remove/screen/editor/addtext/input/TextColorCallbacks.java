/*
 * Callbacks for the text color picker: a color chosen as a string, done, and reset.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

public interface TextColorCallbacks {
    void onColorPicked(String str);
    void onDone();
    void onReset();
}
