/*
 * Turns the pickup states reported by an ImagePickerHandler into UI on a BaseDialogActivity. It
 * shows a loading dialog while an image is prepared and an API error dialog on failure. On success
 * it opens the screen that matches the requested service. Screens are started through the optional
 * ActivityResultLauncher when one was given, otherwise with startActivity. The image Uri reaches
 * each screen as an extra, as intent data or through the editor helper, depending on the service.
 * After a failure or a success the handler's cancel is called.
 */
package ixvelio.app.remove.screen.picker;

import android.content.Intent;
import android.net.Uri;

import app.premium.BaseDialogActivity;
import app.state.Idle;
import app.state.ProcessPickFailed;
import app.state.ProcessState;
import app.state.ProcessingPickImage;
import app.state.Success;
import app.lookup.CallbackLambda;
import app.ui.state.GenericErrorState;
import app.ui.widget.ColorPickerDialogCompanion;
import androidx.activity.result.ActivityResultLauncher;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.account.AccountInfoActivity;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.galtavik.GaltaVikActivity;
import ixvelio.app.remove.screen.crop.CropActivity;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;

public final class ImagePickerNavigator {
    /**
     * Optional; when null, screens are started with startActivity and receive the image Uri as the
     * "uri" extra.
     */
    public final ActivityResultLauncher activityLauncher;
    public final BaseDialogActivity activity;

    /**
     * Its cancel is called after every failure and every success handled below.
     */
    public final ImagePickerHandler imagePickerHandler;

    public ImagePickerNavigator(BaseDialogActivity activity, ImagePickerHandler imagePickerHandler, ActivityResultLauncher activityLauncher) {
        this.activity = activity;
        this.imagePickerHandler = imagePickerHandler;
        this.activityLauncher = activityLauncher;
    }

    /**
     * Adds the extra only when there is no launcher. For example, a null launcher gets "uri" put
     * on the intent, while a present launcher leaves the intent without it.
     */
    public final void putUriExtra(Intent intent, Uri uri) {
        if (activityLauncher == null) {
            intent.putExtra("uri", uri);
        }
    }

