/*
 * A view model for the gallery image picker. It holds the media repository and a state flow seeded
 * with a fresh ImagePickerUiModel that observers can read. It extends SubscriptionViewModel and
 * passes the preferences, billing manager, context and API service to it. cameraFile starts as
 * null until something assigns it.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;

import android.content.Context;

import java.io.File;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.MediaQueryColumns;

import app.auth.ApiService;

import ixvelio.app.remove.screen.picker.ImagePickerUiModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

public final class GalleryImagePickerViewModel extends SubscriptionViewModel {
    public File cameraFile;
    public final MutableStateFlow uiState;
    public final MediaQueryColumns repository;

    public GalleryImagePickerViewModel(MediaQueryColumns mediaQueryColumns, AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        this.repository = mediaQueryColumns;
        ImagePickerUiModel imagePickerUiModel = new ImagePickerUiModel();
        this.uiState = StateFlowFactory.create(imagePickerUiModel);
        Boolean bool = Boolean.valueOf(false);
        StateFlowFactory.create(bool);
    }
}
