/*
 * One click listener class serves three buttons of a TemplateMenuView, told apart by the action
 * code given at construction. Action 0 only sets a flag on the menu view. Actions 1 and 2 walk
 * from the menu view's callbacks, through an EditorMenuCallback, to the EditorEventHandler that
 * holds the MainEditorActivity. Action 1 asks the editor to confirm a revert; action 2 opens the
 * template list. Both then log an analytics event, and both do nothing when either callback in the
 * chain is null.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.premium.BaseDialogActivity;

import navigation.IntentFactory;

import ixvelio.app.remove.R;
import ixvelio.app.remove.base.ContainerFragmentActivity;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import app.background.EditorActionHandler;
import app.background.EditorEventHandler;
import app.background.EditorUiState;
import app.background.InitialValueFactory;
import app.background.LoadedState;

public final class TemplateMenuClickListener implements View.OnClickListener {
    public final int action;
    public final TemplateMenuView menuView;

    public TemplateMenuClickListener(TemplateMenuView menuView, int action) {
        this.action = action;
        this.menuView = menuView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TemplateMenuView menuView = this.menuView;
        // 0 enables revert, 1 shows the revert confirmation, and any other value opens the full
        // template list.
        switch (action) {
            case 0:
                int i = TemplateMenuView.$stable;
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                // Only the flag changes here; no dialog, event or redraw is started.
                menuView.revertEnabled = true;
                return;
            case 1:
                int i2 = TemplateMenuView.$stable;
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                // Two hops are needed: the menu's host is cast to EditorMenuCallback, whose own
                // menuView.callbacks is cast to EditorEventHandler; a failed cast throws
                // ClassCastException rather than returning quietly.
                TemplateMenuHost host = menuView.callbacks;
                if (host != null) {
                    EditorMenuMarker marker = ((EditorMenuCallback) host).menuView.callbacks;
                    if (marker != null) {
                        EditorEventHandler editorHandler = (EditorEventHandler) marker;
                        MainEditorActivity mainEditorActivity = editorHandler.editor;
                        String string = mainEditorActivity.getString(R.string.popup_revert_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = mainEditorActivity.getString(R.string.popup_revert_body);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = mainEditorActivity.getString(R.string.popup_revert_button);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // Confirming runs an EditorActionHandler built with code 1 on the editor;
                        // the other choice gets the shared empty action, and 4 is passed through
                        // as the defaults argument.
                        BaseDialogActivity.showConfirmDialogWithDefaults$default(mainEditorActivity, string, string2, string3, new EditorActionHandler(mainEditorActivity, 1), InitialValueFactory.INSTANCE.getEmptyAction(), 4);
                        Bundle bundle = new Bundle();
                        // The event is logged as soon as the dialog is shown, whether or not the
                        // user later confirms.
                        bf.a_2.a().a.zzy("PREVIEW_TEMPLATE_CLICK_REVERT", bundle);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = TemplateMenuView.$stable;
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                TemplateMenuHost host2 = menuView.callbacks;
                if (host2 != null) {
                    EditorMenuMarker marker2 = ((EditorMenuCallback) host2).menuView.callbacks;
                    if (marker2 != null) {
                        EditorEventHandler editorHandler2 = (EditorEventHandler) marker2;
                        int defaultFlag = ContainerFragmentActivity.$stable;
                        TemplateListFragment.Companion.getClass();
                        // The cut-out image is read from the current UI state at click time, so
                        // the list screen gets the latest result.
                        RemovedImageData data = ((EditorUiState) editorHandler2.editor.getViewModel().uiState.getValue()).removedImageData;
                        Object value = editorHandler2.editor.getViewModel().templatesState.getValue();
                        // Templates are passed only when the templates state is LoadedState; while
                        // it is in any other state, the list falls back to ql.w_2.a.
                        LoadedState loadedState = value instanceof LoadedState ? (LoadedState) value : null;
                        List list = loadedState != null ? loadedState.templates : null;
                        if (list == null) {
                            list = ql.w_2.a;
                        }
                        // These three keys become the fragment's arguments; selectedCategory is
                        // always null here, so no category is preselected.
                        kotlin.Pair[] pairs = {new kotlin.Pair("rmbg", data), new kotlin.Pair("selectedCategory", null), new kotlin.Pair("categories", list)};
                        Intent intent = IntentFactory.createIntent(editorHandler2.editor, TemplateListFragment.class, p3.b_2.T(pairs));
                        // Started through the editor's templateListLauncher rather than a plain
                        // startActivity call.
                        editorHandler2.editor.templateListLauncher.launch(intent);
                        Bundle bundle = new Bundle();
                        bf.a_2.a().a.zzy("PREVIEW_TEMPLATE_CLICK_MORE", bundle);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
