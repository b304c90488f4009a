/*
 * Binds the views of the inflated tutorial layout, stores them as a TutorialBinding on
 * RemoveObjectActivity, wires the tutorial click handlers and starts the first tutorial the
 * preferences mark as unseen. onInflate looks up every required child by id in a fixed order and
 * fails fast, naming the first one absent. On success it builds the binding and attaches four
 * listeners that share the activity and the supplied Function0. It then reads two boolean
 * preferences to choose between the auto-AI and brush tutorials. The activity's tutorialBinding
 * field is written once here and reread before each listener is attached.
 */
package app.remove.state;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ViewLookup;

import analytics.Analytics;

import app.lifecycle.IxveLioPrefs;
import app.serialization.ActionsHelper;

import kotlin.jvm.functions.Function0;

import utils.BitmapUtils;

import http2.AppContextProvider;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;

import support.Checks;

import databinding.TutorialBinding;

/**
 * Registered as a ViewStub inflate listener, so onInflate runs after the stub has been replaced by
 * its layout.
 */
public final class TutorialInflateListener implements ViewStub.OnInflateListener {
    /**
     * Activity whose tutorialBinding field is written, and whose tutorial methods are called, in
     * onInflate.
     */
    public final RemoveObjectActivity activity;
    /**
     * The Function0 given to the constructor; it is not called here, only handed to every
     * TutorialClickListener created in onInflate.
     */
    public final Function0 callbacks;

    public TutorialInflateListener(RemoveObjectActivity removeObjectActivity, Function0 bindingSupplier) {
        this.activity = removeObjectActivity;
        this.callbacks = bindingSupplier;
    }