    /**
     * With a launcher the caller can receive the started screen's result; without one the screen
     * is started plainly from the activity.
     */
    public final void launchIntent(Intent intent) {
        ActivityResultLauncher launcher = activityLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Handles one emitted state: ProcessingPickImage, ProcessPickFailed and Success act on the UI,
     * while Idle or any other state changes nothing.
     */
    public final void onPickupImageState(ProcessState state) {
        boolean boolValue = state instanceof ProcessingPickImage;
        BaseDialogActivity baseDialogActivity = activity;
        if (boolValue) {
            // The loading dialog stays until a failure or success state dismisses it.
            BaseDialogActivity.showLoadingDefault$default(baseDialogActivity);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, ProcessPickFailed.INSTANCE)) {
            baseDialogActivity.dismissLoadingDialog();
            baseDialogActivity.showApiErrorDialog();
            // StateFlow replays its current value to every new collector, so resetting here keeps
            // the failed state from reaching a later observer and showing the error dialog again.
            imagePickerHandler.cancel();
        } else if (state instanceof Success) {
            baseDialogActivity.dismissLoadingDialog();
            Success skipDisclaimer = (Success) state;
            // inputUri is the prepared image, and the service string selects the destination
            // screen.
            Uri uri = skipDisclaimer.inputUri;
            String str = skipDisclaimer.service;
            // Inside this labelled block a matched service leaves with break handled and skips the
            // unknown-service dialog. A plain break only exits the switch and falls into that
            // dialog.
            handled:
            {
                // This is a string switch: each case constant is a String.hashCode value, and the
                // equals check inside each case guards against other strings with the same hash. A
                // hash match with different text is therefore treated as an unknown service.
                switch (str.hashCode()) {
                    case -1796746793:
                        if (str.equals("passport_maker")) {
                            // Each dedicated screen receives the activity's isSampleImage flag
                            // under ARG_IS_SAMPLE_IMAGE and is started through putUriExtra and
                            // launchIntent.
                            Intent intent = new Intent(baseDialogActivity, ProfilePhotoActivity.class);
                            intent.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent, uri);
                            launchIntent(intent);
                            break handled;
                        }
                        break;
                    case -1422313585:
                        if (str.equals("adjust")) {
                            int i = MainEditorActivity.companionId;
                            // Editor-based services call launchEditor directly with the activity,
                            // the Uri, the service name and the sample flag; they do not pass
                            // through putUriExtra or launchIntent.
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, str, baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    case -1235828213:
                        if (str.equals("add_text")) {
                            int i2 = MainEditorActivity.companionId;
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, str, baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    case -1009128652:
                        if (str.equals("ai_skin")) {
                            Intent intent2 = new Intent(baseDialogActivity, GaltaVikActivity.class);
                            intent2.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent2, uri);
                            launchIntent(intent2);
                            break handled;
                        }
                        break;
                    case -854547461:
                        if (str.equals("filters")) {
                            int i3 = MainEditorActivity.companionId;
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, str, baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    case -584346486:
                        if (str.equals("enhance_image")) {
                            Intent intent3 = new Intent(baseDialogActivity, EnhanceImageActivity.class);
                            intent3.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent3, uri);
                            launchIntent(intent3);
                            break handled;
                        }
                        break;
                    case -572457046:
                        if (str.equals("enhance_video")) {
                            Intent intent4 = new Intent(baseDialogActivity, VideoEnhancerEditorActivity.class);
                            intent4.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            // The video screen is the only one here that gets the Uri as intent
                            // data, and it gets it whether or not a launcher exists.
                            intent4.setData(uri);
                            launchIntent(intent4);
                            break handled;
                        }
                        break;
                    case -293554168:
                        if (str.equals("remove_text")) {
                            int i4 = MainEditorActivity.companionId;
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, "remove_text", baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    case -293461152:
                        if (str.equals("remove_wire")) {
                            int i5 = MainEditorActivity.companionId;
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, "remove_wire", baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    case 3062416:
                        if (str.equals("crop")) {
                            Intent intent5 = new Intent(baseDialogActivity, CropActivity.class);
                            intent5.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent5, uri);
                            launchIntent(intent5);
                            break handled;
                        }
                        break;
                    case 92962932:
                        if (str.equals("anime")) {
                            int i6 = AiArtActivity.$stable;
                            Intent intent6 = new Intent(baseDialogActivity, AiArtActivity.class);
                            intent6.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent6, uri);
                            launchIntent(intent6);
                            break handled;
                        }
                        break;
                    case 112850889:
                        if (str.equals("remove_background")) {
                            Intent intent7 = new Intent(baseDialogActivity, RemoveBackgroundActivity.class);
                            intent7.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent7, uri);
                            launchIntent(intent7);
                            break handled;
                        }
                        break;
                    case 327209118:
                        if (str.equals("restoration")) {
                            Intent intent8 = new Intent(baseDialogActivity, RestorationActivity.class);
                            intent8.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent8, uri);
                            launchIntent(intent8);
                            break handled;
                        }
                        break;
                    case 688590245:
                        if (str.equals("hair_ai")) {
                            Intent intent9;
                            // The shared companion's kind decides which screen is opened
                            switch (0 /* AiHairActivity's own companion kind (R8-merged id): never 28 */) {
                                case 28:
                                    intent9 = new Intent(baseDialogActivity, AccountInfoActivity.class);
                                    break;
                                default:
                                    intent9 = new Intent(baseDialogActivity, AiHairActivity.class);
                                    break;
                            }
                            intent9.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent9, uri);
                            launchIntent(intent9);
                            break handled;
                        }
                        break;
                    case 1097529182:
                        if (str.equals("restyle")) {
                            Intent intent10 = new Intent(baseDialogActivity, RestyleActivity.class);
                            intent10.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent10, uri);
                            launchIntent(intent10);
                            break handled;
                        }
                        break;
                    case 1099411017:
                        if (str.equals("sky_wizard")) {
                            Intent intent11 = new Intent(baseDialogActivity, SkyWizardActivity.class);
                            intent11.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent11, uri);
                            launchIntent(intent11);
                            break handled;
                        }
                        break;
                    case 1215941466:
                        if (str.equals("remove_object")) {
                            Intent intent12 = new Intent(baseDialogActivity, RemoveObjectActivity.class);
                            intent12.putExtra("ARG_IS_SAMPLE_IMAGE", baseDialogActivity.isSampleImage);
                            putUriExtra(intent12, uri);
                            launchIntent(intent12);
                            break handled;
                        }
                        break;
                    case 1394011894:
                        if (str.equals("editor_preview")) {
                            int i8 = MainEditorActivity.companionId;
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, str, baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    case 1531715286:
                        if (str.equals("stickers")) {
                            int i9 = MainEditorActivity.companionId;
                            ColorPickerDialogCompanion.launchEditor(baseDialogActivity, uri, str, baseDialogActivity.isSampleImage, null);
                            break handled;
                        }
                        break;
                    default:
                        break;
                }
                // Unknown service: ask the user to update the app
                GenericErrorState errorState = new GenericErrorState(R.string.update_app_message, R.string.popup_force_update_btn_update, 3);
                // The error dialog's callback holds a reference to this navigator.
                app.lookup.CallbackLambda callback = new CallbackLambda(this, 24);
                int flags = BaseDialogActivity.NO_FLAGS;
                baseDialogActivity.showErrorDialog(errorState, null, callback);
            }
            // Runs after every success, whether a screen was opened or the unknown-service dialog
            // was shown, so the StateFlow no longer holds this Success and a new collector will
            // not navigate again.
            imagePickerHandler.cancel();
        } else {
            kotlin.jvm.internal.Intrinsics.areEqual(state, Idle.INSTANCE);
        }
    }
}
