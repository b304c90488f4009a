/*
 * Handles every click on the edit-background screen through one listener class, choosing the
 * behaviour by the clickAction number given at construction: 0 goes back, 1 opens the magiccut
 * app, 2 hides the magic-cut banner, 3 undoes and any other value redoes. Undo and redo move
 * HistoryParams entries between the view model's undoStack and redoStack, then write the restored
 * entry into the view model's state flow with a compare-and-set retry loop. Back, undo and redo
 * each log an analytics event after their work; undo and redo log theirs even when the stack check
 * skips the change.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.premium.BaseDialogActivity;
import app.lifecycle.IxveLioPrefs;
import app.lifecycle.ContextHolder;
import app.binding.RemoveBackgroundBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.serialization.ActionsHelper;
import http2.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import text.EventNameBuilder;

import java.util.List;

import ixvelio.app.remove.IxveLioApplication;

public final class EditBackgroundClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls through to redo.
     */
    public final int clickAction;
    /**
     * Screen whose back stack, activity, binding and view model the branches act on.
     */
    public final EditBackgroundFragment fragment;

    public EditBackgroundClickListener(EditBackgroundFragment editBackgroundFragment, int i) {
        this.clickAction = i;
        this.fragment = editBackgroundFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        EditBackgroundFragment editBackgroundFragment = this.fragment;
        int selectedIndex = 0;
        switch (i) {
            case 0:
                // Back: leaves this screen by popping the back stack, then logs the back-click
                // event with an empty Bundle.
                int backRequestCode = EditBackgroundFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                com.facebook.appevents.q_2.t(editBackgroundFragment).popBackStack();
                Bundle bundleOf = new Bundle();
                Analytics.getInstance().firebaseAnalytics.zzy("REMOVEBG_EDITBG_CLICK_BACK", bundleOf);
                return;
            case 1:
                int magicCutRequestCode = EditBackgroundFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                FragmentActivity activity = editBackgroundFragment.getActivity();
                Uri uri = null;
                // Only a BaseDialogActivity host carries the isSampleImage flag; any other host is
                // replaced by null, so the flag check below receives null.
                if (!(activity instanceof BaseDialogActivity)) {
                    activity = null;
                }
                BaseDialogActivity baseDialogActivity = (BaseDialogActivity) activity;
                // The saved photo URI is passed on only when isTrue does not accept the
                // sample-image flag; for a sample image the link carries no uri parameter.
                if (!ActionsHelper.isTrue(baseDialogActivity != null ? Boolean.valueOf(baseDialogActivity.isSampleImage) : null)) {
                    IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
                    // The photo being edited is read back from the EDITING_PHOTO_URI string
                    // preference.
                    uri = Uri.parse(IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "EDITING_PHOTO_URI"));
                }
                Context context = ((ContextHolder) editBackgroundFragment.contextHolder.getValue()).context;
                String uriBuild = uri != null ? EventNameBuilder.buildUri("magiccut://edit?uri=", uri) : "magiccut://edit";
                Object unit;
                try {
                    // Starting the deep link can throw, for example when no installed app handles
                    // the magiccut scheme; the catch turns that into a Result.Failure instead of
                    // ending the click with an exception.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uriBuild)));
                    unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    unit = kotlin.ResultKt.createFailure(th);
                }
                // Open the store listing when the deep link could not be opened
                if (unit instanceof Result.Failure) {
                    // A failure of the store intent is caught too, so the click ends without
                    // further action when neither intent can be started.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.magiccut")));
                    } catch (Throwable th2) {
                        kotlin.ResultKt.createFailure(th2);
                    }
                }
                return;
            case 2:
                int bannerRequestCode = EditBackgroundFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                // binding is checked non-null, so this throws if the banner is tapped after the
                // fragment's view binding is gone.
                RemoveBackgroundBinding binding = editBackgroundFragment.binding;
                Intrinsics.checkNotNull(binding);
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.magicCutBanner;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "magicCutBanner");
                // 8 is View.GONE, so the banner also stops taking layout space instead of only
                // becoming invisible.
                constraintLayout.setVisibility(8);
                return;
            case 3:
                int undoRequestCode = EditBackgroundFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                EditBackgroundViewModel viewModel = editBackgroundFragment.getViewModel();
                // Undo needs at least two entries, because one must stay in undoStack as the state
                // to restore; a single recorded entry can never be undone.
                if (viewModel.undoStack.size() > 1) {
                    // The current entry moves to redoStack so redo can bring it back, and the
                    // entry that peek then returns becomes the state to restore.
                    viewModel.redoStack.add(viewModel.undoStack.pop());
                    HistoryParams historyParams = (HistoryParams) viewModel.undoStack.peek();
                    MutableStateFlow mutableStateFlow = viewModel.state;
                    Object value;
                    EditBackgroundUiModel editBackgroundUiModel;
                    // Retry until the restored state is applied atomically
                    do {
                        // Each try rereads the state and recomputes selectedIndex, so an update
                        // made by another writer is not overwritten with a stale copy.
                        value = mutableStateFlow.getValue();
                        editBackgroundUiModel = (EditBackgroundUiModel) value;
                        List list = ((EditBackgroundUiModel) mutableStateFlow.getValue()).backgroundTypes;
                        selectedIndex = 0;
                        if (list != null) {
                            // The selected background is the first element of the selectedItemId
                            // pair; its position in backgroundTypes becomes selectedIndex, e.g.
                            // the third item in the list gives 2.
                            Integer numValueOf = Integer.valueOf(list.indexOf(historyParams.selectedItemId != null ? (Background2) historyParams.selectedItemId.getFirst() : null));
                            // A background not in the list (indexOf returns -1), a null pair or a
                            // null list each leave selectedIndex at 0.
                            if (numValueOf.intValue() != -1) {
                                selectedIndex = numValueOf;
                            }
                        }
                    } while (!mutableStateFlow.compareAndSet(value, EditBackgroundUiModel.copy$default(editBackgroundUiModel, null, null, selectedIndex, historyParams.selectedItemId, historyParams.opacity, historyParams.blur, null, null, false, historyParams.objectInfo, historyParams.backgroundInfo, null, 2499)));
                }
                // The undo event is logged even when fewer than two entries meant nothing was
                // undone.
                Bundle bundleOf2 = new Bundle();
                Analytics.getInstance().firebaseAnalytics.zzy("REMOVEBG_EDITBG_CLICK_UNDO", bundleOf2);
                return;
            // Redo: taken for every clickAction other than 0 to 3.
            default:
                int redoRequestCode = EditBackgroundFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                EditBackgroundViewModel viewModel2 = editBackgroundFragment.getViewModel();
                // An empty redoStack means nothing is left to redo, so the state is left
                // unchanged.
                if (!viewModel2.redoStack.isEmpty()) {
                    // The redone entry goes back onto undoStack and the entry that peek then
                    // returns is restored, with the same index lookup and compare-and-set retry as
                    // undo.
                    viewModel2.undoStack.add(viewModel2.redoStack.pop());
                    HistoryParams historyParams2 = (HistoryParams) viewModel2.undoStack.peek();
                    MutableStateFlow mutableStateFlow2 = viewModel2.state;
                    Object value2;
                    EditBackgroundUiModel editBackgroundUiModel2;
                    // Retry until the restored state is applied atomically
                    do {
                        value2 = mutableStateFlow2.getValue();
                        editBackgroundUiModel2 = (EditBackgroundUiModel) value2;
                        List list2 = ((EditBackgroundUiModel) mutableStateFlow2.getValue()).backgroundTypes;
                        selectedIndex = 0;
                        if (list2 != null) {
                            Pair pair = historyParams2.selectedItemId;
                            Integer numValueOf2 = Integer.valueOf(list2.indexOf(pair != null ? (Background2) pair.getFirst() : null));
                            if (numValueOf2.intValue() != -1) {
                                selectedIndex = numValueOf2;
                            }
                        }
                    } while (!mutableStateFlow2.compareAndSet(value2, EditBackgroundUiModel.copy$default(editBackgroundUiModel2, null, null, selectedIndex, historyParams2.selectedItemId, historyParams2.opacity, historyParams2.blur, null, null, false, historyParams2.objectInfo, historyParams2.backgroundInfo, null, 2499)));
                }
                Bundle bundleOf3 = new Bundle();
                Analytics.getInstance().firebaseAnalytics.zzy("REMOVEBG_EDITBG_CLICK_REDO", bundleOf3);
                return;
        }
    }
}
