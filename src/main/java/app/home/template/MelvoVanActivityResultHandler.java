/*
 * Handles activity results for the home template fragment and picks the branch by the request code
 * fixed at construction. Code 0 takes a returned background-removal item and selects it. If the
 * item's image or mask path differs from the editor's current ones, it loads both bitmaps, records
 * an undo snapshot and swaps the bitmaps into the editor state. Code 1 passes a picked image URI
 * to the fragment's loader. Any other code replaces the template category whose id matches the
 * returned one, then forwards any returned URI to the host editor activity.
 */
package app.home.template;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultCallback;

import app.premium.BaseEditorActivity;
import app.remove.tasks.AppPreferences;
import app.removebg.editor.EditorParams;
import app.removebg.editor.MainEditorUiModel;
import app.removebg.editor.RemoveBgEditorViewModel;
import app.removebg.editor.UndoRedoHistory;

import collections.StackUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.KProperty;

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory;
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem;

import kotlin.jvm.internal.Intrinsics;

import app.background2.BackgroundRemoveViewModel;

public final class MelvoVanActivityResultHandler implements ActivityResultCallback {
	/**
	 * Selects the branch in onActivityResult; each handler instance serves one request code.
	 */
	public final int requestCode;
	public final HomeTemplateFragment fragment;

	public MelvoVanActivityResultHandler(HomeTemplateFragment fragment, int requestCode) {
		this.requestCode = requestCode;
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(Object result) {
		int requestCode = this.requestCode;
		BaseEditorActivity editorActivity = null;
		// index and foundIndex are used only by the category search in the default branch.
		int index = 0;
		int foundIndex = -1;
		HomeTemplateFragment fragment = this.fragment;
		switch (requestCode) {
			case 0:
				{
					ActivityResult activityResult = (ActivityResult) result;
					KProperty[] delegatedProperties = HomeTemplateFragment.$$delegatedProperties;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// -1 is Activity.RESULT_OK; a cancelled result skips the branch and changes
					// nothing.
					if (activityResult.getResultCode() == -1) {
						Intent intent = activityResult.getData();
						if (intent != null) {
							MelvoVanRemoveBackgroundItem item = (MelvoVanRemoveBackgroundItem) intent.getParcelableExtra("data");
							if (item != null) {
								fragment.getTemplateViewModel().selectItem(item);
								RemoveBgEditorViewModel viewModel = (RemoveBgEditorViewModel) fragment.assetViewModel.getValue();
								String path = item.getEditingUri().getPath();
								String maskPath = "";
								// Null paths become empty strings, so they compare as plain
								// strings against the paths stored in the editor state.
								if (path == null) {
									path = "";
								}
								String rawMaskPath = item.getEditingMaskUri().getPath();
								if (rawMaskPath != null) {
									maskPath = rawMaskPath;
								}
								viewModel.getClass();
								MutableStateFlow editorUiState = viewModel.editorUiState;
								// The reload is skipped when both paths already match, so
								// returning the same item again adds no second undo entry.
								if (!Intrinsics.areEqual(path, ((MainEditorUiModel) editorUiState.getValue()).editingBitmapPath) || !Intrinsics.areEqual(maskPath, ((MainEditorUiModel) editorUiState.getValue()).maskBitmapPath)) {
									viewModel.getBitmapHandler().getClass();
									Bitmap bitmap = AppPreferences.loadBitmap(path);
									Bitmap maskBitmap = AppPreferences.loadBitmap(maskPath);
									// A snapshot of the state before the swap goes on the undo
									// stack. The redo stack is cleared because this new edit ends
									// any redo chain.
									EditorParams snapshot = viewModel.snapshot(false);
									UndoRedoHistory undoRedoHistory = viewModel.undoRedoHistory;
									undoRedoHistory.undoStack.add(snapshot);
									undoRedoHistory.redoStack.clear();
									viewModel.undoStack = null;
									viewModel.redoStack = null;
									// retry until the state update succeeds
									Object value;
									while (!editorUiState.compareAndSet(value = editorUiState.getValue(),
											MainEditorUiModel.copy((MainEditorUiModel) value, bitmap, maskBitmap, null, path, maskPath, null, null, false,
											228))) {}
								}
							}
						}
					}
					return;
				}
			case 1:
				{
					ActivityResult activityResult = (ActivityResult) result;
					KProperty[] delegatedProperties = HomeTemplateFragment.$$delegatedProperties;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// This branch does not check the result code; it acts whenever the intent
					// carries a data URI.
					Intent intent = activityResult.getData();
					if (intent != null) {
						Uri data = intent.getData();
						if (data != null) {
							HomeTemplateFragment.loadSelectedImage(fragment, data, false, false, 6);
						}
					}
					return;
				}
			default:
				{
					ActivityResult activityResult = (ActivityResult) result;
					KProperty[] delegatedProperties = HomeTemplateFragment.$$delegatedProperties;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					if (activityResult.getResultCode() == -1) {
						Intent intent = activityResult.getData();
						if (intent != null) {
							MelvoVanHomeTemplateCategory updatedCategory = (MelvoVanHomeTemplateCategory) intent.getParcelableExtra("data");
							if (updatedCategory != null) {
								BackgroundRemoveViewModel templateViewModel = fragment.getTemplateViewModel();
								templateViewModel.getClass();
								MutableStateFlow categories = templateViewModel.stateFlow;
								// Edits a mutable list built from the flow's current value.
								// Example: with ids [a, b, c] and a returned id of b, foundIndex
								// becomes 1 and slot 1 takes the returned category.
								ArrayList list = StackUtils.toMutableList((Collection) categories.getValue());
								// replace the category with the same id
								for (MelvoVanHomeTemplateCategory category : (ArrayList<MelvoVanHomeTemplateCategory>) list) {
									if (Intrinsics.areEqual(category.getId(), updatedCategory.getId())) {
										foundIndex = index;
										break;
									}
									index++;
								}
								// foundIndex stays minus one when no id matches, and the list
								// is then left as it is.
								if (foundIndex >= 0) {
									list.set(foundIndex, updatedCategory);
								}
								Object current;
								do {
									Object value;
									current = value = categories.getValue();
									List currentList = (List) value;
								} while (!categories.compareAndSet(current, StackUtils.toList(list)));
							}
						}
						// Runs even when no category extra came back, so a URI on its own is still
						// forwarded.
						if (intent != null) {
							Uri uri = (Uri) intent.getParcelableExtra("uri");
							if (uri != null) {
								FragmentActivity activity = fragment.getActivity();
								// Only a host that is a BaseEditorActivity receives the URI,
								// tagged remove_background; with any other host the URI goes
								// nowhere.
								if (activity instanceof BaseEditorActivity) {
									editorActivity = (BaseEditorActivity) activity;
								}
								if (editorActivity != null) {
									editorActivity.returnResult(uri, "remove_background");
								}
							}
						}
					}
					return;
				}
		}
	}
}
