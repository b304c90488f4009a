/*
 * The view model for the remove-background editor screen. It holds the save-to-gallery UI state,
 * an event queue, a set of pending items and loadState, the EditorState flow that
 * HandleStateSuspend resets after each result. Construction starts with no save result and
 * UninitializedState, and at once launches the network check in the view model scope. resolveUri
 * maps uris of existing files into the template image cache.
 */
package app.editor.actions;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.serialization.ActionsHelper;

import app.premium.EditorViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.melvovan.template.TemplateImageCache;

import app.auth.ApiService;

import eventbus.EventQueue;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

import kotlin.coroutines.Continuation;

public final class RemoveBackgroundViewModel extends EditorViewModel {
    /**
     * This must be set before resolveUri receives an existing file path, or that call throws
     * UninitializedPropertyAccessException.
     */
    public String templateId;
    public final TemplateImageCache templateImageCache;
    public final MutableStateFlow saveGalleryState;
    public final EventQueue eventQueue;
    public final LinkedHashSet pendingItems;
    public final MutableStateFlow loadState;

    public RemoveBackgroundViewModel(TemplateImageCache templateImageCache, AppPreferences preferences,
            BillingManager billingManager, Context context, ApiService apiService) {
        super(preferences, billingManager, context, apiService);
        this.templateImageCache = templateImageCache;
        saveGalleryState = StateFlowFactory.create(new SaveGalleryUiState(null, false));
        eventQueue = new EventQueue();
        pendingItems = new LinkedHashSet<>();
        loadState = StateFlowFactory.create(UninitializedState.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PremiumCheckSuspend(this, null), 3);
    }

    @Override
    public final String getScreenName() {
        return "remove_background";
    }

    public final Object resolveUri(Uri uri, Continuation continuation) {
        String path = uri.getPath();
        // Only a uri whose path names an existing file is copied; any other uri, including one
        // with a null path, is returned unchanged.
        if (path != null && app.serialization.ActionsHelperKt.isExistingFilePath(path)) {
            String templateId = this.templateId;
            if (templateId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("templateId");
                throw null;
            }
            // The cached copy is keyed by templateId, and the call may suspend through the
            // continuation it is passed.
            return (Comparable) templateImageCache.copyToCache(uri, templateId, continuation);
        }
        return uri;
    }
}
