/*
 * Each state update takes this path: invoke copies the collector with the state through create and
 * runs invokeSuspend at once. invokeSuspend never suspends and always returns Unit. It sets the
 * edit and mask bitmaps, loads or clears the chosen sky image, and rebuilds the category tabs and
 * background list. It then mirrors strength and detail into the sliders and labels, drives the
 * loading dialog, retry button and block view, and finally hands back the export URI when one is
 * present.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.serialization.ActionsHelper;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import scopes.LifecycleScopes;

import editor.LoadEditorImages;

import com.google.android.material.tabs.TabLayout.Tab;
import ee.j_2;

import app.ui.state.ProgressLoading;

import ixvelio.app.remove.screen.removebg.editbackground.PhotoBackground2;

import coil.request.CachePolicy;
import coil.request.Disposable;
import coil.request.ImageRequest;
import request.ImageRequestBuilder;

import coil.Coil;

/**
 * Collector that applies each emitted SkyWizardUiModel to the activity views.
 */
public final class SkyWizardStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create, so each call of invoke works on its own copy that holds that call's
     * state.
     */
    public Object value;
    public final SkyWizardActivity activity;

    public SkyWizardStateCollector(SkyWizardActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SkyWizardStateCollector collector = new SkyWizardStateCollector(this.activity, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        SkyWizardStateCollector collector = (SkyWizardStateCollector) create((SkyWizardUiModel) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    // Renders the editor state on the screen.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SkyWizardUiModel state = (SkyWizardUiModel) this.value;
        SkyWizardActivity activity = this.activity;
        // A non-null edit bitmap is applied again, and its images are loaded again, on every
        // emission that still carries it.
        Bitmap initialBitmap = state.editBitmap;
        if (initialBitmap != null) {
            activity.getBinding().editorView.setInitialImageBitmap(initialBitmap);
            SkyWizardEditorView editorView = activity.getBinding().editorView;
            Intrinsics.checkNotNullExpressionValue(editorView, "editorView");
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new LoadEditorImages(activity, editorView, initialBitmap, null), 3);
        }

        Bitmap maskBitmap = state.maskBitmap;
        if (maskBitmap != null) {
            activity.getBinding().editorView.setMaskBitmap(maskBitmap);
        }

        SkyWizardEditorView editorView = activity.getBinding().editorView;
        UiEventHandler primaryCallback = new UiEventHandler(activity, 0);
        UiEventHandler secondaryCallback = new UiEventHandler(activity, 1);
        String imageKey = state.selectedItemId;
        if (imageKey != null && imageKey.length() != 0) {
            // Load the sky image only when it differs from the one shown.
            if (!Intrinsics.areEqual(editorView.imageUrl, imageKey)) {
                Context context = editorView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = imageKey;
                builder.placeholder(0);
                // The request skips Coil's disk cache for both reads and writes.
                builder.diskCachePolicy = CachePolicy.DISABLED;
                builder.listener = new SkyWizardImageListener(editorView, secondaryCallback, primaryCallback);
                builder.configure();
                ImageRequest request = builder.build();
                // Any earlier request is disposed before the new one is enqueued, so a slow
                // earlier image cannot replace the newer choice when it finishes.
                Disposable previous = editorView.imageDisposable;
                if (previous != null) {
                    previous.dispose();
                }

                Context loaderContext = editorView.getContext();
                Intrinsics.checkNotNullExpressionValue(loaderContext, "getContext(...)");
                editorView.imageDisposable = Coil.imageLoader(loaderContext).enqueue(request);
                // Recording imageUrl after enqueueing lets the check above skip the same key on
                // later emissions.
                editorView.imageUrl = imageKey;
            }
        } else {
            // A null or empty key cancels any pending request, forgets the URL and blanks the sky
            // image view, so a later non-empty key always loads afresh.
            Disposable pending = editorView.imageDisposable;
            if (pending != null) {
                pending.dispose();
            }

            editorView.imageDisposable = null;
            editorView.imageUrl = null;
            ((SkyWizardImageView) editorView.binding.skyWizardImageView).setImageDrawable(null);
        }

        float strength = state.skyAlpha;
        List categories = state.backgrounds;
        // Sky opacity is strength / 100, so 100 gives 1.0 and 50 gives 0.5. It is applied only
        // when categories is non-null, even if the list is empty.
        if (categories != null) {
            if (!categories.isEmpty()) {
                // Rebuild the category tabs when new categories arrived.
                if (activity.getBinding().tabLayout.getTabCount() < categories.size()) {
                    // Tabs are rebuilt only when there are fewer tabs than categories: 0 tabs and
                    // 3 categories rebuild all three, while 3 and 3 keep the tabs. Clearing the
                    // listeners first keeps the listener added below from being registered twice.
                    activity.getBinding().tabLayout.removeAllTabs();
                    activity.getBinding().tabLayout.clearOnTabSelectedListeners();
                    for (PhotoBackground2 category : (List<PhotoBackground2>) categories) {
                        Tab tab = activity.getBinding().tabLayout.newTab();
                        tab.setText(category.name);
                        activity.getBinding().tabLayout.addTab(tab);
                    }
                    activity.getBinding().tabLayout.addOnTabSelectedListener(new j_2(activity, 9));
                }

                // The state's tab index is selected only when it differs from the current one.
                // getTabAt returns null for an index outside the tab range, which skips the
                // selection.
                int selectedTabPosition = activity.getBinding().tabLayout.getSelectedTabPosition();
                int selectedCategory = state.selectedTabIndex;
                if (selectedTabPosition != selectedCategory) {
                    Tab tab = activity.getBinding().tabLayout.getTabAt(selectedCategory);
                    if (tab != null) {
                        tab.select();
                    }
                }

                // selectedTabIndex must be a valid index into categories; for example, index 3
                // with three categories makes get throw IndexOutOfBoundsException.
                List backgrounds = ((PhotoBackground2) categories.get(selectedCategory)).backgrounds;
                SkyBackgroundSelectionController controller = activity.backgroundController;
                controller.setBackgrounds(backgrounds);
                // The controller gets the same key that drives the sky image above.
                controller.setSelectedItemId(imageKey);
            }

            ((SkyWizardImageView) activity.getBinding().editorView.binding.skyWizardImageView).setAlpha(strength / 100.0F);
        }

        SkyWizardFilterAverageColorImageView averageColorView = (SkyWizardFilterAverageColorImageView) activity.getBinding().editorView.binding.imgOriginal;
        float detail = state.averageColorAlpha;
        averageColorView.setMaskColor(state.averageColor);
        // Detail is scaled the same way into intensity. invalidate is needed because assigning the
        // field does not redraw the view by itself.
        averageColorView.intensity = detail / 100.0F;
        averageColorView.invalidate();
        activity.getBinding().strengthSlider.setValue(strength);
        // The labels show the truncated integer, so 72.6 displays as 72.
        activity.getBinding().strengthValueText.setText(String.valueOf((int) strength));
        activity.getBinding().detailSlider.setValue(detail);
        activity.getBinding().detailValueText.setText(String.valueOf((int) detail));
        // Done is enabled only when a non-empty sky key is set.
        activity.getBinding().toolbar.setButtonDoneEnabled(!(imageKey == null || imageKey.length() == 0));
        Unit unit = Unit.INSTANCE;
        ProgressLoading progressLoading = state.progressLoading;
        if (progressLoading != null) {
            Number messageRes = progressLoading.messageRes;
            // A message resource of 0 means no text: it becomes null, and showLoading then gets an
            // empty string.
            if (messageRes.intValue() == 0) {
                messageRes = null;
            }

            String message;
            if (messageRes != null) {
                message = activity.getString(messageRes.intValue());
            } else {
                message = null;
            }

            Boolean dialogAdded = null;
            Fragment loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                dialogAdded = loadingDialog.isAdded();
            }

            // showLoading runs only when no loading dialog is currently added, so repeated
            // emissions with progress do not open another one.
            if (!ActionsHelper.isTrue(dialogAdded)) {
                activity.showLoading(message == null ? "" : message);
            }
        } else {
            activity.dismissLoadingDialog();
        }

        activity.updateUndoRedoState();
        View retryButton = activity.getBinding().btnRetry;
        Intrinsics.checkNotNullExpressionValue(retryButton, "btnRetry");
        boolean retryVisible = state.hasError;
        retryButton.setVisibility(retryVisible ? 0 : 8);
        View blockView = activity.getBinding().blockView;
        Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
        // The block view stays visible while loading or while the retry button shows, and is gone
        // only when neither holds.
        blockView.setVisibility(progressLoading == null && !retryVisible ? 8 : 0);
        Uri imageUri = state.exportUri;
        // A present export URI goes back to the caller tagged "sky_wizard", the same name
        // getScreenName reports.
        if (imageUri != null) {
            activity.returnResult(imageUri, "sky_wizard");
        }

        return unit;
    }
}
