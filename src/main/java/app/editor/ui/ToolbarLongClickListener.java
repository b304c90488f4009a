/*
 * Handles long presses on the editor top bar by offering a revert confirmation. It reads the bar's
 * onClicksListener as a DismissButton and branches on labelRes: 0 to 2 leave the press unhandled,
 * 3 shows the main editor's revert dialog, and any other value belongs to the remove-object
 * screen, which always logs REMOVE_OBJECT_CLICK_REVERT and shows the dialog only when its history
 * can undo. The returned flag tells Android whether the long press was consumed.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.View;

import app.background.EditorActionHandler;
import app.background.InitialValueFactory;
import app.premium.BaseDialogActivity;
import app.premium.DismissButton;
import app.remove.state.RemoveObjectClickAction;
import app.serialization.ActionsHelper;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;

public final class ToolbarLongClickListener implements View.OnLongClickListener {

    public final EditorTopAppBar topAppBar;

    public ToolbarLongClickListener(EditorTopAppBar topAppBar) {
        this.topAppBar = topAppBar;
    }


    @Override
    public final boolean onLongClick(View view) {
        int actionId = EditorTopAppBar.defaultValue;

        EditorTopAppBar editorTopAppBar = this.topAppBar;
        Intrinsics.checkNotNullParameter(editorTopAppBar, "this$0");
        Object tag = null;

        ToolbarTarget dismissButton = editorTopAppBar.onClicksListener;
        if (dismissButton != null) {

            DismissButton dismissButton1 = (DismissButton) dismissButton;
            int labelRes = dismissButton1.labelRes;
            // Starts true; only labelRes 0 to 2 and the remove-object case without undo history
            // turn it false.
            boolean handled = true;


            BaseDialogActivity baseActivity = dismissButton1.activity;
            switch (labelRes) {
                case 0:
                case 1:
                case 2:
                    handled = false;
                    break;
                // The main editor always shows the dialog, so the press counts as handled.
                case 3:
                    MainEditorActivity activity = (MainEditorActivity) baseActivity;
                    String title = activity.getString(R.string.popup_revert_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String content = activity.getString(R.string.popup_revert_body);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    String primaryButtonText = activity.getString(R.string.popup_revert_button);
                    Intrinsics.checkNotNullExpressionValue(primaryButtonText, "getString(...)");

                    // EditorActionHandler with code 3 is passed first and InitialValueFactory's
                    // empty action second.
                    BaseDialogActivity.showConfirmDialogWithDefaults$default(activity, title, content, primaryButtonText, new EditorActionHandler(activity, 3), InitialValueFactory.INSTANCE.getEmptyAction(), 4);

                    break;
                default:
                    RemoveObjectActivity activity0 = (RemoveObjectActivity) baseActivity;
                    int emptyTab = RemoveObjectActivity.EMPTY_TAB;

                    String sessionId = activity0.getSessionId();
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", sessionId);
                    // Logged on every remove-object long press, before the history is checked.
                    Analytics.getInstance().delegate.logEvent("REMOVE_OBJECT_CLICK_REVERT", bundle);

                    if (activity0.getViewModel().history.canUndo()) {
                        sessionId = activity0.getSessionId();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("session_id", sessionId);
                        Analytics.getInstance().delegate.logEvent("POPUP_REVERT_LAUNCH", bundle2);

                        String titleText = activity0.getString(R.string.popup_revert_title);
                        Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                        String contentText = activity0.getString(R.string.popup_revert_body);
                        Intrinsics.checkNotNullExpressionValue(contentText, "getString(...)");
                        String buttonText = activity0.getString(R.string.popup_revert_button);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");

                        // RemoveObjectClickAction codes 0 and 1 fill the dialog's two action
                        // slots.
                        BaseDialogActivity.showConfirmDialogWithDefaults$default(activity0, titleText, contentText, buttonText, new RemoveObjectClickAction(activity0, 0), new RemoveObjectClickAction(activity0, 1), 4);

                    }
                    // canUndo is read again after the dialog call, so the press counts as handled
                    // only while undo history exists; with none, the event is logged, no dialog
                    // shows and handled is false.
                    handled = activity0.getViewModel().history.canUndo();


                    break;
            }

            // tag stays null without a target; otherwise it holds handled, boxed.
            tag = handled;
        }

        // ActionsHelper.isTrue turns the boxed flag, or null when no target was set, into the
        // consumed flag returned.
        return ActionsHelper.isTrue(tag instanceof Boolean ? (Boolean) tag : null);
    }


}
