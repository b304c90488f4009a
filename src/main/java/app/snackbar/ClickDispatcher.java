/*
 * Serves many views with one View.OnClickListener class. onClick switches on kind, casts target
 * and argument to the types that branch expects, and forwards the click to a snackbar, list
 * controller, premium sheet, fragment or activity. Each instance must be built with a kind
 * matching the runtime types of both objects, or the casts throw ClassCastException. Kinds without
 * a case, such as 1, 2, 7 or any negative value, fall into the default ResizeController branch.
 */
package app.snackbar;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlinsupport.NullChecks;

import premium.PremiumViewModel;
import premium.VelvaVelPremiumSheet;

import app.editor.ui.LazyOverlay;
import app.model.BillingPlan;
import app.model.SnapService;
import app.ui.state.ErrorModel;
import app.ui.state.UiState;
import app.ui.widget.ColorPickerDialogCompanion;

import callbacks.BooleanCallback;

import ixvelio.app.remove.data.AIHairStyle;
import ixvelio.app.remove.data.AnimeEffect;
import ixvelio.app.remove.screen.aiart.AiArtStyleEpoxyController;
import ixvelio.app.remove.screen.aihair.AiHairStyleEpoxyController;
import ixvelio.app.remove.screen.crop.CropItem;
import ixvelio.app.remove.screen.crop.CropMenuEpoxyController;
import ixvelio.app.remove.screen.editor.addtext.FontEpoxyController;
import ixvelio.app.remove.screen.editor.addtext.FontItem;
import ixvelio.app.remove.screen.editor.customview.ServicesEpoxyController;
import ixvelio.app.remove.screen.removebg.crop.AspectRatio2;
import ixvelio.app.remove.screen.removebg.crop.RatioEpoxyController;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationController;
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextAllStyleController;
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextController;
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeController;

