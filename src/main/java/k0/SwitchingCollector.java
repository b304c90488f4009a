/*
 * Routes each value a flow emits to one of several screens or channels chosen by kind, with target
 * cast to the type that kind expects. Kinds 0 and 3 go through handleSignal, 2 sends to a channel,
 * and 5, 6, 11 and 12 hand PagingData to a picker controller through submitPagingData. Kinds 7 to
 * 10 update an edit-background fragment, the restyle screen, the settings screen and the
 * enhance-video view model. Where the downstream call can suspend, its COROUTINE_SUSPENDED marker
 * is returned unchanged so the caller suspends; otherwise emit returns Unit. A kind paired with
 * the wrong target fails with ClassCastException at the first cast, and kinds with no case, such
 * as 1 and 4, ignore the value.
 */
package k0;

import androidx.paging.PagingData;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.y2_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.i1_2;

import app.passport.screens.HomeActionCallback;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.lifecycle.GradientTextSpan;
import app.lifecycle.LoadDataSnapshotKt;
import app.lifecycle.IxveLioPrefs;

import databinding.SettingBinding;

import app.enhance.video.EnhanceVideoViewModel;
import app.enhance.video.TaskPollingLoop;

import app.serialization.ActionsHelper;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import app.setting.SettingClickListener;

import app.remove.tasks.RemoteConfig;

import restyle.RestyleUiState;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.EnhanceVideoTask;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.picker.ImagePickerController;
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivity;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryImagePickerController;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

