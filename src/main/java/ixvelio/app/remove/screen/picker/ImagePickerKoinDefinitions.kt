/*
 * Holds the Koin definitions that ImagePickerModule registers: a MediaStoreLoader built on the
 * application context, and the AssetPickerViewModel factory.
 */
package ixvelio.app.remove.screen.picker

import androidx.lifecycle.SavedStateHandle
import app.remove.tasks.BillingManager
import app.remove.tasks.AppPreferences
import app.gallery.MediaStoreLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.ApiService
import app.picker.state.AssetPickerViewModel
import ixvelio.app.remove.screen.picker.ImagePickerHandler

object ImagePickerKoinDefinitions {

    val single: Scope.(ParametersHolder) -> MediaStoreLoader = {
        val context = androidContext()
        MediaStoreLoader(context)
    }

    /**
     * Each constructor argument is resolved from the current Koin scope, so if any of these types
     * has no definition, creating the view model fails.
     */
    val viewModel: Scope.(ParametersHolder) -> AssetPickerViewModel = {
        AssetPickerViewModel(
            get<SavedStateHandle>(),
            get<MediaStoreLoader>(),
            get<ImagePickerHandler>(),
            get<AppPreferences>(),
            get<BillingManager>(),
            androidContext(),
            get<ApiService>()
        )
    }
}
