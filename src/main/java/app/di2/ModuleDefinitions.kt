/*
 * Builds the app's view models, dialogs and helpers from a Koin scope, one lambda per type, so a
 * module can register each lambda as a definition. Most entries pass the same four dependencies in
 * the same positional order: AppPreferences, BillingManager, the Android context and ApiService.
 * Some put a repository, cache or loader in front of that group, and some add a processor or
 * holder after it. Kotlin evaluates arguments left to right, so the lookups run in the order
 * listed, and the first missing binding throws before the constructor runs. For example, if
 * ApiService had no binding, the 27 entries that ask for it would fail when invoked, while
 * eraseViewModel, pickerFactory and velvaVelEnvironmentFactory would still build.
 */
package app.di2

import app.auth.ApiService
import app.background.detection.BackgroundDetectionViewModel
import app.editor.actions.BackgroundImageUploader
import app.editor.actions.RemoveBackgroundViewModel
import app.editor.binding.PassportSheetRenderer
import app.erase.state.EraseViewModel
import app.insertlayer.CollectionViewModel
import org.koin.core.parameter.ParametersHolder
import app.passport.PassportTemplateLoader
import app.passport.screens.CountryViewModel
import app.passport.ui.ExportViewModel
import app.norvitra.RemoveBgViewModel
import app.popup.PrimaryDialog
import app.premium.SubscriptionViewModel
import app.remove.coroutine.RemoveCoroutineViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor
import app.remove.tasks.ContextRepositoryHolder
import app.remove.tasks.MediaQueryColumns
import app.restore.RestorationViewModel
import app.melvovan.template.SessionRepository
import app.melvovan.template.TemplateImageCache
import session.SessionStore
import app.velvavel.VelvaVelEnvironment
import app.velvavel.VelvaVelResultViewModel
import app.velvavel.VelvaVelViewModel
import app.templates.TemplatesViewModel
import app.data.BackgroundRepository
import org.koin.android.ext.koin.androidContext
import insertlayer.InsertLayerViewModel
import ls.PopupStateViewModel
import ixvelio.app.remove.screen.picker.PickupImageHandler
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.removebg.crop.CropImageViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryImagePickerViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.InsertGraphicViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoViewModel
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListPresenter
import org.koin.core.scope.Scope
import app.background2.BackgroundRemoveViewModel

/**
 * Factory table for the dependency scope. Each entry takes the scope it resolves from and the
 * call's ParametersHolder, and builds a fresh instance every time it is invoked; nothing here
 * caches or shares the result, so any sharing is decided by how the entry is registered. Every
 * entry ignores its parameters, so a caller cannot pass per-call arguments through them without
 * changing the entry.
 */
