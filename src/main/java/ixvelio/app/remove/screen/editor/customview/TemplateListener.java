/*
 * Empty interface with no methods of its own.
 */
package ixvelio.app.remove.screen.editor.customview;

public interface TemplateListener {
}