/**
 * Click listener that routes a click to one of several handlers, selected by kind.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and fixes which types target and argument must have.
     */
    public final int kind;
    //Dispatched object
    public final Object target;

    //Argument passed along with the target
    public final Object argument;

    /**
     * Stores the three values unchecked; nulls are not caught here and surface only when onClick
     * uses them.
     */
    public ClickDispatcher(int kind, Object target, Object arg1) {
        this.kind = kind;
        this.target = target;

        this.argument = arg1;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {

                // Runs the wrapped listener first, then asks the snackbar to dismiss with event
                // code 1, so the action still fires when the click closes the bar.
                CustomSnackbar ths = (CustomSnackbar) target;
                ((View.OnClickListener) argument).onClick(v);
                ths.dispatchDismiss(1);
                break;

            }
            case 3: {
                AiArtStyleEpoxyController ths = (AiArtStyleEpoxyController) target;
                AnimeEffect effect = (AnimeEffect) argument;
                // Delegates to the controller's companion helper, which also receives the clicked
                // view.
                AiArtStyleEpoxyController.Companion.onStyleClicked(ths, effect, v);
                break;
            }
            case 4: {
                AiHairStyleEpoxyController ths = (AiHairStyleEpoxyController) target;
                AIHairStyle style = (AIHairStyle) argument;
                // Controller callbacks are optional; when none are set the click is dropped
                // silently, the same pattern used in the font, service, template and text
                // branches.
                if (ths.getCallbacks() != null) ths.getCallbacks().selectStyle(style);
                break;
            }
            case 5: {
                CropMenuEpoxyController ths = (CropMenuEpoxyController) target;
                CropItem item = (CropItem) argument;
                // The ratio is recorded as selected even when no listener is attached.
                ths.setSelectedRatio(item); if (ths.getListener() != null) ths.getListener().invoke(item);
                break;
            }
            case 6: {
                FontEpoxyController ths = (FontEpoxyController) target;
                FontItem item = (FontItem) argument;
                if (ths.getCallbacks() != null) ths.getCallbacks().onFontSelected(item);
                break;
            }
            case 8: {
                ServicesEpoxyController ths = (ServicesEpoxyController) target;
                SnapService service = (SnapService) argument;
                if (ths.getCallbacks() != null) ths.getCallbacks().onServiceSelected(service);
                break;
            }
            case 9: {
                // Here target and argument are swapped relative to most branches: the plan comes
                // first and the sheet second. A null plan does nothing; otherwise the purchase
                // flow starts on the sheet's host activity.
                BillingPlan billingPlan = (BillingPlan) target;
                VelvaVelPremiumSheet ths = (VelvaVelPremiumSheet) argument;
                ColorPickerDialogCompanion colorPickerDialogCompanion = ColorPickerDialogCompanion.INSTANCE;
                NullChecks.checkParameterNotNull(ths, "this$0");
                if (billingPlan != null) {
                    PremiumViewModel viewModel = ths.getViewModel();
                    FragmentActivity activity = ths.requireActivity();
                    NullChecks.checkExpressionNotNull(activity, "requireActivity(...)");
                    viewModel.launchPurchaseFlow(activity, billingPlan, true);
                }
                break;
            }
            case 10: {
                RatioEpoxyController ths = (RatioEpoxyController) target;
                AspectRatio2 aspectRatio = (AspectRatio2) argument;
                // Like the art-style branch, passes the view along to a static helper.
                RatioEpoxyController.onRatioClick(ths, aspectRatio, v);
                break;
            }
            case 11: {
                RemoveBackgroundMainEditorFragment ths = (RemoveBackgroundMainEditorFragment) target;
                final UiState errorState = (UiState) argument;
                int stateFlags = RemoveBackgroundMainEditorFragment.stateFlags;
                NullChecks.checkParameterNotNull(ths, "this$0");
                NullChecks.checkParameterNotNull(errorState, "$errorState");

                // The state is cast to ErrorModel, so any other UiState subtype throws here; its
                // action is handed back to the fragment.
                ErrorModel errorModel = (ErrorModel) errorState;
                ths.handleEvent(errorModel.action);
                break;
            }
            case 12: {
                // Target holds the caller's callback and argument the activity, again reversed.
                BooleanCallback clickLister = (BooleanCallback) target;
                RemoveObjectActivity ths = (RemoveObjectActivity) argument;
                NullChecks.checkParameterNotNull(clickLister, "$clickListener");
                NullChecks.checkParameterNotNull(ths, "this$0");
                NullChecks.checkNotNull(v);
                // The caller's callback runs before the switch is turned on and the helper overlay
                // is hidden; a missing overlay is skipped.
                clickLister.invoke(v);
                int stateFlags = RemoveObjectActivity.EMPTY_TAB;
                ths.getBinding().velvaVelSwitch.setVelvaVelChecked(true);
                LazyOverlay lazyOverlay = ths.getTurnOnVelvaVelHelper();
                if (lazyOverlay != null) {
                    lazyOverlay.setVisible(false);
                }
                break;
            }
            case 13: {
                BackgroundGenerationController ths = (BackgroundGenerationController) target;
                Template template = (Template) argument;
                if (ths.getCallback() != null) ths.getCallback().invoke(template);
                break;
            }
            case 14: {
                AddTextAllStyleController ths = (AddTextAllStyleController) target;
                TextItem newText = (TextItem) argument;
                // The selected id is updated before the optional callback is called, so the
                // selection changes even without a callback.
                ths.setSelectedId(newText.getId()); if (ths.getCallbacks() != null) ths.getCallbacks().invoke(newText);
                break;
            }
            case 15: {
                AddTextController ths = (AddTextController) target;
                TextItem newText = (TextItem) argument;
                // Same steps as the all-style branch, applied to the plain text controller.
                ths.setSelectedId(newText.getId()); if (ths.getCallbacks() != null) ths.getCallbacks().invoke(newText);
                break;
            }
            // Reached by every unlisted kind; marks the template selected, then notifies the
            // optional callback.
            default: {
                ResizeController ths = (ResizeController) target;
                Template template = (Template) argument;
                ths.setSelectedTemplate(template); if (ths.getCallback() != null) ths.getCallback().invoke(template);
            }
        }
    }
}
