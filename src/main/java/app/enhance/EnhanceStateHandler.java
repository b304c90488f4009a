/*
 * Updates the enhance activity's views for each screen mode it receives. Loading shows the
 * blocking view and hides retry. Loaded hides the blocking view, refreshes the options menu and
 * inflates the tutorial stub while either tutorial flag is still unset. Started and stopped go to
 * the activity's handlers, and pending and idle do nothing. No faces greys the result labels and
 * shows a popup that cannot be cancelled. Faces cleared empties the face controller and then the
 * view model's faces. The modes are compared by equality in this order, so any other value leaves
 * the screen unchanged.
 */
package app.enhance;

import android.view.View;
import android.widget.TextView;

import app.lifecycle.IxveLioPrefs;

import app.popup.PopupDialog;

import app.premium.DialogLabelButton;

import app.serialization.ActionsHelper;

import app.state.ComposeScope;
import app.state.Mode;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import http2.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.enhance.FacesController;
import ixvelio.app.remove.screen.premium.constants.StringConstants;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class EnhanceStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final EnhanceImageActivity this$0;

    public EnhanceStateHandler(EnhanceImageActivity enhanceImageActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = enhanceImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnhanceStateHandler enhanceStateHandler = new EnhanceStateHandler(this.this$0, continuation);
        // The mode arrives as create's first argument and is read once in invokeSuspend.
        enhanceStateHandler.state = obj;
        return enhanceStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnhanceStateHandler enhanceStateHandler = (EnhanceStateHandler) create((ComposeScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enhanceStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ComposeScope composeScope = (ComposeScope) this.state;
        boolean isLoading = Intrinsics.areEqual(composeScope, Mode.LOADING);
        EnhanceImageActivity enhanceImageActivity = this.this$0;
        if (isLoading) {
            int i = EnhanceImageActivity.$r8$clinit;
            View blockView = enhanceImageActivity.getBinding().blockView;
            Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
            // While loading, the block view is made visible (0 is View.VISIBLE) and retry is gone
            // (8), so retry cannot be tapped while a request is in flight.
            blockView.setVisibility(0);
            View btnRetry = enhanceImageActivity.getBinding().btnRetry;
            Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
            btnRetry.setVisibility(8);
        } else if (Intrinsics.areEqual(composeScope, Mode.LOADED)) {
            int i2 = EnhanceImageActivity.$r8$clinit;
            View blockView2 = enhanceImageActivity.getBinding().blockView;
            Intrinsics.checkNotNullExpressionValue(blockView2, "blockView");
            blockView2.setVisibility(8);
            // The options menu is rebuilt here because the result has just finished loading.
            androidx.core.app.ActivityCompat.invalidateOptionsMenu(enhanceImageActivity);
            IxveLioApplication application = IxveLioApplication.instance;
            // Show the tutorial until both the slider and the models tutorial were seen
            if (!IxveLioPrefs.getBoolean(AppContextProvider.getContext(), "SHOWN_ENHANCE_SLIDER_TUTORIAL", false)
                    || !IxveLioPrefs.getBoolean(AppContextProvider.getContext(), "SHOWN_ENHANCE_MODELS_TUTORIAL", false)) {
                // The listener is set before inflating so it receives this inflation. If
                // tutorialBinding is already set, the stub is left alone, since a ViewStub can be
                // inflated only once.
                enhanceImageActivity.getBinding().tutorialStub.setOnInflateListener(new TutorialInflater(enhanceImageActivity));
                if (enhanceImageActivity.tutorialBinding == null) {
                    enhanceImageActivity.getBinding().tutorialStub.inflate();
                }
            }
        } else if (Intrinsics.areEqual(composeScope, Mode.STARTED)) {
            enhanceImageActivity.handleStarted();
        } else if (Intrinsics.areEqual(composeScope, Mode.STOPPED)) {
            enhanceImageActivity.handleStopped();
        } else if (!Intrinsics.areEqual(composeScope, Mode.PENDING) && !Intrinsics.areEqual(composeScope, Mode.IDLE)) {
            if (Intrinsics.areEqual(composeScope, Mode.NO_FACES)) {
                for (TextView textView : enhanceImageActivity.getResultViews()) {
                    // Every result label is drawn in ink400 before the popup appears.
                    textView.setTextColor(ContextCompat.getColor(enhanceImageActivity, R.color.ink400));
                }
                String string = enhanceImageActivity.getString(R.string.popup_no_detected_faces_body);
                Intrinsics.checkNotNullExpressionValue(string, StringConstants.getStringCallText);
                // The popup has an empty title, a centred message (17 is Gravity.CENTER), no image
                // and a single primary button. Because it is not cancelable, back presses and
                // outside taps do not close it.
                DialogLabelButton dialogLabelButton = new DialogLabelButton(enhanceImageActivity, 3);
                PopupDialog popupDialog = new PopupDialog();
                popupDialog.title = "";
                popupDialog.message = string;
                popupDialog.title = "";
                popupDialog.secondaryButton = null;
                popupDialog.primaryButton = dialogLabelButton;
                popupDialog.setCancelable(false);
                popupDialog.onDismiss = null;
                popupDialog.messageGravity = 17;
                popupDialog.image = null;
                popupDialog.show(enhanceImageActivity.getSupportFragmentManager(), null);
            } else if (Intrinsics.areEqual(composeScope, Mode.FACES_CLEARED)) {
                FacesController facesController = enhanceImageActivity.faceController;
                // faceController is initialised late, so reaching this mode before it is set
                // throws instead of clearing anything.
                if (facesController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faceController");
                    throw null;
                }
                // The controller is cleared first and the view model's face data second.
                facesController.clear();
                enhanceImageActivity.getViewModel().clearFaces();
            }
        }
        return Unit.INSTANCE;
    }
}
