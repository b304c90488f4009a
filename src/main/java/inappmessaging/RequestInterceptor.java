/*
 * Routes many unrelated UI callbacks through one class that implements several listener
 * interfaces. In onActivityResult and onClick, the kind value picks which body runs, and target is
 * cast to the owner that body needs. onProgress ignores kind and always treats target as a
 * ManualToolsView, toggling its brush, lasso and slider views. Activity results start a follow-up
 * screen, pass a camera or gallery image to a picker or view model, or navigate by deep link;
 * clicks mostly forward to static handlers on picker and background controllers. Any kind a switch
 * does not list falls to that switch's default body.
 */
package inappmessaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.i1_2;

import com.airbnb.epoxy.OnModelClickListener;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.epoxy.models.AlbumEpoxyModel;
import app.epoxy.models.AlbumHolder;
import analytics.Analytics;
import androidx.core.os.BundleKt;
import callbacks.BooleanCallback;
import kotlin.collections.CollectionsKt;
import coroutines.DefaultDispatcher;
import app.enhance.EnhanceImageCoroutine;
import app.enhance.EnhanceImageViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.gallery.Asset;
import app.gallery.MediaType;
import app.home.HomeNavigator;
import listeners.ItemCallback;
import app.editor.ui.ProgressListener;
import app.model.SnapService;
import app.popup.SaveFinishDialog;
import app.lifecycle.IxveLioPrefs;
import app.premium.BaseDialogActivity;
import androidx.activity.result.ActivityResultCallback;
import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.service.ui.ServiceEpoxyModel;
import app.service.ui.ServiceViewHolder;
import kotlin.Pair;
import viewbinding.BrushBinding;
import widgets.ValueListener;

import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.data.PhotoBackground;
import ixvelio.app.remove.screen.editor.customview.TemplateListener;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.service.model.HomeServiceUseCaseItem;
import ixvelio.app.remove.screen.picker.AlbumPickerController;
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivity;
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoBackground2;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemView;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemViewModel;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemView;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemViewModel;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundSelectionController;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;

