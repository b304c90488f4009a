/*
 * Base activity that runs the dialogs of its screens: loading, connection, confirm, error, update,
 * rating and saved-image popups. Each popup is a DialogFragment shown on the support fragment
 * manager. Many are also recorded in the shared dialogs list, so dismissDialogs can close them all
 * before the next one opens. Several show methods do nothing unless the lifecycle is at least
 * STARTED. onCreate launches state collectors, reads the sample-image flag, checks the remote
 * version config for a forced or optional update popup, then runs onPreInit, a watermark setup
 * job, onPostInit and one more job, in that order. Error UI states go to handleErrorState, which
 * picks a dialog for each kind of state.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.mbridge.msdk.foundation.same.net.c.Dl.JAam;

import app.serialization.ActionsHelper;
import app.callback.MultiLambda;
import app.remove.video.ActionLambda;
import app.editor.preview.PreviewActionHandler;
import app.startup.ServiceLazyProvider;
import app.gallery.AssetPickerMode;
import app.lifecycle.IxveLioPrefs;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.RemoteConfig;
import app.ui.widget.ColorPickerDialogCompanion;
import app.ui.state.ErrorKind;
import app.ui.state.ErrorModel;
import app.ui.state.ErrorState;
import app.ui.state.HiddenState;
import app.ui.state.TimeoutState;
import app.ui.state.UiErrorAction;
import app.ui.state.UiState;
import app.popup.CenterDialogFragment;
import app.popup.ErrorDialogFragment;
import app.popup.ConnectionDialogType;
import app.popup.LoadingDialogFragment2;
import app.popup.MessageDialogFragment;
import app.popup.RatingDialogFragment;
import app.popup.SaveImageDialogFragment;
import inappmessaging.RequestInterceptor;
import ads2.AdsManager;
import http2.AppContextProvider;
import gk.b0_2;
import ql.w_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.SaveImageResult;
import ixvelio.app.remove.data.VersionConfig;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeComposeActivity;
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig;
import ixvelio.app.remove.screen.picker.data.SelectionType;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity;

public abstract class BaseDialogActivity extends AppCompatActivity {

    /**
     * Created on first read with LazyThreadSafetyMode.NONE, so it has no locking and must only be
     * read from one thread. getWatermarkController casts the value to SubscriptionViewModel.
     */
    private final kotlin.Lazy watermarkController = com.bumptech.glide.d_2.i0(kotlin.LazyThreadSafetyMode.NONE, new base.ViewModelInitializer(this, null, 0));
    /**
     * SYNCHRONIZED lazy: first reads from several threads still create a single instance.
     * getSessionHelper casts the value to AdsManager.
     */
    private final kotlin.Lazy sessionHelper = com.bumptech.glide.d_2.i0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, 5));
    /**
     * Every DialogFragment added here is closed by dismissDialogs, which skips null entries and
     * then empties the list.
     */
    public final ArrayList dialogs = new ArrayList();
    /**
     * The latest loading dialog shown. It is replaced on each show and is not cleared when
     * dismissDialogs empties the list, so it can point to a fragment that is already closed.
     */
    public LoadingDialogFragment2 loadingDialog;
    public ErrorDialogFragment connectionDialog;
    public CenterDialogFragment confirmDialog;
    public SaveImageDialogFragment saveImageDialog;
    /**
     * Set once in onCreate from the ARG_IS_SAMPLE_IMAGE intent extra; false when the extra or the
     * intent is absent.
     */
    public boolean isSampleImage;
    /**
     * Used only by the older picker path in openVideoEnhancer. The launcher must be registered
     * before the activity is created, so the constructor registers it and the field is final.
     */
    public final androidx.activity.result.ActivityResultLauncher videoPickerLauncher;
    /**
     * A flags value of 0 for the $default helpers, so every passed argument is used as given.
     */
    public static final int NO_FLAGS = 0;

    public BaseDialogActivity() {
        // RequestInterceptor with selector 14 handles the picker's result.
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(new g.d_2(), new RequestInterceptor(this, 14));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.videoPickerLauncher = launcher;
    }

    // Bits of flags select default values for omitted arguments.
    public static void showConfirmDialogWithDefaults$default(BaseDialogActivity baseDialogActivity, String title, String body, String okText, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int flags) {
        String cancelText;
        // Flag bits: 1 gives an empty title, 4 takes the cancel label from common_cancel, 8 uses
        // "OK" as the confirm label, and 32 drops onCancel. For example, flags 13 (1+4+8) gives
        // title "", the localized cancel text, "OK", and keeps onCancel. The body and onConfirm
        // are always passed on unchanged.
        String titleOrDefault = (flags & 1) != 0 ? "" : title;
        if ((flags & 4) != 0) {
            String cancelString = baseDialogActivity.getString(R.string.common_cancel);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelString, "getString(...)");
            cancelText = cancelString;
        } else {
            cancelText = null;
        }
        // The cancel text goes into showConfirmDialog's third slot, which ends up as the dialog's
        // primary button label.
        baseDialogActivity.showConfirmDialog(titleOrDefault, body, cancelText, (flags & 8) != 0 ? "OK" : okText, onConfirm, (flags & 32) != 0 ? null : onCancel);
    }

    /**
     * An empty title makes showLoadingWithTitle take the no-title branch.
     */
    public static void showLoadingDefault$default(BaseDialogActivity baseDialogActivity) {
        baseDialogActivity.showLoading("");
    }

    // Bits of flags select default values for omitted arguments.
    public static void showPopupSavedImage$default(BaseDialogActivity baseDialogActivity, SaveImageResult saveImageResult, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 onAddNewAction, int flags) {
        // Bit 16 replaces the caller's add-new action with SaveActionDispatcher selector 0.
        // onGoHome has no parameter of its own; bit 32 supplies it as selector 1.
        if ((flags & 16) != 0) {
            onAddNewAction = new SaveActionDispatcher(baseDialogActivity, 0);
        }
        SaveActionDispatcher onGoHome;
        if ((flags & 32) != 0) {
            onGoHome = new SaveActionDispatcher(baseDialogActivity, 1);
        } else {
            onGoHome = null;
        }
        baseDialogActivity.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAddNewAction, "onAddNewAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGoHome, "onGoHome");
        // The popup is built only when the activity is at least STARTED. Otherwise nothing is
        // shown or recorded, which keeps show() from committing a fragment transaction after state
        // has been saved.
        if (baseDialogActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            app.ui.util.UtilsKt.hideKeyboard(baseDialogActivity.getWindow().getDecorView());
            new Bundle();
            // Logs a POPUP_SAVED_IMAGE_LAUNCH event with empty session_id and image_id values.
            Bundle bundle = new Bundle();
            bundle.putString("session_id", "");
            bundle.putString("image_id", "");
            bf.a_2.a().a.zzy("POPUP_SAVED_IMAGE_LAUNCH", bundle);
            SaveImageDialogFragment saveImageDialogFragment = new SaveImageDialogFragment();
            // Both the URI and the resolved path come from the same saved URI. A null result
            // passes null to both, including to resolveSavedPath.
            saveImageDialogFragment.savedUri = saveImageResult != null ? saveImageResult.getSavedUri() : null;
            saveImageDialogFragment.savedPath = AppPreferences.resolveSavedPath(saveImageResult != null ? saveImageResult.getSavedUri() : null);
            // The source list depends on the concrete subclass. The instanceof chain is checked
            // top to bottom and the first match wins. RemoveObjectActivity gets a two-element
            // list, each other listed screen gets one tag, and any other subclass falls back to
            // "restyle".
            saveImageDialogFragment.sourceTypes = baseDialogActivity instanceof RemoveObjectActivity ? ql.q_2.Q0(new String[]{"remove_object", JAam.uaOzNQXU}) : baseDialogActivity instanceof EnhanceImageActivity ? b0_2.t("enhance_image") : baseDialogActivity instanceof AiArtActivity ? b0_2.t("anime") : baseDialogActivity instanceof AiHairActivity ? b0_2.t("hair_ai") : baseDialogActivity instanceof RemoveBackgroundActivity ? b0_2.t("remove_background") : baseDialogActivity instanceof SkyWizardActivity ? b0_2.t("sky_wizard") : baseDialogActivity instanceof ProfilePhotoActivity ? b0_2.t("passport_maker") : b0_2.t("restyle");
            // The field is set before show() and then read back, so the callbacks below go onto
            // the instance that was just shown.
            baseDialogActivity.saveImageDialog = saveImageDialogFragment;
            saveImageDialogFragment.show(baseDialogActivity.getSupportFragmentManager(), "");
            SaveImageDialogFragment saveImageDialogFragment2 = baseDialogActivity.saveImageDialog;
            if (saveImageDialogFragment2 != null) {
                // onSaved wraps the caller's function2 together with the save result. onEdit and
                // onPreview get this activity, and onEdit also gets the result, so they can act on
                // the saved image.
                saveImageDialogFragment2.onSaved = new MultiLambda(29, function2, saveImageResult);
            }
            if (saveImageDialogFragment2 != null) {
                saveImageDialogFragment2.onAddNew = new PopupSavedImageAction(null, null, onAddNewAction, 0);
            }
            if (saveImageDialogFragment2 != null) {
                saveImageDialogFragment2.onEdit = new ActionLambda(null, null, baseDialogActivity, saveImageResult, 6);
            }
            if (saveImageDialogFragment2 != null) {
                saveImageDialogFragment2.onGoHome = new PopupSavedImageAction(null, null, onGoHome, 1);
            }
            if (saveImageDialogFragment2 != null) {
                saveImageDialogFragment2.onPreview = new PreviewActionHandler(null, null, baseDialogActivity, 17);
            }
            // Recorded so that the next dismissDialogs closes this popup too.
            baseDialogActivity.dialogs.add(saveImageDialogFragment2);
        }
    }

    /**
     * Hook run in onCreate after the watermark setup job is launched; empty by default.
     */
    public void onPostInit() {
    }

    /**
     * Hook run in onCreate before the watermark setup job is launched; empty by default.
     */
    public void onPreInit() {
    }

    public void onErrorAction(UiErrorAction action) {
    }

    /**
     * Hook run by the saved-image popup's default "new image" action; the screen starts over with
     * a new image. It does nothing by default.
     */
    public void onSaveActionAddNew() {
    }

    /**
     * Space the watermark container takes at the top (its height plus a 16 dp margin), measured
     * once it is laid out; 0 until then.
     */
    public int topOffsetPx;

    /** Shows the watermark container while the watermark is enabled and hides it otherwise. */
    public void onWatermarkEnabledChanged(boolean enabled) {
        // Layouts without a watermark_container are left alone. GONE also removes the view's space
        // from the layout, unlike INVISIBLE.
        View watermarkContainer = findViewById(R.id.watermark_container);
        if (watermarkContainer != null) {
            watermarkContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The default only finishes the activity for a TimeoutState and ignores every other state.
     * Subclasses override it to handle more.
     */
    public void handleFatalError(UiState errorState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "errorState");
        if (errorState instanceof TimeoutState) {
            finish();
        }
    }

    public void onErrorHandled(UiState errorState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "errorState");
    }

    /**
     * dismissAllowingStateLoss lets this run even after the activity state is saved, where a plain
     * dismiss would throw. Clearing the list afterwards keeps closed fragments from being
     * dismissed again.
     */
    public final void dismissDialogs() {
        ArrayList arrayList = this.dialogs;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DialogFragment dialogFragment = (DialogFragment) it.next();
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
        arrayList.clear();
    }

    /**
     * Closes only the latest loading dialog and leaves it in the dialogs list, so a later
     * dismissDialogs calls dismiss on it again.
     */
    public void dismissLoadingDialog() {
        LoadingDialogFragment2 loadingDialogFragment2 = this.loadingDialog;
        if (loadingDialogFragment2 != null) {
            loadingDialogFragment2.dismissAllowingStateLoss();
        }
    }

    /**
     * Launches LifecycleStateCollector in the activity's coroutine scope. onCreate calls this
     * after starting RepeatOnStartedCollector, so an override changes what runs at creation.
     */
    public void startObserving() {
        LifecycleCoroutineScope lifecycleScope = fb.d_2.x(this);
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = to.p0.a;
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, yo.v_2.a, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleStateCollector(this, null));
    }

    /**
     * Closes every tracked dialog first, so the API connection popup is the only one showing.
     */
    public final void showApiErrorDialog() {
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            dismissDialogs();
            ConnectionDialogType connectionDialogType = ConnectionDialogType.API;
            ErrorDialogFragment connectionDialogFragment = new ErrorDialogFragment();
            connectionDialogFragment.setErrorType(connectionDialogType);
            this.connectionDialog = connectionDialogFragment;
            connectionDialogFragment.show(getSupportFragmentManager(), "");
            this.dialogs.add(this.connectionDialog);
        }
    }

    /**
     * Unlike the loading and connection dialogs, this neither checks the lifecycle nor closes
     * other dialogs, so it can stack on top of an open one. cancelText becomes primaryText and
     * okText becomes secondaryText.
     */
    public final void showConfirmDialog(String title, String body, String cancelText, String okText, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okText, "okText");
        CenterDialogFragment centerDialogFragment = new CenterDialogFragment();
        centerDialogFragment.title = title;
        centerDialogFragment.body = body;
        centerDialogFragment.primaryText = cancelText;
        centerDialogFragment.secondaryText = okText;
        centerDialogFragment.onConfirm = onConfirm;
        centerDialogFragment.onCancel = onCancel;
        this.confirmDialog = centerDialogFragment;
        centerDialogFragment.show(getSupportFragmentManager(), "");
        this.dialogs.add(this.confirmDialog);
    }

    /**
     * Builds a fixed, centered error dialog from an ErrorState. Title and body come from the
     * state's resource ids, and a null id gives "". The dialog is not recorded in the dialogs
     * list.
     */
    public final void showErrorDialog(ErrorState errorState, kotlin.jvm.functions.Function1 onSecondary, kotlin.jvm.functions.Function1 onPrimary) {
        String title;
        String bodyOrNull;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "errorState");
        Number titleRes = errorState.getTitleRes();
        String body = "";
        if (titleRes != null) {
            title = getString(titleRes.intValue());
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        Number bodyRes = errorState.getBodyRes();
        if (bodyRes != null) {
            bodyOrNull = getString(bodyRes.intValue());
        } else {
            bodyOrNull = null;
        }
        if (bodyOrNull != null) {
            body = bodyOrNull;
        }
        // Selector 0 wraps onPrimary and selector 1 wraps onSecondary. Note that the parameters
        // are listed in the opposite order.
        OptionalLabelProvider optionalLabelProvider = new OptionalLabelProvider(errorState, this, onPrimary, 0);
        OptionalLabelProvider optionalLabelProvider2 = new OptionalLabelProvider(errorState, this, onSecondary, 1);
        Integer iconRes = errorState.getIconRes();
        app.dialog.fields.ErrorDialogFragment errorDialogFragment = new app.dialog.fields.ErrorDialogFragment();
        errorDialogFragment.title = title;
        errorDialogFragment.message = body;
        errorDialogFragment.title = title;
        errorDialogFragment.primaryAction = optionalLabelProvider;
        errorDialogFragment.secondaryAction = optionalLabelProvider2;
        // Not cancelable, so only the buttons close it. Gravity 17 is Gravity.CENTER.
        errorDialogFragment.setCancelable(false);
        errorDialogFragment.iconRes = iconRes;
        errorDialogFragment.gravity = 17;
        errorDialogFragment.onDismiss = null;
        errorDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Maps the three ErrorKind ordinals to a title, a default body, an icon and button labels; any
     * other ordinal throws. For example, ordinal 2 with a null message gives the timeout title and
     * body, ic_server_outage, common_ok as the primary label and R.string.empty as the secondary.
     * Ordinal 0 gives the no-connection texts, ic_connection_lost, and the labels retry and OK.
     */
    public void showErrorDialogForType(ErrorKind errorType, String message, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorType, "errorType");
        int ordinal = errorType.ordinal();
        int titleRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    titleRes = R.string.popup_error_timeout_title;
                } else {
                    throw new androidx.fragment.app.a0_2(15);
                }
            } else {
                titleRes = R.string.popup_error_unknown_title;
            }
        } else {
            titleRes = R.string.popup_error_no_connection_title;
        }
        int ordinal2 = errorType.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 == 2) {
                    // A message passed in by the caller replaces the default body for every kind.
                    if (message == null) {
                        message = getString(R.string.popup_error_timeout_body);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                } else {
                    throw new androidx.fragment.app.a0_2(15);
                }
            } else {
                if (message == null) {
                    message = getString(R.string.popup_error_unknown_body);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
            }
        } else {
            if (message == null) {
                message = getString(R.string.popup_error_no_connection_body);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
        }
        int ordinal3 = errorType.ordinal();
        int iconRes;
        if (ordinal3 != 0) {
            if (ordinal3 == 1) {
                // Ordinal 1 (unknown error) uses ic_connectivity_error, and ordinal 2 uses
                // ic_server_outage.
                iconRes = R.drawable.ic_connectivity_error;
            } else if (ordinal3 == 2) {
                iconRes = R.drawable.ic_server_outage;
            } else {
                throw new androidx.fragment.app.a0_2(15);
            }
        } else {
            iconRes = R.drawable.ic_connection_lost;
        }
        int ordinal4 = errorType.ordinal();
        // Ordinals 0 and 1 offer Retry plus OK. Ordinal 2 offers only OK as primary, with the
        // empty-string resource as the secondary label.
        int primaryTextRes = (ordinal4 == 0 || ordinal4 == 1) ? R.string.common_retry : R.string.common_ok;
        int ordinal5 = errorType.ordinal();
        int secondaryTextRes = (ordinal5 == 0 || ordinal5 == 1) ? R.string.common_ok : R.string.empty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        String title = getString(titleRes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // DialogButtonAction receives the error kind with the caller's callback, so the primary
        // button can report which error it answered.
        DialogButtonAction dialogButtonAction = new DialogButtonAction(this, primaryTextRes, errorType, callback);
        DismissButton dismissButton = new DismissButton(this, secondaryTextRes);
        Integer iconResValue = Integer.valueOf(iconRes);
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setTitleText(title);
        messageDialogFragment.message = message;
        messageDialogFragment.setTitleText(title);
        messageDialogFragment.primaryAction = dialogButtonAction;
        messageDialogFragment.secondaryAction = dismissButton;
        // Like showErrorDialog, this dialog is not cancelable, is centered, and is not added to
        // the dialogs list.
        messageDialogFragment.setCancelable(false);
        messageDialogFragment.iconRes = iconResValue;
        messageDialogFragment.gravity = 17;
        messageDialogFragment.onDismiss = null;
        messageDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Same flow as showApiErrorDialog, but with the INTERNET connection type.
     */
    public final void showInternetErrorDialog() {
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            dismissDialogs();
            ConnectionDialogType connectionDialogType = ConnectionDialogType.INTERNET;
            ErrorDialogFragment connectionDialogFragment = new ErrorDialogFragment();
            connectionDialogFragment.setErrorType(connectionDialogType);
            this.connectionDialog = connectionDialogFragment;
            connectionDialogFragment.show(getSupportFragmentManager(), "");
            this.dialogs.add(this.connectionDialog);
        }
    }

    public final void showLoading(String withTitle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withTitle, "withTitle");
        // The lifecycle guard lives here. showLoadingWithTitle and showLoadingWithTitles show the
        // dialog even when the activity is stopped.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            showLoadingWithTitle(withTitle);
        }
    }

    /**
     * Another way to show a loading dialog: the title and dismiss flag are set through setters
     * rather than the argument bundle. It closes other tracked dialogs first and is guarded by the
     * STARTED check.
     */
    public void showLoadingDialog(String withTitle, boolean canDismiss) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withTitle, "withTitle");
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            dismissDialogs();
            LoadingDialogFragment2.Companion.getClass();
            LoadingDialogFragment2 loadingDialogFragment2 = new LoadingDialogFragment2();
            loadingDialogFragment2.setDialogTitle(withTitle);
            loadingDialogFragment2.setCanDismiss(canDismiss);
            this.loadingDialog = loadingDialogFragment2;
            loadingDialogFragment2.show(getSupportFragmentManager(), "LoadingDialogFragment");
            this.dialogs.add(this.loadingDialog);
        }
    }

    public final void showLoadingWithTitle(String withTitle) {
        List titles;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withTitle, "withTitle");
        // A non-empty title becomes a one-element list. An empty title takes the w_2.a branch
        // instead.
        if (withTitle.length() > 0) {
            titles = kotlin.collections.CollectionsKt.listOf(withTitle);
        } else {
            titles = w_2.a;
        }
        showLoadingWithTitles(titles);
    }

    /**
     * The titles are copied into an ArrayList under "dialog_title" in the fragment's arguments,
     * which are restored when the fragment is recreated. The list must not be null, because the
     * ArrayList copy constructor throws on null.
     */
    public final void showLoadingWithTitles(List list) {
        dismissDialogs();
        LoadingDialogFragment2.Companion.getClass();
        LoadingDialogFragment2 loadingDialogFragment2 = new LoadingDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dialog_title", new ArrayList<>(list));
        loadingDialogFragment2.setArguments(bundle);
        this.loadingDialog = loadingDialogFragment2;
        loadingDialogFragment2.show(getSupportFragmentManager(), "LoadingDialogFragment");
        this.dialogs.add(this.loadingDialog);
    }

    /**
     * Does nothing once the submitted_rating preference is true or IxveLioPrefs.hasRated returns
     * true. The dialog is not recorded, so dismissDialogs does not close it.
     */
    public void showRatingDialog() {
        IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
        if (IxveLioPrefs.getBooleanPref(AppContextProvider.getContext(), "submitted_rating", false) || IxveLioPrefs.hasRated()) {
            return;
        }
        RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
        ratingDialogFragment.show(getSupportFragmentManager(), "RatingDialogFragment");
    }

    public void openVideoEnhancer() {
        RemoteConfig remoteConfig = RemoteConfig.instance;
        // When the IS_NEW_ASSET_PICKER_ENABLED check passes, the new asset picker opens for one
        // video with the "enhance_video" service through a plain startActivity. Otherwise the
        // older picker is used.
        if (com.android.billingclient.api.b_2.o().c("IS_NEW_ASSET_PICKER_ENABLED")) {
            SelectionType.Single single = SelectionType.Single.INSTANCE;
            AssetPickerMode assetPickerMode = AssetPickerMode.VIDEO;
            AssetPickerConfig assetPickerConfig = new AssetPickerConfig("enhance_video", assetPickerMode, single, true, false);
            startActivity(ColorPickerDialogCompanion.createIntent(this, assetPickerConfig));
            return;
        }
        Intent intent = new Intent(this, (Class<?>) VideoEnhancerEditorActivity.class);
        // The editor intent rides along as NEXT_INTENT. The picker goes through
        // videoPickerLauncher so its result reaches the handler registered in the constructor.
        Intent pickerIntent = new Intent(this, (Class<?>) VideoPickerActivity.class).putExtra("service", "enhance_video").putExtra("NEXT_INTENT", intent);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pickerIntent, "putExtra(...)");
        this.videoPickerLauncher.launch(pickerIntent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LifecycleCoroutineScope lifecycleScope = fb.d_2.x(this);
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = to.p0.a;
        MainCoroutineDispatcher coroutineDispatcher = yo.v_2.a;
        // Started before startObserving, so this collector is launched first.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RepeatOnStartedCollector(this, null));
        startObserving();
        Intent intent = getIntent();
        this.isSampleImage = ActionsHelper.orFalse(intent != null ? Boolean.valueOf(intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false)) : null);
        RemoteConfig remoteConfig = RemoteConfig.instance;
        // With no version config, the DelayedCheck job runs instead of any update popup. The
        // config is fetched again inside for each flag check.
        VersionConfig versionConfig = RemoteConfig.getVersionConfig();
        if (versionConfig != null) {
            VersionConfig versionConfig2 = RemoteConfig.getVersionConfig();
            if (ActionsHelper.orFalse(versionConfig2 != null ? Boolean.valueOf(versionConfig2.isForceUpdate()) : null)) {
                String title = versionConfig.getTitle();
                String message = versionConfig.getMessage();
                String url = versionConfig.getUrl();
                // Missing remote texts fall back to the force-update strings. The popup is not
                // cancelable and has no secondary button, so its only action is opening the given
                // URL.
                if (title == null) {
                    title = getString(R.string.popup_force_update_title);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
                if (message == null) {
                    message = getString(R.string.popup_force_update_body);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                OpenUrlButton openUrlButton = new OpenUrlButton(this, url, 0);
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                messageDialogFragment.title = title;
                messageDialogFragment.message = message;
                messageDialogFragment.title = title;
                messageDialogFragment.primaryAction = openUrlButton;
                messageDialogFragment.secondaryAction = null;
                messageDialogFragment.setCancelable(false);
                messageDialogFragment.iconRes = null;
                // 8388611 is Gravity.START, so update popups align to the start, unlike the
                // centered error dialogs.
                messageDialogFragment.gravity = 8388611;
                messageDialogFragment.onDismiss = null;
                messageDialogFragment.show(getSupportFragmentManager(), null);
            } else {
                VersionConfig versionConfig3 = RemoteConfig.getVersionConfig();
                // The optional-update popup appears only on HomeComposeActivity. Other screens, or
                // a config that is neither forced nor new, launch DelayThenReturn instead.
                if (ActionsHelper.orFalse(versionConfig3 != null ? Boolean.valueOf(versionConfig3.isNewUpdate()) : null) && (this instanceof HomeComposeActivity)) {
                    String title2 = versionConfig.getTitle();
                    CharSequence updateMessage = versionConfig.getMessage();
                    String url2 = versionConfig.getUrl();
                    if (title2 == null) {
                        title2 = getString(R.string.popup_update_available_title);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                    }
                    // With no remote message, the body is the available-update string formatted
                    // with the latest version, or "" if it is unknown, then parsed as HTML.
                    if (updateMessage == null) {
                        Object[] formatArgs = new Object[1];
                        String latestAppVersion = RemoteConfig.getFetchConfig().getLatestAppVersion();
                        if (latestAppVersion == null) {
                            latestAppVersion = "";
                        }
                        formatArgs[0] = latestAppVersion;
                        updateMessage = w3.c_2.a(getString(R.string.popup_update_available_body, formatArgs), 63);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updateMessage, "fromHtml(...)");
                    }
                    OpenUrlButton openUrlButton2 = new OpenUrlButton(this, url2, 1);
                    DialogLabelButton dialogLabelButton = new DialogLabelButton(this, 0);
                    SaveFlowAction saveFlowAction = new SaveFlowAction(this, 1);
                    MessageDialogFragment messageDialogFragment2 = new MessageDialogFragment();
                    messageDialogFragment2.title = title2;
                    messageDialogFragment2.message = updateMessage;
                    messageDialogFragment2.title = title2;
                    messageDialogFragment2.primaryAction = openUrlButton2;
                    messageDialogFragment2.secondaryAction = dialogLabelButton;
                    // This popup can be cancelled. Its onDismiss runs SaveFlowAction selector 1
                    // however it is closed.
                    messageDialogFragment2.setCancelable(true);
                    messageDialogFragment2.iconRes = null;
                    messageDialogFragment2.gravity = 8388611;
                    messageDialogFragment2.onDismiss = saveFlowAction;
                    messageDialogFragment2.show(getSupportFragmentManager(), null);
                } else {
                    Lifecycle lifecycle = getLifecycle();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    kotlinx.coroutines.BuildersKt.launch(p3.b_2.q0(lifecycle), coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayThenReturn(this, null));
                }
            }
        } else {
            Lifecycle lifecycle2 = getLifecycle();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
            kotlinx.coroutines.BuildersKt.launch(p3.b_2.q0(lifecycle2), coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedCheck(this, null));
        }
        // onPreInit runs before the watermark job is launched and onPostInit after, so subclass
        // setup in onPreInit happens before that job starts.
        onPreInit();
        kotlinx.coroutines.BuildersKt.launch(fb.d_2.x(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WatermarkSetupJob(this, null));
        onPostInit();
        kotlinx.coroutines.BuildersKt.launch(fb.d_2.x(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConditionalInvoke(this, null));
    }

    public final void handleErrorState(UiState uiState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "errorState");
        // First match wins: an ErrorModel gets the typed dialog, an ErrorState gets the
        // resource-based dialog, HiddenState only closes dialogs, and any other state is ignored.
        // Each branch closes tracked dialogs first.
        if (uiState instanceof ErrorModel) {
            dismissDialogs();
            ErrorModel errorModel = (ErrorModel) uiState;
            MultiLambda multiLambda = new MultiLambda(28, this, uiState);
            showErrorDialogForType(errorModel.errorType, errorModel.message, multiLambda);
            return;
        }
        if (uiState instanceof ErrorState) {
            dismissDialogs();
            // Selector 0 is the secondary action and selector 1 the primary, matching
            // showErrorDialog's parameter order.
            showErrorDialog((ErrorState) uiState, new DetectionResult(this, 0), new DetectionResult(this, 1));
            return;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(uiState, HiddenState.INSTANCE)) {
            dismissDialogs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed only when the layout has a watermark container. The first call also creates
        // the controller through its lazy.
        View watermarkContainer = findViewById(R.id.watermark_container);
        if (watermarkContainer != null) {
            getWatermarkController().refreshWatermarkState();
        }
    }

    public final void handleImageUri(View view, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // Returns right away; AddTextMenuListener does the work with the URI and view in the
        // activity's coroutine scope. The view is not null-checked here.
        kotlinx.coroutines.BuildersKt.launch(fb.d_2.x(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddTextMenuListener(this, uri, view, null));
    }

    public final AdsManager getSessionHelper() {
        return (AdsManager) this.sessionHelper.getValue();
    }

    public SubscriptionViewModel getWatermarkController() {
        return (SubscriptionViewModel) this.watermarkController.getValue();
    }
}