    /**
     * view is the inflated layout root and is cast to ConstraintLayout when the binding is built,
     * so a different root type throws ClassCastException.
     */
    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        int i = RemoveObjectActivity.EMPTY_TAB;
        RemoveObjectActivity removeObjectActivity = this.activity;
        Checks.checkParameter(removeObjectActivity, "this$0");
        // i2 always holds the id about to be looked up, so when a lookup returns null the error at
        // the end names exactly that view.
        int i2 = R.id.bottom_spacer;
        View bottomSpacer = ViewLookup.findChildViewById(R.id.bottom_spacer, view);
        // Each nested check continues only when the previous view was found, so the first absent
        // view stops all later lookups.
        if (bottomSpacer != null) {
            i2 = R.id.btnTutorialAction;
            Button button = (Button) ViewLookup.findChildViewById(R.id.btnTutorialAction, view);
            if (button != null) {
                i2 = R.id.center_guideline;
                // center_guideline is required but is not passed to the binding.
                Guideline guideline = (Guideline) ViewLookup.findChildViewById(R.id.center_guideline, view);
                if (guideline != null) {
                    i2 = R.id.groupTutorialAutoAI;
                    Group group = (Group) ViewLookup.findChildViewById(R.id.groupTutorialAutoAI, view);
                    if (group != null) {
                        i2 = R.id.groupTutorialBrush;
                        Group group2 = (Group) ViewLookup.findChildViewById(R.id.groupTutorialBrush, view);
                        if (group2 != null) {
                            i2 = R.id.imgTutorialAIDetect;
                            // Some views, such as this image, are only checked for presence and
                            // are not kept in the binding; removing one from the layout still
                            // makes inflation fail.
                            if (((AppCompatImageView) ViewLookup.findChildViewById(R.id.imgTutorialAIDetect, view)) != null) {
                                i2 = R.id.imgTutorialBrush;
                                if (((ImageView) ViewLookup.findChildViewById(R.id.imgTutorialBrush, view)) != null) {
                                    i2 = R.id.ivTutorialHighlightAutoAI;
                                    if (((ImageView) ViewLookup.findChildViewById(R.id.ivTutorialHighlightAutoAI, view)) != null) {
                                        i2 = R.id.ivTutorialHighlightBrush;
                                        if (((ImageView) ViewLookup.findChildViewById(R.id.ivTutorialHighlightBrush, view)) != null) {
                                            i2 = R.id.layoutTutorialButton;
                                            if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.layoutTutorialButton, view)) != null) {
                                                i2 = R.id.tutorialAnimation;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChildViewById(R.id.tutorialAnimation, view);
                                                if (lottieAnimationView != null) {
                                                    i2 = R.id.tutorialAutoAILine;
                                                    if (((ImageView) ViewLookup.findChildViewById(R.id.tutorialAutoAILine, view)) != null) {
                                                        i2 = R.id.tutorialBrush;
                                                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(R.id.tutorialBrush, view);
                                                        if (linearLayout != null) {
                                                            i2 = R.id.tutorialBrushLine;
                                                            if (((ImageView) ViewLookup.findChildViewById(R.id.tutorialBrushLine, view)) != null) {
                                                                i2 = R.id.tutorialDetectAI;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(R.id.tutorialDetectAI, view);
                                                                if (linearLayout2 != null) {
                                                                    i2 = R.id.tvGuideline;
                                                                    TextView textView = (TextView) ViewLookup.findChildViewById(R.id.tvGuideline, view);
                                                                    if (textView != null) {
                                                                        i2 = R.id.tvTutorialAutoAI;
                                                                        if (((TextView) ViewLookup.findChildViewById(R.id.tvTutorialAutoAI, view)) != null) {
                                                                            // The arguments are positional: root, spacer, action
                                                                            // button, auto-AI group, brush group, animation,
                                                                            // tutorialBrush layout, tutorialDetectAI layout and
                                                                            // tvGuideline text.
                                                                            removeObjectActivity.tutorialBinding = new TutorialBinding((ConstraintLayout) view, bottomSpacer, button, group, group2, lottieAnimationView, linearLayout, linearLayout2, textView);
                                                                            app.serialization.ActionsHelperKt.applyInsetsListener(bottomSpacer);
                                                                            // All four listeners share this Function0 and the
                                                                            // activity; they differ only by the index passed
                                                                            // last.
                                                                            Function0 bindingSupplier = this.callbacks;
                                                                            TutorialBinding tutorialBinding = removeObjectActivity.tutorialBinding;
                                                                            if (tutorialBinding != null && tutorialBinding.bottomSpacer != null) {
                                                                                // Listener indices 0 to 3 pick the action in
                                                                                // TutorialClickListener for the spacer, action
                                                                                // button, detect-AI and brush targets.
                                                                                tutorialBinding.bottomSpacer.setOnClickListener(new TutorialClickListener(removeObjectActivity, bindingSupplier, 0));
                                                                            }
                                                                            // Each block rereads tutorialBinding and skips its
                                                                            // target when the binding or that view is null, so
                                                                            // one null target leaves the others wired.
                                                                            TutorialBinding tutorialBinding2 = removeObjectActivity.tutorialBinding;
                                                                            if (tutorialBinding2 != null && tutorialBinding2.nextText != null) {
                                                                                tutorialBinding2.nextText.setOnClickListener(new TutorialClickListener(removeObjectActivity, bindingSupplier, 1));
                                                                            }
                                                                            // brushView gets index 3 and autoAiView below gets
                                                                            // 2, so the index follows the target, not the order
                                                                            // of these calls.
                                                                            TutorialBinding tutorialBinding3 = removeObjectActivity.tutorialBinding;
                                                                            if (tutorialBinding3 != null && tutorialBinding3.brushView != null) {
                                                                                tutorialBinding3.brushView.setOnClickListener(new TutorialClickListener(removeObjectActivity, bindingSupplier, 3));
                                                                            }
                                                                            TutorialBinding tutorialBinding4 = removeObjectActivity.tutorialBinding;
                                                                            if (tutorialBinding4 != null && tutorialBinding4.autoAiView != null) {
                                                                                tutorialBinding4.autoAiView.setOnClickListener(new TutorialClickListener(removeObjectActivity, bindingSupplier, 2));
                                                                            }
                                                                            IxveLioApplication application = IxveLioApplication.instance;
                                                                            // Both flags default to false when unset. With
                                                                            // neither set, the auto-AI tutorial runs and is
                                                                            // logged. The brush tutorial is chosen only when
                                                                            // SHOWN_AI_TUTORIAL is true and show_brush is not,
                                                                            // and with both true neither starts.
                                                                            if (!IxveLioPrefs.getBooleanPref(AppContextProvider.getContext(), "SHOWN_AI_TUTORIAL", false)) {
                                                                                removeObjectActivity.showAutoAiTutorial();
                                                                                // The event name comes out as
                                                                                // TUTORIAL_VIEW_AUTO_AI_LAUNCH and is logged with an
                                                                                // empty Bundle.
                                                                                String concat = "TUTORIAL_VIEW_".concat("AUTO_AI_LAUNCH");
                                                                                Bundle bundle = new Bundle();
                                                                                Analytics.get().tracker.logEvent(concat, bundle);
                                                                            } else if (!IxveLioPrefs.getBooleanPref(AppContextProvider.getContext(), "show_brush", false)) {
                                                                                removeObjectActivity.showBrushTutorial();
                                                                            }
                                                                            // The status bar colour is set after every
                                                                            // successful binding, whichever tutorial, if any,
                                                                            // was started.
                                                                            BitmapUtils.applyStatusBarColor(removeObjectActivity, R.color.tutorial_dimmed_background, false);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names i2's resource; for example,
        // if btnTutorialAction is absent, the message is Missing required view with ID: followed
        // by that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