// Flow collector shared by several screens; kind selects what is done with each value.
public final class SwitchingCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch taken in emit; it is fixed for the collector's lifetime, so one instance
     * serves one purpose.
     */
    public final int kind;
    /**
     * Cast per kind: SendChannel for 0, 2 and 3, ImagePickerActivity for 5,
     * SimpleImagePickerActivity for 6, EditBackgroundFragment for 7, RestyleActivity for 8,
     * SettingActivity for 9, EnhanceVideoViewModel for 10, VideoPickerActivity for 11 and
     * GalleryFragment for 12.
     */
    public final Object target;

    /**
     * Arguments are target first, then kind.
     */
    public SwitchingCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands one PagingData to the controller chosen by kind and returns COROUTINE_SUSPENDED if
     * submitData suspended, else Unit. For kinds 5 and 6 an unset imagePickerController throws
     * UninitializedPropertyAccessException, and the throw null after it is never reached.
     */
    public final Object submitPagingData(PagingData pagingData, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                {
                    ImagePickerController controller = ((ImagePickerActivity) target).imagePickerController;
                    if (controller == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
                        throw null;
                    }
                    Object result = controller.submitData(pagingData, continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 6:
                {
                    ImagePickerController controller = ((SimpleImagePickerActivity) target).imagePickerController;
                    if (controller == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
                        throw null;
                    }
                    Object result = controller.submitData(pagingData, continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 11:
                {
                    VideoPickerActivity activity = (VideoPickerActivity) target;
                    int defaultState = VideoPickerActivity.DEFAULT_STATE;
                    Object result = activity.getPickerController().submitData(pagingData, continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    // Any kind other than 5, 6 and 11 lands here; emit routes only 12 to this
                    // method's default, and the controller comes from the fragment's
                    // imagePickerControllerLazy holder.
                    GalleryFragment fragment = (GalleryFragment) target;
                    int defaultIndex = GalleryFragment.defaultIndex;
                    Object result = ((GalleryImagePickerController) fragment.imagePickerControllerLazy.getValue()).submitData(pagingData, continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }

    /**
     * Ignores kind: its single default branch passes target, cast to SendChannel, together with
     * the signal to vo.i_2.f, discards that call's result and returns Unit.
     */
    public final Object handleSignal(kotlin.Unit signal, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                {
                    vo.i_2.f((kotlinx.coroutines.channels.SendChannel) target, signal);
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        // Android visibility values: 0 is View.VISIBLE and 8 is View.GONE.
        int gone = 8;
        Object target = this.target;
        // Passed to ActionsHelper.isTrue when no loading dialog fragment is found.
        Boolean noBoolean = null;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 3 behave the same; handleSignal's result is dropped and Unit is
                    // returned.
                    handleSignal((kotlin.Unit) value, continuation);
                    return unit;
                }
            case 2:
                {
                    // send may suspend while the channel has no room; the marker is passed back so
                    // emit suspends too.
                    Object result = ((kotlinx.coroutines.channels.SendChannel) target).send(value, continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 3:
                {
                    handleSignal((kotlin.Unit) value, continuation);
                    return unit;
                }
            case 5:
                return submitPagingData((PagingData) value, continuation);
            case 6:
                return submitPagingData((PagingData) value, continuation);
            case 7:
                {
                    ((Number) value).intValue();
                    // The Number cast only checks the type; its value is discarded, and every
                    // emission triggers a full refresh.
                    EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                    int argIndex = EditBackgroundFragment.DEFAULT_INDEX;
                    fragment.refresh();
                    return unit;
                }
            case 8:
                {
                    RestyleUiState state = (RestyleUiState) value;
                    int length = state.originalImagePath.length();
                    String originalPath = state.originalImagePath;
                    String restyledPath = state.restyledImagePath;
                    // Reload the preview only when the shown file changes.
                    update: {
                        // The original is loaded only while no restyled path exists. Example:
                        // original "/a.jpg" with an empty restyled path loads /a.jpg and tags
                        // snapPad with it; a later state with restyled "/b.jpg" fails the tag
                        // check and loads /b.jpg; repeating that state loads nothing.
                        if (length > 0 && restyledPath.length() == 0) {
                            RestyleActivity activity = (RestyleActivity) target;
                            int restyleIndex = RestyleActivity.DEFAULT_INDEX;
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(activity.getBinding().snapPad.getTag(), originalPath)) {
                                // The snapView engine is cleared only before a reload, not on
                                // every emission.
                                activity.getBinding().snapView.getEngine().clear();
                                ImageView snapPad = activity.getBinding().snapPad;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snapPad, "vSnapPad");
                                File file = new File(originalPath);
                                m8.s_2 loader = m8.a_2.a(activity);
                                m8.i_2 loaderBuilder = new m8.i_2(loader);
                                loaderBuilder.b();
                                m8.s_2 configuredLoader = loaderBuilder.a();
                                Context context = snapPad.getContext();
                                x8.i_2 requestBuilder = new x8.i_2(context);
                                requestBuilder.c = file;
                                requestBuilder.g(snapPad);
                                // The file is set on the request builder with snapPad as the
                                // target, and the built request goes to the configured loader.
                                configuredLoader.b(requestBuilder.a());
                                // The tag is the cache key for the check above and is set as soon
                                // as the request is submitted.
                                activity.getBinding().snapPad.setTag(originalPath);
                                // Skips the restyled check, which would do nothing anyway with an
                                // empty restyled path.
                                break update;
                            }
                        }
                        // Also reached when the original is already tagged; an empty restyledPath
                        // then makes this block a no-op.
                        if (restyledPath.length() > 0) {
                            RestyleActivity activity = (RestyleActivity) target;
                            int restyleIndex = RestyleActivity.DEFAULT_INDEX;
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(activity.getBinding().snapPad.getTag(), restyledPath)) {
                                activity.getBinding().snapView.getEngine().clear();
                                ImageView snapPad = activity.getBinding().snapPad;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snapPad, "vSnapPad");
                                File file = new File(restyledPath);
                                m8.s_2 loader = m8.a_2.a(activity);
                                m8.i_2 loaderBuilder = new m8.i_2(loader);
                                loaderBuilder.b();
                                m8.s_2 configuredLoader = loaderBuilder.a();
                                Context context = snapPad.getContext();
                                x8.i_2 requestBuilder = new x8.i_2(context);
                                requestBuilder.c = file;
                                requestBuilder.g(snapPad);
                                configuredLoader.b(requestBuilder.a());
                                activity.getBinding().snapPad.setTag(restyledPath);
                            }
                        }
                    }
                    // Everything below runs on every emission, whether or not an image was
                    // reloaded.
                    RestyleActivity activity = (RestyleActivity) target;
                    int restyleIndex = RestyleActivity.DEFAULT_INDEX;
                    ImageView snapPad = activity.getBinding().snapPad;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snapPad, "vSnapPad");
                    View btnCompare = activity.getBinding().btnCompare;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnCompare, "btnCompare");
                    // The compare button appears only once a restyled image path exists.
                    btnCompare.setVisibility(restyledPath.length() > 0 ? 0 : gone);
                    List styles;
                    List list = styles = state.availableStyles;
                    // An empty style list leaves the recycler's previous models in place; a
                    // non-empty one rebuilds them with HomeActionCallback kind 4 and the selected
                    // style.
                    if (!((Collection) styles).isEmpty()) {
                        EpoxyRecyclerView recyclerView = activity.getBinding().recyclerView;
                        String selectedStyle = state.selectedStyle;
                        recyclerView.withModels(new HomeActionCallback(list, selectedStyle, activity, 4));
                    }
                    boolean isLoading = state.isLoading;
                    boolean defaultEnabled;
                    // Three outcomes: loading with no visible LoadingDialogFragment shows the
                    // blocker and message and returns early; loading with the dialog already
                    // visible skips both show and hide and only updates the done button; not
                    // loading hides the blocker and the loading UI.
                    if (isLoading) {
                        Fragment fragment = activity.getSupportFragmentManager()
                                .findFragmentByTag("LoadingDialogFragment");
                        if (!ActionsHelper.isTrue(fragment != null ? Boolean.valueOf(fragment.isVisible()) : noBoolean)) {
                            View blockView = activity.getBinding().blockView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
                            defaultEnabled = false;
                            blockView.setVisibility(0);
                            // A null loadingMessageResId shows the loading UI with an empty
                            // message.
                            Integer loadingMessageResId = state.loadingMessageResId;
                            String string;
                            if (loadingMessageResId != null) {
                                string = activity.getString(loadingMessageResId.intValue());
                            } else {
                                string = "";
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                            activity.showLoading(string);
                            // Done stays enabled during loading if a restyled result already
                            // exists.
                            boolean enabled = restyledPath.length() > 0 ? true : defaultEnabled;
                            activity.getBinding().doneButton.setButtonDoneEnabled(enabled);
                            return unit;
                        }
                    }
                    defaultEnabled = false;
                    if (!isLoading) {
                        View blockView = activity.getBinding().blockView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
                        blockView.setVisibility(8);
                        activity.hideLoading();
                    }
                    // Example: isLoading false with restyledPath "/b.jpg" hides the blocker and
                    // enables done; an empty restyledPath disables it.
                    boolean enabled = restyledPath.length() > 0 ? true : defaultEnabled;
                    activity.getBinding().doneButton.setButtonDoneEnabled(enabled);
                    return unit;
                }
            case 9:
                {
                    // Unboxes the emitted Boolean; a null value throws NullPointerException here.
                    boolean booleanValue = (Boolean) value;
                    SettingActivity activity = (SettingActivity) target;
                    // activity.binding is re-read and null-checked before each use and throws
                    // UninitializedPropertyAccessException if it has not been assigned; each throw
                    // null after that is unreachable.
                    SettingBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutPremiumPlan = binding.layoutPremiumPlan;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutPremiumPlan, "layoutPremiumPlan");
                    // The premium-plan row needs both a true value and a signed-in account, while
                    // the unlock banner below depends on the value alone, so true with no sign-in
                    // hides both.
                    layoutPremiumPlan.setVisibility(booleanValue && IxveLioPrefs.isSignedIn() ? 0 : 8);
                    SettingBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View bannerUnlockPro = binding2.bannerUnlockPro;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bannerUnlockPro, "bannerUnlockPro");
                    bannerUnlockPro.setVisibility(!booleanValue ? 0 : 8);
                    SettingBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Click listeners are created anew on every emission and replace the previous
                    // ones; the rows get SettingClickListener kinds 9, 10, 11 and 5.
                    SettingClickListener premiumPlanListener = new SettingClickListener(activity, 9);
                    binding3.layoutPremiumPlan.setOnClickListener(premiumPlanListener);
                    SettingBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SettingClickListener bannerListener = new SettingClickListener(activity, 10);
                    binding4.bannerUnlockPro.setOnClickListener(bannerListener);
                    SettingBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Plain text is set first, so the title is correct even when the gradient has
                    // to wait for layout.
                    String string = activity.getString(R.string.premium_plan_purchased_title);
                    binding5.tvProTitle.setText(string);
                    SettingBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvProTitle = binding6.tvProTitle;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvProTitle, "tvProTitle");
                    // The gradient needs the measured width, so wait for layout if necessary.
                    if (tvProTitle.isLaidOut() && !tvProTitle.isLayoutRequested()) {
                        // The span uses the view's current width and line height, so it is built
                        // only when the title is laid out with no layout pending.
                        SettingBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String title = activity.getString(R.string.premium_plan_purchased_title);
                        int startColor = Color.parseColor("#0DFFFF");
                        int endColor = Color.parseColor("#A400BF");
                        SettingBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int width = binding8.tvProTitle.getWidth();
                        SettingBinding binding9 = activity.binding;
                        if (binding9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int lineHeight = binding9.tvProTitle.getLineHeight();
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, covering exactly the
                        // appended title.
                        builder.append(title, new GradientTextSpan(startColor, endColor, width, lineHeight), 33);
                        SpannedString gradientTitle = new SpannedString(builder);
                        binding7.tvProTitle.setText(gradientTitle);
                    } else {
                        // Otherwise a y2_2 layout-change listener built with the activity and kind
                        // 8 is added to the title.
                        tvProTitle.addOnLayoutChangeListener(new y2_2(activity, 8));
                    }
                    SettingBinding binding10 = activity.binding;
                    if (binding10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SettingClickListener accountListener = new SettingClickListener(activity, 11);
                    binding10.layoutAccount.setOnClickListener(accountListener);
                    SettingBinding binding11 = activity.binding;
                    if (binding11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutAccount = binding11.layoutAccount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutAccount, "layoutAccount");
                    // The account row is visible only when signed out; the badge below depends on
                    // the snapshot instead.
                    layoutAccount.setVisibility(!IxveLioPrefs.isSignedIn() ? 0 : 8);
                    SettingBinding binding12 = activity.binding;
                    if (binding12 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View accountProBadge = binding12.accountProBadge;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accountProBadge, "accountProBadge");
                    kotlin.jvm.functions.Function2 snapshot = (scope, snapshotContinuation) -> LoadDataSnapshotKt.loadDataSnapshot((kotlin.coroutines.Continuation) snapshotContinuation);
                    // emit does not continue until gk.l0_2.U returns the Boolean for the
                    // loadDataSnapshot lambda run with tl.l_2.a; true shows the badge.
                    accountProBadge.setVisibility(((Boolean) gk.l0_2.U(tl.l_2.a, snapshot)).booleanValue() ? 0 : 8);
                    SettingBinding binding13 = activity.binding;
                    if (binding13 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutEditorSetting = binding13.layoutEditorSetting;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEditorSetting, "layoutEditorSetting");
                    // The editor-settings row follows the emitted value directly.
                    layoutEditorSetting.setVisibility(booleanValue ? 0 : 8);
                    SettingBinding binding14 = activity.binding;
                    if (binding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SettingClickListener editorSettingListener = new SettingClickListener(activity, 5);
                    binding14.layoutEditorSetting.setOnClickListener(editorSettingListener);
                    SettingBinding binding15 = activity.binding;
                    if (binding15 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutWatermark = binding15.layoutWatermark;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutWatermark, "layoutWatermark");
                    RemoteConfig config = RemoteConfig.instance;
                    // The watermark row needs the remote flag and a false value; for example, the
                    // flag on with value true hides it.
                    layoutWatermark.setVisibility(ActionsHelper.isTrue(RemoteConfig.getFetchConfig().getEnableWaterMark()) && !booleanValue ? 0 : 8);
                    SettingBinding binding16 = activity.binding;
                    if (binding16 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View dividerWaterMark = binding16.dividerWaterMark;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dividerWaterMark, "dividerWaterMark");
                    SettingBinding binding17 = activity.binding;
                    if (binding17 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutWatermark2 = binding17.layoutWatermark;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutWatermark2, "layoutWatermark");
                    // Must run after the watermark visibility is set above, because the divider
                    // copies it.
                    dividerWaterMark.setVisibility(layoutWatermark2.getVisibility() == 0 ? 0 : gone);
                    return unit;
                }
            case 10:
                {
                    // The emitted list replaces the state as a whole; the current state value is
                    // read only for the compare-and-set.
                    List list = (List) value;
                    EnhanceVideoViewModel viewModel = (EnhanceVideoViewModel) target;
                    MutableStateFlow dorviLor = viewModel._lifecycleUiState;
                    Object currentValue;
                    Iterable sortedTasks;
                    Integer maxVideo;
                    // Keep only showable tasks, sorted and capped by the configured limit.
                    do {
                        // This is a compare-and-set loop. The filtered list is rebuilt from the
                        // emitted value and stored only if dorviLor still holds the value read
                        // at the start; otherwise the loop retries.
                        Object current;
                        currentValue = current = dorviLor.getValue();
                        List currentTasks = (List) current;
                        Iterable newTasks = (Iterable) list;
                        // Filtering keeps the emitted order; for example, five emitted tasks with
                        // three passing isValidToShow leave those three in validTasks, which are
                        // then ordered with SortComparator(0).
                        ArrayList validTasks = new ArrayList<>();
                        for (Object element : newTasks) {
                            Object task;
                            Object kept = task = element;
                            if (((EnhanceVideoTask) task).isValidToShow()) {
                                validTasks.add(kept);
                            }
                        }
                        sortedTasks = (Iterable) ql.u_2.C2(validTasks, new app.remove.tasks.SortComparator(0));
                        RemoteConfig config = RemoteConfig.instance;
                        // Read inside the loop, so each retry picks up the latest config; a null
                        // maxVideo becomes 1 when passed to ql.u_2.D2.
                        maxVideo = RemoteConfig.getVideoEnhancerConfig().getMaxVideo();
                    } while (!dorviLor.compareAndSet(currentValue, ql.u_2.D2(sortedTasks, maxVideo != null ? maxVideo.intValue() : 1)));
                    // Each emission cancels the job stored by the previous one before launching a
                    // new TaskPollingLoop in the scope from i1_2.f(viewModel) and storing it in
                    // cancelJob.
                    Job job = viewModel.cancelJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.cancelJob = kotlinx.coroutines.BuildersKt.launch(i1_2.f(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskPollingLoop(viewModel, null));
                    return unit;
                }
            case 11:
                // Kinds 11 and 12 share submitPagingData, which picks the video picker or the
                // gallery fragment by kind.
                return submitPagingData((PagingData) value, continuation);
            case 12:
                return submitPagingData((PagingData) value, continuation);
        }
        // Kinds without a case drop the value and return Unit.
        return unit;
    }
}
