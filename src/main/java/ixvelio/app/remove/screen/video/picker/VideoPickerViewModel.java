/*
 * Holds the video picker's state as a MutableStateFlow of ImagePickerUiModel, starting from a
 * default model, and builds paging sources over MediaStore videos. loadMedia launches
 * LoadAlbumsCoroutineKt.loadAlbums in the scope returned by i1_2.f(this). The two getters hand the
 * AppPreferences and BillingManager instances to SubscriptionViewModel.
 */
package ixvelio.app.remove.screen.video.picker;

import android.content.Context;
import android.provider.MediaStore;

import androidx.lifecycle.i1_2;

import app.auth.ApiService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.MediaProjections;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;

import ixvelio.app.remove.screen.picker.ImagePagingSource;
import ixvelio.app.remove.screen.picker.ImagePickerUiModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VideoPickerViewModel extends SubscriptionViewModel {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public File cameraFile;
    public final Context context4;
    public final ApiService preferences;
    public final MutableStateFlow<ImagePickerUiModel> uiState;
    public final AppPreferences dispatchers;
    public final BillingManager mediaRepository;
    public final MediaProjections repository;

    public VideoPickerViewModel(MediaProjections mediaProjections, BillingManager billingManager, AppPreferences bitmapWatcher, Context context4, ApiService preferences) {
        super(bitmapWatcher, billingManager, context4, preferences);
        this.repository = mediaProjections;
        this.mediaRepository = billingManager;
        this.dispatchers = bitmapWatcher;
        this.context4 = context4;
        this.preferences = preferences;
        this.uiState = StateFlowKt.MutableStateFlow(new ImagePickerUiModel());
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final AppPreferences getBitmapHandler() {
        return this.dispatchers;
    }

    @Override
    public final BillingManager getSubscriptionRepository() {
        return this.mediaRepository;
    }

    /** The paged videos of an album ("-1000L" is the album of all videos). */
    public final ImagePagingSource videoSection(String albumId) {
        // A new paging source is built on each call; any other album id, including null, is passed
        // through unchanged.
        return new ImagePagingSource(context4, "-1000L".equals(albumId) ? null : albumId, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    public final void loadMedia() {
        // The returned Job is not kept, so each call starts its own load, and two calls run side
        // by side.
        BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAlbumsCoroutineKt.loadAlbums(this, continuation));
    }
}