object ModuleDefinitions {
    /**
     * BlurProcessor follows the common four as a fifth positional argument, so it must stay last
     * to match the constructor. If BillingManager is unbound, the call throws at the second
     * lookup, and the Android context and ApiService are never requested.
     */
    val removeCoroutineViewModel: (Scope, ParametersHolder) -> RemoveCoroutineViewModel =
        { s, _ ->
        RemoveCoroutineViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null),
            s.get(null, BlurProcessor::class, null)
        )
    }
    /**
     * Same five dependencies in the same order as removeCoroutineViewModel. The two entries are
     * separate lambdas, so a change to one constructor needs a matching edit here and is not
     * picked up from the other.
     */
    val editBackgroundViewModel: (Scope, ParametersHolder) -> EditBackgroundViewModel =
        { s, _ ->
        EditBackgroundViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null),
            s.get(null, BlurProcessor::class, null)
        )
    }
    /**
     * The property is named cropViewModel but builds CropImageViewModel. Resolution goes by the
     * class passed to s.get, so the property name only matters to the code that registers it.
     */
    val cropViewModel: (Scope, ParametersHolder) -> CropImageViewModel =
        { s, _ ->
        CropImageViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null),
            s.get(null, BlurProcessor::class, null)
        )
    }
    /**
     * Unlike the three entries above, this one has no BlurProcessor. The constructor takes just
     * the common four.
     */
    val skyWizardViewModel: (Scope, ParametersHolder) -> SkyWizardViewModel =
        { s, _ ->
        SkyWizardViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * The fifth argument is ContextRepositoryHolder, not BlurProcessor. It sits in the same
     * trailing slot, so keep it after ApiService.
     */
    val restoreViewModel: (Scope, ParametersHolder) -> RestorationViewModel =
        { s, _ ->
        RestorationViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null),
            s.get(null, ContextRepositoryHolder::class, null)
        )
    }
    /**
     * Only the common four, in the standard order. Adding a constructor parameter means adding a
     * matching lookup here in the same position.
     */
    val profilePhotoViewModel: (Scope, ParametersHolder) -> ProfilePhotoViewModel =
        { s, _ ->
        ProfilePhotoViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * A dialog is built the same way as the view models here, and each call yields a new
     * PrimaryDialog. Whether a screen gets the same dialog twice depends on how this lambda is
     * registered.
     */
    val primaryDialog: (Scope, ParametersHolder) -> PrimaryDialog =
        { s, _ ->
        PrimaryDialog(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Nothing is taken from the scope, not even the Android context. This entry can still build
     * when no other binding exists.
     */
    val eraseViewModel: (Scope, ParametersHolder) -> EraseViewModel =
        { _, _ -> EraseViewModel() }
    /**
     * Only AppPreferences is resolved, with no androidContext() call. The handler therefore does
     * not need an Android context to be registered with Koin.
     */
    val pickerFactory: (Scope, ParametersHolder) -> PickupImageHandler =
        { s, _ ->
        PickupImageHandler(
            s.get(null, AppPreferences::class, null)
        )
    }
    /**
     * androidContext is passed first and positionally here, before AppPreferences, which is the
     * reverse of the other entries. Keep that order if the constructor is touched.
     */
    val velvaVelEnvironmentFactory: (Scope, ParametersHolder) -> VelvaVelEnvironment =
        { s, _ ->
        VelvaVelEnvironment(
            s.androidContext(),
            s.get(null, AppPreferences::class, null)
        )
    }
    /**
     * The environment is resolved from the scope rather than built inline. Whether this view model
     * and VelvaVelResultViewModel see the same VelvaVelEnvironment depends on how that type is
     * registered, not on this entry.
     */
    val velvaVelViewModel: (Scope, ParametersHolder) -> VelvaVelViewModel =
        { s, _ ->
        VelvaVelViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null),
            s.get(null, VelvaVelEnvironment::class, null)
        )
    }
    /**
     * This resolves the same VelvaVelEnvironment binding as velvaVelViewModel; see the note
     * there on sharing.
     */
    val velvaVelResultViewModel: (Scope, ParametersHolder) -> VelvaVelResultViewModel =
        { s, _ ->
        VelvaVelResultViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null),
            s.get(null, VelvaVelEnvironment::class, null)
        )
    }
    /**
     * Two repositories come before the common pair, all positional, so their order must match the
     * constructor: SessionStore, BackgroundRepository, AppPreferences,
     * BillingManager.
     */
    val templateViewModel: (Scope, ParametersHolder) -> BackgroundRemoveViewModel =
        { s, _ ->
        BackgroundRemoveViewModel(
            s.get(null, SessionStore::class, null),
            s.get(null, BackgroundRepository::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * SessionStore is the leading positional argument, ahead of the common AppPreferences
     * and BillingManager pair.
     */
    val homeListViewModel: (Scope, ParametersHolder) -> TemplateListPresenter =
        { s, _ ->
        TemplateListPresenter(
            s.get(null, SessionStore::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * The argument list matches homeListViewModel exactly, with SessionStore leading. Both entries
     * resolve the same SessionStore binding, so whether they share one instance is set by that
     * binding's registration.
     */
    val templatesViewModel: (Scope, ParametersHolder) -> TemplatesViewModel =
        { s, _ ->
        TemplatesViewModel(
            s.get(null, SessionStore::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * BackgroundRepository leads the list here, while templateViewModel places it second, after
     * SessionStore. Each entry must follow its own constructor's order, not the other's.
     */
    val backgroundDetectionViewModel: (Scope, ParametersHolder) -> BackgroundDetectionViewModel =
        { s, _ ->
        BackgroundDetectionViewModel(
            s.get(null, BackgroundRepository::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * TemplateImageCache is prepended ahead of the common four. No other entry here asks for it,
     * so its binding matters only to this view model.
     */
    val removeBackgroundViewModel: (Scope, ParametersHolder) -> RemoveBackgroundViewModel =
        { s, _ ->
        RemoveBackgroundViewModel(
            s.get(null, TemplateImageCache::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Built from the common four alone. The Android context comes from androidContext(), which
     * fails if Koin was started without one.
     */
    val insertLayerViewModel: (Scope, ParametersHolder) -> InsertLayerViewModel =
        { s, _ ->
        InsertLayerViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * The property name graphicViewModel differs from the class InsertGraphicViewModel. Lookups
     * and registration are by the class it returns.
     */
    val graphicViewModel: (Scope, ParametersHolder) -> InsertGraphicViewModel =
        { s, _ ->
        InsertGraphicViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * The subscription screen gets BillingManager through the same lookup as every other entry
     * that uses it. Its sharing follows that binding's registration, not this lambda.
     */
    val subscriptionViewModel: (Scope, ParametersHolder) -> SubscriptionViewModel =
        { s, _ ->
        SubscriptionViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Only the common four, positional, in the standard order.
     */
    val collectionViewModel: (Scope, ParametersHolder) -> CollectionViewModel =
        { s, _ ->
        CollectionViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * The leading type is SessionRepository, a different class from the SessionStore used by the
     * template entries. Swapping one for the other would resolve a different binding.
     */
    val stockViewModel: (Scope, ParametersHolder) -> StockPhotoViewModel =
        { s, _ ->
        StockPhotoViewModel(
            s.get(null, SessionRepository::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Only the common four. No repository or cache is resolved, unlike the neighbouring
     * insert-layer entries that prepend one.
     */
    val backgroundGenerationViewModel: (Scope, ParametersHolder) -> BackgroundGenerationViewModel =
        { s, _ ->
        BackgroundGenerationViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * An uploader is built from the same four dependencies as the view models, and each call makes
     * a fresh BackgroundImageUploader.
     */
    val backgroundImageUploader: (Scope, ParametersHolder) -> BackgroundImageUploader =
        { s, _ ->
        BackgroundImageUploader(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * MediaQueryColumns is resolved first and passed ahead of the common four. That gives the
     * gallery picker its own dependency, which no other entry requests.
     */
    val galleryViewModel: (Scope, ParametersHolder) -> GalleryImagePickerViewModel =
        { s, _ ->
        GalleryImagePickerViewModel(
            s.get(null, MediaQueryColumns::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * PassportTemplateLoader leads, followed by the common four. An unbound loader throws before
     * AppPreferences is even looked up.
     */
    val countryViewModel: (Scope, ParametersHolder) -> CountryViewModel =
        { s, _ ->
        CountryViewModel(
            s.get(null, PassportTemplateLoader::class, null),
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Only the common four. The standard order of AppPreferences, BillingManager, the Android
     * context and ApiService must match the constructor.
     */
    val removeBgViewModel: (Scope, ParametersHolder) -> RemoveBgViewModel =
        { s, _ ->
        RemoveBgViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * A renderer is built from the same four dependencies as the view models. No template loader
     * is passed, even though countryViewModel resolves one.
     */
    val passportSheetRenderer: (Scope, ParametersHolder) -> PassportSheetRenderer =
        { s, _ ->
        PassportSheetRenderer(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Only the common four, resolved in order.
     */
    val popupStateViewModel: (Scope, ParametersHolder) -> PopupStateViewModel =
        { s, _ ->
        PopupStateViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
    /**
     * Only the common four. As with the other entries, invoking this lambda twice gives two
     * separate ExportViewModel objects.
     */
    val exportViewModel: (Scope, ParametersHolder) -> ExportViewModel =
        { s, _ ->
        ExportViewModel(
            s.get(null, AppPreferences::class, null),
            s.get(null, BillingManager::class, null),
            s.androidContext(),
            s.get(null, ApiService::class, null)
        )
    }
}
