/*
 * Empty interface; TemplateMenuClickListener casts a held instance to EditorMenuCallback to reach
 * the editor.
 */
package ixvelio.app.remove.screen.editor.customview;

public interface TemplateMenuHost {
}