public final class RequestInterceptor implements ActivityResultCallback, ProgressListener, OnModelClickListener, TemplateListener, ValueListener, ItemCallback {
    // Selects which callback body runs for the wrapped target.
    public final int kind;
    /**
     * Cast to a different class in each case, so a kind paired with the wrong owner fails with a
     * ClassCastException at the first cast.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a null target is caught later by the checkNotNullParameter
     * call in each body.
     */
    public RequestInterceptor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onProgress(int i) {
        ManualToolsView manualToolsView = (ManualToolsView) this.target;
        int i2 = ManualToolsView.defaultValue;
        // Throws if target is null, before any view is touched.
        Intrinsics.checkNotNullParameter(manualToolsView, "this$0");
        BrushBinding editorVariantBinding = manualToolsView.binding;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Group group = (Group) editorVariantBinding.lassoGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "lassoGroup");
                    // 8 is View.GONE, which also gives up the group's layout space.
                    group.setVisibility(8);
                    View view = (ImageView) editorVariantBinding.plus;
                    Intrinsics.checkNotNullExpressionValue(view, "brushPlus");
                    // 4 is View.INVISIBLE: the button is hidden but keeps its space.
                    view.setVisibility(4);
                    View view2 = (ImageView) editorVariantBinding.minus;
                    Intrinsics.checkNotNullExpressionValue(view2, "brushMinus");
                    view2.setVisibility(4);
                    View view3 = (Slider) editorVariantBinding.slider;
                    Intrinsics.checkNotNullExpressionValue(view3, "slider");
                    // 0 is View.VISIBLE.
                    view3.setVisibility(0);
                }
            } else {
                Group group2 = (Group) editorVariantBinding.brushGroup;
                Intrinsics.checkNotNullExpressionValue(group2, "brushGroup");
                group2.setVisibility(8);
                Group group3 = (Group) editorVariantBinding.lassoGroup;
                Intrinsics.checkNotNullExpressionValue(group3, "lassoGroup");
                group3.setVisibility(0);
            }
        } else {
            Group group4 = (Group) editorVariantBinding.brushGroup;
            Intrinsics.checkNotNullExpressionValue(group4, "brushGroup");
            group4.setVisibility(0);
            Group group5 = (Group) editorVariantBinding.lassoGroup;
            Intrinsics.checkNotNullExpressionValue(group5, "lassoGroup");
            group5.setVisibility(8);
        }
        // Runs after the view changes for every index, including values outside 0 to 2.
        manualToolsView.notifyBrushType();
        BooleanCallback booleanCallback = manualToolsView.tabCallback;
        if (booleanCallback != null) {
            // The listener gets the boxed tab index, for example 1 after switching to lasso;
            // nothing is sent when no callback is set.
            booleanCallback.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Every branch casts obj to ActivityResult. A result code of -1 (Activity.RESULT_OK) is
        // required before any branch acts, except the default branch, which also logs a failure
        // event for other codes.
        int i = this.kind;
        PhotoBackground2 photoBackground2 = null;
        Uri uri = null;
        Object obj2 = this.target;
        switch (i) {
            case 14:
                int i2 = BaseDialogActivity.NO_FLAGS;
                BaseDialogActivity baseDialogActivity = (BaseDialogActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(baseDialogActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // uri stays null when the result carries no intent, and then nothing is
                        // started.
                        uri = intent.getData();
                    }
                    if (uri != null) {
                        // The follow-up screen gets the picked uri as its intent data.
                        Intent intent2 = new Intent(baseDialogActivity, VideoEnhancerEditorActivity.class);
                        intent2.setData(uri);
                        baseDialogActivity.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = EnhanceImageActivity.defaultMode;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    Intent intent3 = activityResult2.getData();
                    String stringExtra = intent3 != null ? intent3.getStringExtra("source") : null;
                    // Only an extra equal to image_enhance_more_face_detected starts the
                    // view-model coroutine; the hash is checked first, then equals. A missing
                    // intent, a missing extra or any other text clicks the action button instead.
                    if (stringExtra == null || stringExtra.hashCode() != -519379633 || !stringExtra.equals("image_enhance_more_face_detected")) {
                        enhanceImageActivity.getBinding().actionButton.performClick();
                        return;
                    }
                    EnhanceImageViewModel viewModel = enhanceImageActivity.getViewModel();
                    viewModel.getClass();
                    // The EnhanceImageCoroutine is launched through CoroutineLauncher on
                    // DefaultDispatcher.io, off the main thread.
                    CoroutineLauncher.launch(i1_2.f(viewModel), DefaultDispatcher.io, null, new EnhanceImageCoroutine(viewModel, 2, true, null), 2);
                    return;
                }
                return;
            case 22:
                HomeNavigator homeNavigator = (HomeNavigator) obj2;
                ActivityResult activityResult3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(homeNavigator, "this$0");
                if (activityResult3.getResultCode() == -1) {
                    Intent intent4 = activityResult3.getData();
                    if (intent4 != null) {
                        // The chosen item arrives as a parcelable under KEY_SERVICE_USE_CASE_ID;
                        // without an intent or that item, no navigation happens.
                        HomeServiceUseCaseItem homeServiceUseCaseItem = (HomeServiceUseCaseItem) intent4.getParcelableExtra("KEY_SERVICE_USE_CASE_ID");
                        if (homeServiceUseCaseItem != null) {
                            homeNavigator.openDeepLink(homeServiceUseCaseItem.getDeepLink());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                SimpleImagePickerActivity simpleImagePickerActivity = (SimpleImagePickerActivity) obj2;
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i4 = SimpleImagePickerActivity.initialIndex;
                Intrinsics.checkNotNullParameter(simpleImagePickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                if (activityResult4.getResultCode() == -1) {
                    // The result intent is not read; the photo comes from the camera file the
                    // watermark controller holds. A null file ends the branch before the image is
                    // handed over or the camera event is logged.
                    File file = simpleImagePickerActivity.getWatermarkController().getCameraFile();
                    if (file != null) {
                        Uri fromFile = Uri.fromFile(file);
                        if (fromFile != null) {
                            simpleImagePickerActivity.onImagePicked(fromFile, false);
                            Bundle bundle = new Bundle();
                            Analytics.getInstance().client.zzy("IMAGE_PICKER_CAMERA", bundle);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 25:
                AssetPickerActivity assetPickerActivity = (AssetPickerActivity) obj2;
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i5 = AssetPickerActivity.defaultCode;
                Intrinsics.checkNotNullParameter(assetPickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult5, "result");
                if (activityResult5.getResultCode() == -1) {
                    // Same pattern as the simple picker, but here the camera file is held by the
                    // view model.
                    File file2 = assetPickerActivity.getViewModel().cameraFile;
                    if (file2 != null) {
                        Uri fromFile2 = Uri.fromFile(file2);
                        if (fromFile2 != null) {
                            // The asset takes the current time in milliseconds as its first value,
                            // then the file uri, three null fields, MediaType.PHOTO and false.
                            assetPickerActivity.onAssetChosen(new Asset(System.currentTimeMillis(), fromFile2, null, null, null, MediaType.PHOTO, false));
                            Bundle bundle2 = new Bundle();
                            Analytics.getInstance().client.zzy("IMAGE_PICKER_CAMERA", bundle2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 14, 21, 22, 24 and 25 lands here and treats target as an
                // EditBackgroundFragment.
                EditBackgroundFragment editBackgroundFragment = (EditBackgroundFragment) obj2;
                ActivityResult activityResult6 = (ActivityResult) obj;
                int i6 = EditBackgroundFragment.defaultTab;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult6, "result");
                // The succeeded event is logged for any OK result, even when the intent, its uri,
                // the type list or a photo tab is missing and state is left unchanged; any other
                // result code logs failed.
                if (activityResult6.getResultCode() == -1) {
                    Intent intent5 = activityResult6.getData();
                    if (intent5 != null) {
                        Uri data = intent5.getData();
                        if (data != null) {
                            EditBackgroundViewModel editBackgroundViewModel = editBackgroundFragment.getViewModel();
                            editBackgroundViewModel.getClass();
                            MutableStateFlow state = editBackgroundViewModel.state;
                            // A null type list skips the update.
                            List list = ((EditBackgroundUiModel) state.getValue()).backgroundTypes;
                            if (list != null) {
                                int i7 = ((EditBackgroundUiModel) state.getValue()).selectedTabIndex;
                                // selectedTabIndex must lie within the list, or get throws
                                // IndexOutOfBoundsException.
                                Object editBackgroundTypeUiItem = list.get(i7);
                                // Only a photo tab takes the upload; for any other tab type,
                                // photoBackground2 stays null and state is untouched.
                                if (editBackgroundTypeUiItem instanceof PhotoBackground2) {
                                    photoBackground2 = (PhotoBackground2) editBackgroundTypeUiItem;
                                }
                                if (photoBackground2 != null) {
                                    // The tab's backgrounds are copied before adding, so the list
                                    // held by the current state object is not changed.
                                    ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((Collection) photoBackground2.backgrounds);
                                    String str = photoBackground2.name;
                                    String photoUri = data.toString();
                                    String uri2 = data.toString();
                                    // The new entry takes the tab's name, an empty second string,
                                    // the uri string twice and true, and goes at the end of the
                                    // list.
                                    arrayList.add(new PhotoBackground(str, "", photoUri, uri2, true));
                                    List backgrounds = CollectionsKt.toList(arrayList);
                                    String str2 = photoBackground2.name;
                                    Intrinsics.checkNotNullParameter(str2, "name");
                                    // The rebuilt tab keeps the old name and isLocalPhoto value;
                                    // only its background list grows by one.
                                    PhotoBackground2 photoBackground22 = new PhotoBackground2(str2, backgrounds, photoBackground2.isLocalPhoto);
                                    ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                                    // The replacement goes into a copy of the type list at the
                                    // same index. For example, index 2 of a four-tab list is
                                    // swapped and the other three tabs stay as they were.
                                    arrayList2.set(i7, photoBackground22);
                                    Object value;
                                    EditBackgroundUiModel editBackgroundUiModel;
                                    String uri3;
                                    // compareAndSet fails if state changed after it was read, and
                                    // the loop then copies from the newer value. The tab list and
                                    // selected pair built above are reused on each retry.
                                    do {
                                        value = state.getValue();
                                        editBackgroundUiModel = (EditBackgroundUiModel) value;
                                        uri3 = data.toString();
                                    } while (!state.compareAndSet(value, EditBackgroundUiModel.copy$default(editBackgroundUiModel, null, arrayList2, 0, new Pair(photoBackground22, uri3), 0.0f, 0.0f, null, null, false, null, null, null, 3061)));
                                    // History is recorded only after the new state has been
                                    // stored.
                                    editBackgroundViewModel.recordHistory();
                                }
                            }
                        }
                    }
                    Bundle bundle3 = BundleKt.bundleOf(new Pair("upload_status", "succeeded"));
                    Analytics.getInstance().client.zzy("REMOVEBG_EDITBG_UPLOAD_STATUS", bundle3);
                    return;
                }
                Bundle bundle4 = BundleKt.bundleOf(new Pair("upload_status", "failed"));
                Analytics.getInstance().client.zzy("REMOVEBG_EDITBG_UPLOAD_STATUS", bundle4);
                return;
        }
    }

    @Override
    public void onClick(com.airbnb.epoxy.EpoxyModel model, Object obj, View view, int i) {
        // model and obj are cast in each case to the Epoxy model and view holder that case
        // expects; view and position i are passed on only to the controller handlers.
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 16:
                SaveFinishDialog saveFinishDialog = (SaveFinishDialog) obj2;
                ServiceEpoxyModel serviceEpoxyModel = (ServiceEpoxyModel) model;
                ServiceViewHolder serviceViewHolder = (ServiceViewHolder) obj;
                int i3 = SaveFinishDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(saveFinishDialog, "this$0");
                SnapService service = serviceEpoxyModel.getService();
                // The watermark-by-ad flag is cleared before the dialog's item callback runs.
                IxveLioPrefs.setWatermarkDisabledByAd(false);
                kotlin.jvm.functions.Function1 booleanCallback = saveFinishDialog.getOnItemClick();
                if (booleanCallback != null) {
                    // The callback gets the service name; with no callback set, only the flag
                    // change and the analytics event happen.
                    booleanCallback.invoke(service.serviceName);
                }
                String str = serviceEpoxyModel.getService().serviceName;
                Pair[] pair2Arr = new Pair[1];
                Intrinsics.checkNotNullParameter(str, "service");
                pair2Arr[0] = new Pair("service_name", str);
                // The event carries the clicked service's name under service_name.
                Bundle bundle = BundleKt.bundleOf(pair2Arr);
                Analytics.getInstance().client.zzy("SELECTOR_CLICK_SERVICE", bundle);
                return;
            case 23:
                // Each static handler takes the controller as its first argument, followed by the
                // click values unchanged.
                AlbumPickerController.onAlbumClick((AlbumPickerController) obj2, (AlbumEpoxyModel) model, (AlbumHolder) obj, view, i);
                return;
            case 26:
                BackgroundSelectionController.onBackgroundClick((BackgroundSelectionController) obj2, (PhotoItemViewModel) model, (PhotoItemView) obj, view, i);
                return;
            default:
                // Every kind other than 16, 23 and 26 lands here and treats target as a
                // SkyBackgroundSelectionController.
                SkyBackgroundSelectionController.handleBackgroundClick((SkyBackgroundSelectionController) obj2, (SkyBackgroundItemViewModel) model, (SkyBackgroundItemView) obj, view, i);
                return;
        }
    }
}
