/*
 * Dispatches taps on the add-text menu to the editor. Each instance holds an action number and its
 * AddTextMenuView. On a tap, onClick reads the view's callbacks, casts them to EditorEventHandler
 * and reaches the MainEditorActivity behind them. Actions 0 to 3 open the text editor, either
 * blank or filled from the canvas's selected text. Action 4 flips the selected text, and any other
 * number deletes it. If the view has no callbacks set, a tap does nothing.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.view.View;

import app.background.EditorEventHandler;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle;

import kotlin.Pair;

public final class AddTextMenuClickListener implements View.OnClickListener {
    // Selects which add-text menu action this listener performs.
    public final int actionId;
    /**
     * The menu whose callbacks field is read on every tap, so callbacks set after this listener is
     * built still take effect.
     */
    public final AddTextMenuView menuView;

    public AddTextMenuClickListener(AddTextMenuView addTextMenuView, int i) {
        this.actionId = i;
        this.menuView = addTextMenuView;
    }

    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        AddTextMenuView menuView = this.menuView;
        // Each case first asserts that the view is non-null and returns without acting when
        // callbacks is null. A callbacks object that is not an EditorEventHandler makes the cast
        // throw ClassCastException.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                AddTextMenuListener addTextMenuListener = menuView.callbacks;
                if (addTextMenuListener != null) {
                    MainEditorActivity mainEditorActivity = ((EditorEventHandler) addTextMenuListener).editor;
                    // New text starts empty, with a default EditorTextStyle and mode 0.
                    MainEditorActivity.showTextEditor(mainEditorActivity, "", new EditorTextStyle(), 0);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                AddTextMenuListener addTextMenuListener2 = menuView.callbacks;
                if (addTextMenuListener2 != null) {
                    MainEditorActivity mainEditorActivity2 = ((EditorEventHandler) addTextMenuListener2).editor;
                    Pair selectedText = mainEditorActivity2.getBinding().canvasView.getSelectedText();
                    // With nothing selected on the canvas the tap is ignored. Otherwise the
                    // selected text's string and style fill the editor, which opens here with mode
                    // 0.
                    if (selectedText != null) {
                        MainEditorActivity.showTextEditor(mainEditorActivity2, (String) selectedText.getFirst(), (EditorTextStyle) selectedText.getSecond(), 0);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                AddTextMenuListener addTextMenuListener3 = menuView.callbacks;
                if (addTextMenuListener3 != null) {
                    MainEditorActivity mainEditorActivity3 = ((EditorEventHandler) addTextMenuListener3).editor;
                    Pair selectedText2 = mainEditorActivity3.getBinding().canvasView.getSelectedText();
                    if (selectedText2 != null) {
                        // Same as action 1, but passes mode 1 to showTextEditor.
                        MainEditorActivity.showTextEditor(mainEditorActivity3, (String) selectedText2.getFirst(), (EditorTextStyle) selectedText2.getSecond(), 1);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                AddTextMenuListener addTextMenuListener4 = menuView.callbacks;
                if (addTextMenuListener4 != null) {
                    MainEditorActivity mainEditorActivity4 = ((EditorEventHandler) addTextMenuListener4).editor;
                    Pair selectedText3 = mainEditorActivity4.getBinding().canvasView.getSelectedText();
                    if (selectedText3 != null) {
                        // Same as action 1, but passes mode 2.
                        MainEditorActivity.showTextEditor(mainEditorActivity4, (String) selectedText3.getFirst(), (EditorTextStyle) selectedText3.getSecond(), 2);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                AddTextMenuListener addTextMenuListener5 = menuView.callbacks;
                // Action 4 works on the canvas's extraView, cast to EditorGraphicView, and flips
                // the selected text.
                if (addTextMenuListener5 != null) {
                    ((EditorGraphicView) ((EditorEventHandler) addTextMenuListener5).editor.getBinding().canvasView.binding.extraView).flipSelectedText();
                    return;
                }
                return;
            // Any action number other than 0 to 4 lands here, so 5 and -1 both delete.
            default:
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                AddTextMenuListener addTextMenuListener6 = menuView.callbacks;
                if (addTextMenuListener6 != null) {
                    // Both calls go to the same extraView: the selected text is deleted first,
                    // then every boundary is hidden.
                    EditorCanvasView editorCanvasView = ((EditorEventHandler) addTextMenuListener6).editor.getBinding().canvasView;
                    ((EditorGraphicView) editorCanvasView.binding.extraView).deleteSelectedText();
                    ((EditorGraphicView) editorCanvasView.binding.extraView).hideAllBoundaries();
                    return;
                }
                return;
        }
    }
}
