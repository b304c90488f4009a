/*
 * Serves as the single click listener for many views on the enhance screen. The id given at
 * construction picks which action onClick runs against the captured activity. The actions are
 * going back, switching between 2x and 4x zoom with analytics, opening the premium flow through
 * the activity's launcher, retrying the face refresh, and dismissing or acting on the tutorial
 * overlays while logging tutorial events. The two zoom buttons work as a pair: choosing one
 * disables it and enables the other, and the retry action reads that pair to pick its factor.
 */
package app.enhance;

import android.os.Bundle;
import android.view.View;

import analytics.Analytics;

import app.lifecycle.IxveLioPrefs;

import bundles.BundleBuilder;

import kotlin.Pair;

import app.navigation.DialogCompanion;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class EnhanceActionListener implements View.OnClickListener {
    /**
     * This selects the branch in onClick. Ids 0 to 10 each have their own case, and any other
     * value falls through to the final dismiss branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ EnhanceImageActivity f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        EnhanceImageActivity enhanceImageActivity = this.f$0;
        switch (i) {
            case 0:
                int i2 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                enhanceImageActivity.onBackPressed();
                return;
            case 1:
                int i3 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                // A disabled 2x button marks 2x as the current zoom, which the retry case later
                // relies on.
                enhanceImageActivity.getBinding().zoom2xButton.setEnabled(false);
                enhanceImageActivity.getBinding().zoom4xButton.setEnabled(true);
                enhanceImageActivity.getViewModel().refreshFaces(2);
                Bundle bundle = new Bundle();
                // The zoom factor is logged as the string "2", not as a number, under the shared
                // zoom event name.
                bundle.putAll(BundleBuilder.bundleOf(new Pair("zoom_factor", String.valueOf(2))));
                Analytics.getInstance().tracker.logEvent("EDITOR_ENHANCE_CLICK_ZOOM", bundle);
                return;
            case 2:
                int i4 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                // Only premium users can switch to 4x. Everyone else is sent to the premium flow,
                // and both zoom buttons keep their current state.
                if (IxveLioPrefs.isPremium()) {
                    enhanceImageActivity.getBinding().zoom4xButton.setEnabled(false);
                    enhanceImageActivity.getBinding().zoom2xButton.setEnabled(true);
                    enhanceImageActivity.getViewModel().refreshFaces(4);
                    Bundle bundle2 = new Bundle();
                    bundle2.putAll(BundleBuilder.bundleOf(new Pair("zoom_factor", String.valueOf(4))));
                    Analytics.getInstance().tracker.logEvent("EDITOR_ENHANCE_CLICK_ZOOM", bundle2);
                    return;
                }
                int premiumInit = PremiumPlanActivity.$r8$clinit;
                // Opens the premium flow tagged with the quality-selection source, using the
                // activity's result launcher.
                enhanceImageActivity.imagePickerLauncher.launch(DialogCompanion.createIntent(enhanceImageActivity, "select_enhance_quality", null, 12));
                return;
            case 3:
                int i5 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                View unlockProView = enhanceImageActivity.getBinding().vUnlockPro;
                Intrinsics.checkNotNullExpressionValue(unlockProView, "vUnlockPro");
                // The unlock banner is hidden first (8 is View.GONE), so it does not reappear when
                // the user returns from the premium flow.
                unlockProView.setVisibility(8);
                int premiumInit2 = PremiumPlanActivity.$r8$clinit;
                enhanceImageActivity.imagePickerLauncher.launch(DialogCompanion.createIntent(enhanceImageActivity, "image_enhance_more_face_detected", null, 12));
                return;
            case 4:
                int i6 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                // Retry repeats the current zoom. An enabled 2x button means 4x is active, so 4 is
                // requested. After case 1 has run, the 2x button is disabled and retry asks for 2.
                enhanceImageActivity.getViewModel().refreshFaces(enhanceImageActivity.getBinding().zoom2xButton.isEnabled() ? 4 : 2);
                return;
            case 5:
                int i7 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                enhanceImageActivity.hideTutorialOverlay();
                Bundle bundle3 = new Bundle();
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_BEFORE_AFTER_CLICK_DISMISS", bundle3);
                return;
            case 6:
                int i8 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                Bundle bundle4 = new Bundle();
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_BEFORE_AFTER_CLICK_BUTTON", bundle4);
                // The button press is logged before the tutorial opens.
                enhanceImageActivity.showTutorial();
                return;
            case 7:
                int i9 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                enhanceImageActivity.hideTutorialOverlay();
                Bundle bundle5 = new Bundle();
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle5);
                return;
            case 8:
                int i10 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                // The tap is forwarded through the first model button's own click handling, so the
                // spotlight selects that model just as a direct tap would.
                enhanceImageActivity.getBinding().firstModelButton.performClick();
                Bundle bundle6 = new Bundle();
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle6);
                enhanceImageActivity.hideTutorialOverlay();
                return;
            case 9:
                int i11 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                // The same forwarding applies to the second model button before the overlay
                // closes.
                enhanceImageActivity.getBinding().secondModelButton.performClick();
                Bundle bundle7 = new Bundle();
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle7);
                enhanceImageActivity.hideTutorialOverlay();
                return;
            case 10:
                int i12 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                Bundle bundle8 = new Bundle();
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_BUTTON", bundle8);
                enhanceImageActivity.hideTutorialOverlay();
                return;
            default:
                int i13 = EnhanceImageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                Bundle bundle9 = new Bundle();
                // Every id above 10 ends up here. It logs the model tutorial dismiss and closes
                // the overlay.
                Analytics.getInstance().tracker.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_DISMISS", bundle9);
                enhanceImageActivity.hideTutorialOverlay();
                return;
        }
    }

    /**
     * The id must be one of the cases above, or else the default dismiss branch runs.
     */
    public /* synthetic */ EnhanceActionListener(EnhanceImageActivity enhanceImageActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = enhanceImageActivity;
    }
}
