/*
 * Callback that receives progress updates as an int percent.
 */
package app.editor.ui;

public interface ProgressListener {
    void onProgress(int percent);
}
