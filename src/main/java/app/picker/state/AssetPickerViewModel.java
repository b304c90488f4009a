/*
 * Serves the asset picker screen by passing every image-pickup call to the injected
 * ImagePickerHandler and building screen state from two mutable flows: the album list and the
 * selected album. The selected album feeds two outputs. The first is the paged asset stream,
 * restarted through AlbumFlowCollector(0) each time a non-null album arrives. The second is the
 * UiState stream, rebuilt through AlbumFlowCollector(1) whenever either flow changes. Config,
 * service and demo values come from PickerStateProvider and sit behind Lazy fields until first
 * read. isLoadingState is recomputed from the delegate's pickup state when an interstitial closes.
 */
package app.picker.state;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.SavedStateHandle;
import app.auth.ApiService;
import app.gallery.MediaStoreLoader;
import app.model.SnapService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.io.File;
import kotlin.Lazy;
import ixvelio.app.remove.screen.picker.ImagePickerHandler;
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

public final class AssetPickerViewModel extends SubscriptionViewModel implements ImagePickerHandler
{
    public final SavedStateHandle savedState;
    public final Lazy configLazy;
    public final Lazy albumLazy;
    public final Lazy demoLazy;
    public final MutableStateFlow albumsState;
    public final MutableStateFlow selectedAlbumState;
    public final StateFlow<androidx.paging.PagingData<app.gallery.Asset>> assets;
    public final MutableStateFlow<java.util.List<app.gallery.Asset>> selectedAssets;
    public final StateFlow uiStateFlow2;
    public final MutableStateFlow isLoadingState;
    public final MediaStoreLoader repository;
    /**
     * Receives cancel, getPickupState and pickupImage unchanged; this class keeps no pickup state
     * of its own.
     */
    public final ImagePickerHandler delegate;
    public File cameraFile;
    
    public AssetPickerViewModel(final SavedStateHandle savedState, final MediaStoreLoader repository, final ImagePickerHandler delegate, final AppPreferences appPreferences, final BillingManager billingManager, final Context context, final ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        this.savedState = savedState;
        this.repository = repository;
        this.delegate = delegate;
        this.configLazy = com.bumptech.glide.d_2.j0(new PickerStateProvider(this, 0));
        this.albumLazy = com.bumptech.glide.d_2.j0(new PickerStateProvider(this, 2));
        this.demoLazy = com.bumptech.glide.d_2.j0(new PickerStateProvider(this, 1));
        final EmptyList instance = EmptyList.INSTANCE;
        this.albumsState = StateFlowKt.MutableStateFlow(instance);
        // Starts as null, and the filterNotNull below holds back the asset stream until an album
        // is set, so assets stays at its empty PagingData until then.
        this.selectedAlbumState = StateFlowKt.MutableStateFlow(null);
        final kotlinx.coroutines.flow.Flow selectedAlbumFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(this.selectedAlbumState);
        final AlbumFlowCollector albumCollector = new AlbumFlowCollector(0, this);
        final int capacity = -2;
        // transformLatest cancels the collector's work for the previous album as soon as a new one
        // arrives, so pages from an old album are not emitted after a switch.
        this.assets = (StateFlow) this.asLiveState(kotlinx.coroutines.flow.FlowKt.transformLatest(selectedAlbumFlow, (kotlin.jvm.functions.Function3) albumCollector), androidx.paging.PagingData.Companion.empty());
        // The same shared EmptyList instance also seeds albumsState and the initial UiState lists.
        this.selectedAssets = StateFlowKt.MutableStateFlow((java.util.List<app.gallery.Asset>) (java.util.List) instance);
        final AlbumFlowCollector combineCollector = new AlbumFlowCollector(1, this);
        // Because both inputs are StateFlows and always hold a value, combine can emit right away.
        // The UiState passed alongside has the config, the service, empty album and demo lists and
        // no selected album.
        this.uiStateFlow2 = this.asLiveState(kotlinx.coroutines.flow.FlowKt.combine(this.albumsState, this.selectedAlbumState, combineCollector), new UiState(this.getConfig(), (SnapService)this.albumLazy.getValue(), instance, null, instance));
        this.isLoadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
    
    /** The interstitial shown at a pickup is gone: loading shows again while the pickup is still processing. */
    public final void onInterstitialDismissed() {
        // Sets true only when the delegate's current pickup state is a ProcessingPickImage, and
        // false for any other state.
        this.isLoadingState.setValue(this.delegate.getPickupState().getValue() instanceof app.state.ProcessingPickImage);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
    
    @Override
    public final StateFlow getPickupState() {
        return this.delegate.getPickupState();
    }
    
    public final AssetPickerConfig getConfig() {
        return (AssetPickerConfig)this.configLazy.getValue();
    }
    
    @Override
    public final void pickupImage(final Uri uri, final String service) {
        // Both arguments are checked for null before the call reaches the delegate.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.delegate.pickupImage(uri, service);
    }
}
