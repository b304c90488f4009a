package ixvelio.app.remove.screen.picker

import androidx.lifecycle.SavedStateHandle
import app.remove.tasks.BillingManager as AccountRepository
import app.remove.tasks.AppPreferences as SettingsRepository
import app.gallery.MediaStoreLoader as GalleryRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.ApiService as RemoteRepository
import app.picker.state.AssetPickerViewModel as PhotoPickerViewModel
import ixvelio.app.remove.screen.picker.ImagePickerHandler as PickerDataSource

object ImagePickerKoinDefinitions {

    /**
     * The repository is built from the application context given by androidContext().
     */
    val single: Scope.(ParametersHolder) -> GalleryRepository = {
        val context = androidContext()
        GalleryRepository(context)
    }

    /**
     * All dependencies except the context are resolved from the scope; each one must be
     * registered, or resolving the view model fails.
     */
    val viewModel: Scope.(ParametersHolder) -> PhotoPickerViewModel = {
        PhotoPickerViewModel(
            get<SavedStateHandle>(),
            get<GalleryRepository>(),
            get<PickerDataSource>(),
            get<SettingsRepository>(),
            get<AccountRepository>(),
            androidContext(),
            get<RemoteRepository>()
        )
    }
}
