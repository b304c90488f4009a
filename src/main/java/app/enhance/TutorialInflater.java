/*
 * Binds the enhance screen's tutorial overlay once its ViewStub inflates. Each required child view
 * is looked up in turn, and the full set becomes an EditorOverlayBinding stored on the activity.
 * It then aligns guidelines to the activity's header and toolbar heights, wires click listeners,
 * and either shows the tutorial or logs a first-launch event depending on a saved flag. Afterwards
 * it marks that flag and dims the background. If any required view is absent, the chain stops and
 * a NullPointerException names the missing resource.
 */
package app.enhance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ViewFinder;

import analytics.Analytics;
import app.lifecycle.IxveLioPrefs;
import http2.AppContextProvider;
import app.binding.EditorOverlayBinding;
import runtime.Intrinsics;
import utils.BitmapUtils;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class TutorialInflater implements ViewStub.OnInflateListener {
    /**
     * The activity that receives tutorialBinding and supplies the header and toolbar heights,
     * tutorial display and listeners.
     */
    public final EnhanceImageActivity activity;

    public TutorialInflater(EnhanceImageActivity enhanceImageActivity) {
        this.activity = enhanceImageActivity;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        EnhanceImageActivity this$0 = this.activity;
        Intrinsics.checkParameter(this$0, "this$0");
        // missingId is updated before each lookup, so if that lookup returns null the code falls
        // through to the throw at the end and reports exactly the ID that was not found.
        int missingId = R.id.btnTutorialAction;
        Button button = (Button) ViewFinder.findChildViewById(R.id.btnTutorialAction, view);
        if (button != null) {
            missingId = R.id.btnTutorialModel1;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.btnTutorialModel1, view);
            if (textView != null) {
                missingId = R.id.btnTutorialModel2;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.btnTutorialModel2, view);
                if (textView2 != null) {
                    missingId = R.id.btnTutorialModel3;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.btnTutorialModel3, view);
                    if (textView3 != null) {
                        missingId = R.id.guidelineBottom;
                        Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guidelineBottom, view);
                        if (guideline != null) {
                            missingId = R.id.guidelineTop;
                            Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guidelineTop, view);
                            if (guideline2 != null) {
                                missingId = R.id.line;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.line, view);
                                if (imageView != null) {
                                    missingId = R.id.line2;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.line2, view);
                                    if (imageView2 != null) {
                                        missingId = R.id.lottieAnimationView;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottieAnimationView, view);
                                        if (lottieAnimationView != null) {
                                            missingId = R.id.tutorialGroupModels;
                                            Group group = (Group) ViewFinder.findChildViewById(R.id.tutorialGroupModels, view);
                                            if (group != null) {
                                                missingId = R.id.tutorialGroupSlider;
                                                Group group2 = (Group) ViewFinder.findChildViewById(R.id.tutorialGroupSlider, view);
                                                if (group2 != null) {
                                                    missingId = R.id.tutorialLayoutResultModels;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.tutorialLayoutResultModels, view);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.tvGuideline;
                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tvGuideline, view);
                                                        if (textView4 != null) {
                                                            // Built only after all thirteen children were found;
                                                            // the inflated root itself is cast to
                                                            // ConstraintLayout.
                                                            this$0.tutorialBinding = new EditorOverlayBinding((ConstraintLayout) view, button, textView, textView2, textView3, guideline, guideline2, imageView, imageView2, lottieAnimationView, group, group2, linearLayout, textView4);
                                                            // getHeight returns 0 until the header has been laid
                                                            // out, so this offset is only correct when inflation
                                                            // happens after layout.
                                                            guideline2.setGuidelineBegin(this$0.getBinding().headerLayout.getHeight());
                                                            EditorOverlayBinding editorOverlayBinding = this$0.tutorialBinding;
                                                            if (editorOverlayBinding != null) {
                                                                Guideline guidelineStart = (Guideline) editorOverlayBinding.guidelineStart;
                                                                if (guidelineStart != null) {
                                                                    // The binding's guidelineStart is placed below
                                                                    // header and toolbar together; for example, heights
                                                                    // of 120 and 56 pixels put it at 176.
                                                                    int height = this$0.getBinding().headerLayout.getHeight();
                                                                    guidelineStart.setGuidelineBegin(this$0.getBinding().toolbarLayout.getHeight() + height);
                                                                }
                                                            }
                                                            // The root and the action button get
                                                            // EnhanceActionListener with action codes 5 and 6;
                                                            // what each code does is decided inside that
                                                            // listener.
                                                            int actionId = 5;
                                                            view.setOnClickListener(new EnhanceActionListener(this$0, actionId));
                                                            EditorOverlayBinding editorOverlayBinding2 = this$0.tutorialBinding;
                                                            if (!(editorOverlayBinding2 == null || (button = (Button) editorOverlayBinding2.actionButton) == null)) {
                                                                button.setOnClickListener(new EnhanceActionListener(this$0, 6));
                                                            }
                                                            IxveLioApplication application = IxveLioApplication.instance;
                                                            // If the slider tutorial flag is already set,
                                                            // showTutorial runs; otherwise only the launch
                                                            // analytics event is logged. The flag is then
                                                            // written true in both cases, so the logging branch
                                                            // runs once per stored preference.
                                                            boolean booleanPref = IxveLioPrefs.getBooleanPref(AppContextProvider.getApplication(), "SHOWN_ENHANCE_SLIDER_TUTORIAL", false);
                                                            if (booleanPref) {
                                                                this$0.showTutorial();
                                                            } else {
                                                                Bundle bundle = new Bundle();
                                                                Analytics.getInstance().client.zzy("TUTORIAL_VIEW_BEFORE_AFTER_LAUNCH", bundle);
                                                            }
                                                            IxveLioPrefs.putBooleanPref(AppContextProvider.getApplication(), "SHOWN_ENHANCE_SLIDER_TUTORIAL", true);
                                                            // The dimmed tutorial color is applied to the
                                                            // activity after the overlay is fully wired.
                                                            BitmapUtils.applyDimmedBackground(this$0, R.color.tutorial_dimmed_background, false);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the failing ID
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
