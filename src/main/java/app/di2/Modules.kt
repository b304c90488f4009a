/*
 * Declares the application's Koin graph as six modules: general services, networking, database,
 * repositories, use-case helpers and screen view models. Declaring a module only records
 * definitions. Nothing is built until the modules are loaded into one Koin container and a type is
 * requested. A single is built on its first request and reused by every later one, while a factory
 * builds a fresh instance on each request. Most entries cast a numbered entry of a definition
 * table through definitionOf. The few inline lambdas build their object from get() calls, resolved
 * by declared type and qualifier at request time.
 */
package app.di2

import androidx.work.ListenableWorker
import app.data.BackgroundRepository
import app.datastore.DataStoreRepository
import app.melvovan.template.SessionRepository
import app.restore.RestorationViewModel
import app.time.SystemClockUtils
import com.lyft.kronos.KronosClock
import db.RoomDataSource
import insertlayer.InsertLayerViewModel
import okhttp3.Interceptor
import session.SessionStore
import storage.StorageHelper
import app.account.ProfileViewModel
import app.auth.ApiService
import app.auth.AuthHeaderInterceptor
import app.auth.IntegrityTokenFetcher
import app.auth.IntegrityVerifier
import app.auth.TimeoutInterceptor
import app.auth.TokenAuthenticator
import app.auth.TokenManager
import app.background.UndoRedoStacks
import app.background.detection.BackgroundDetectionViewModel
import app.editor.actions.BackgroundImageUploader
import app.editor.actions.RemoveBackgroundViewModel
import app.editor.binding.PassportSheetRenderer
import app.enhance.EnhanceImageViewModel
import app.enhance.video.EnhanceVideoViewModel
import app.erase.state.EraseViewModel
import app.home.AnalyticsHolder
import app.home.LimitedDealViewModel
import app.insertlayer.CollectionViewModel
import app.launcher.NotificationChannelCreator
import app.login.LoginViewModel
import app.melvovan.template.TemplateImageCache
import app.norvitra.RemoveBgViewModel
import app.onboarding.OnboardingViewModel
import app.onboarding.WalkthroughViewModel
import app.passport.PassportTemplateLoader
import app.passport.screens.CountryViewModel
import app.passport.ui.ExportViewModel
import app.passport.ui.NorviTraViewModel
import app.popup.PrimaryDialog
import app.premium.SubscriptionViewModel
import app.remove.coroutine.FeatureViewModel
import app.remove.coroutine.RemoveCoroutineViewModel
import app.remove.state.RemoveObjectViewModel
import app.remove.tasks.AppEnvironment
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor
import app.remove.tasks.ContextRepositoryHolder
import app.remove.tasks.HomeBannerCache
import app.remove.tasks.MediaProjections
import app.remove.tasks.MediaQueryColumns
import app.remove.tasks.MediaSelectionStacks
import app.remove.tasks.PreviewSettings
import app.remove.tasks.RemoteConfig
import app.remove.tasks.RepositoryHolder
import app.remove.tasks.ServiceDependencies
import app.remove.tasks.SubscriptionManager
import app.remove.tasks.VideoSaver
import app.setting.SettingViewModel
import app.velvavel.VelvaVelEnvironment
import app.velvavel.VelvaVelResultViewModel
import app.velvavel.VelvaVelViewModel
import app.video.enhance.EnhanceVideoCleaner
import app.video.enhance.VideoEnhancerViewModel2
import coil.ImageLoader
import com.google.gson.Gson
import galtavik.GaltaVikViewModel
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryImagePickerViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.InsertGraphicViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoViewModel
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListPresenter
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import ixvelio.app.remove.screen.aihair.AiHairViewModel
import ixvelio.app.remove.screen.crop.CropViewModel
import ixvelio.app.remove.screen.editor.addtext.EditorTextViewModel
import ixvelio.app.remove.screen.home.GetFeatureConfigsProvider
import ixvelio.app.remove.screen.home.InitDataProvider
import ixvelio.app.remove.screen.picker.ImagePickerHandler
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.picker.PickupImageHandler
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.removebg.crop.CropImageViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService
import java.io.File
import ls.PopupStateViewModel
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import premium.PremiumViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import splash.SplashViewModel
import tracking.AppLifecycleTracker

// The Koin modules the application starts with (CallbackLambda kind 8). Each entry hands its
// creation to the definition table that builds it: AppDependencyModule, DependencyFactory,
// ViewModelDefinitions or ModuleDefinitions.

@Suppress("UNCHECKED_CAST")
private fun <T> definitionOf(definition: Any): Definition<T> = definition as Definition<T>

/**
 * Instances come from lazy lookups, so the order of entries here and across modules does not
 * matter. Every type a builder asks for must still be declared in some module loaded into the same
 * container, or Koin throws when that builder runs.
 */
val appModule: Module = module {
    // definitionOf does not check the type the table entry produces. If a number builds something
    // other than the declared type, loading the module does not notice, and the mismatch appears
    // only where the instance is received.
    single<NotificationChannelCreator>(definition = definitionOf<NotificationChannelCreator>(AppDependencyModule(0)))
    single<AnalyticsHolder>(definition = definitionOf<AnalyticsHolder>(AppDependencyModule(1)))
    single<IxveLioFirebaseMessagingService>(definition = definitionOf<IxveLioFirebaseMessagingService>(AppDependencyModule(4)))
    // One loader per container, so every screen that injects ImageLoader shares the same instance
    // and whatever state it keeps.
    single<ImageLoader>(definition = definitionOf<ImageLoader>(AppDependencyModule(10)))
    single<BlurProcessor>(definition = definitionOf<BlurProcessor>(AppDependencyModule(25)))
    single<ServiceDependencies>(definition = definitionOf<ServiceDependencies>(AppDependencyModule(26)))
    single<PreviewSettings>(definition = definitionOf<PreviewSettings>(AppDependencyModule(27)))
    single<HomeBannerCache>(definition = definitionOf<HomeBannerCache>(AppDependencyModule(28)))
    // Both workers share the ListenableWorker type, and only the qualifier tells them apart. A
    // lookup must pass named with the worker's class name, and being a factory it gets a new
    // worker on every request.
    factory<ListenableWorker>(named(EnhanceVideoUploadWorker::class.java.name), definition = definitionOf<ListenableWorker>(AppDependencyModule(5)))
    factory<ListenableWorker>(named(EnhanceVideoClearWorker::class.java.name), definition = definitionOf<ListenableWorker>(AppDependencyModule(6)))
    // The numbers of the DependencyFactory table are a key space separate from
    // AppDependencyModule's. DependencyFactory(4) here and AppDependencyModule(4) above are
    // registered for different types.
    single<AppPreferences>(definition = definitionOf<AppPreferences>(DependencyFactory(4)))
    single<RemoteConfig>(definition = definitionOf<RemoteConfig>(DependencyFactory(7)))
    single<BillingManager>(definition = definitionOf<BillingManager>(DependencyFactory(8)))
    single<AppEnvironment>(definition = definitionOf<AppEnvironment>(DependencyFactory(9)))
    single<MediaQueryColumns>(definition = definitionOf<MediaQueryColumns>(DependencyFactory(10)))
    single<MediaProjections>(definition = definitionOf<MediaProjections>(DependencyFactory(11)))
    // A single, so every consumer sees the same MediaSelectionStacks. UndoRedoStacks in
    // viewModelModule is a factory instead and gives each requester its own.
    single<MediaSelectionStacks>(definition = definitionOf<MediaSelectionStacks>(DependencyFactory(27)))
    single<KronosClock>(definition = definitionOf<KronosClock>(AppDependencyModule(23)))
    // The constructor argument is resolved by its parameter type on the first request. Because
    // singles are built lazily, that dependency may be declared anywhere among the loaded modules.
    single<SystemClockUtils> { SystemClockUtils(get()) }
    single<StorageHelper>(definition = definitionOf<StorageHelper>(DependencyFactory(12)))
    single<DataStoreRepository>(definition = definitionOf<DataStoreRepository>(AppDependencyModule(3)))
    // InitDataProvider, GetFeatureConfigsProvider and BackgroundRepository are built with no
    // arguments, so these three singles take nothing from the container.
    single<InitDataProvider> { InitDataProvider() }
    single<GetFeatureConfigsProvider> { GetFeatureConfigsProvider() }
    single<BackgroundRepository> { BackgroundRepository() }
    // Hands out the tracker the application object already holds instead of building one.
    // IxveLioApplication.instance is read on the first request for AppLifecycleTracker, not when
    // this module is declared.
    single<AppLifecycleTracker> { IxveLioApplication.instance.appLifecycleTracker }
}

/**
 * Koin matches requests on the declared type and qualifier only, not on subtypes. Each entry here
 * answers just for the exact type it is registered under.
 */
val networkModule: Module = module {
    // The two OkHttpClient singles differ only by the qualifiers auth and noAuth. Neither is
    // registered without a qualifier, so a request for OkHttpClient must name one of them.
    single<OkHttpClient>(named("auth"), definition = definitionOf<OkHttpClient>(AppDependencyModule(8)))
    single<OkHttpClient>(named("noAuth"), definition = definitionOf<OkHttpClient>(AppDependencyModule(9)))
    single<IntegrityTokenFetcher>(definition = definitionOf<IntegrityTokenFetcher>(AppDependencyModule(11)))
    // The only File registered, so any unqualified request for File anywhere in the graph receives
    // this one shared instance.
    single<File>(definition = definitionOf<File>(AppDependencyModule(12)))
    single<Cache>(definition = definitionOf<Cache>(AppDependencyModule(13)))
    single<HttpLoggingInterceptor>(definition = definitionOf<HttpLoggingInterceptor>(AppDependencyModule(14)))
    // One TokenManager per container, so whatever state it holds is shared by every client that
    // injects it.
    single<TokenManager>(definition = definitionOf<TokenManager>(AppDependencyModule(15)))
    // AuthHeaderInterceptor, TokenAuthenticator and TimeoutInterceptor are each registered under
    // their own class only. A request for Interceptor or a supertype does not find them; they must
    // be requested by these classes.
    single<AuthHeaderInterceptor>(definition = definitionOf<AuthHeaderInterceptor>(AppDependencyModule(16)))
    single<TokenAuthenticator>(definition = definitionOf<TokenAuthenticator>(AppDependencyModule(17)))
    single<TimeoutInterceptor>(definition = definitionOf<TimeoutInterceptor>(AppDependencyModule(18)))
    // The only entry for the Interceptor type itself, so an unqualified request for Interceptor
    // always gets the object built by table entry 7.
    single<Interceptor>(definition = definitionOf<Interceptor>(AppDependencyModule(7)))
    // Registered in the network module, but module membership only decides which modules must be
    // loaded together. Any module in the same container can request RoomDataSource.
    single<RoomDataSource>(definition = definitionOf<RoomDataSource>(AppDependencyModule(19)))
    single<Gson>(definition = definitionOf<Gson>(AppDependencyModule(20)))
    single<GsonConverterFactory>(definition = definitionOf<GsonConverterFactory>(AppDependencyModule(21)))
    single<Retrofit>(definition = definitionOf<Retrofit>(AppDependencyModule(22)))
    single<ApiService>(definition = definitionOf<ApiService>(DependencyFactory(15)))
    single<IntegrityVerifier>(definition = definitionOf<IntegrityVerifier>(DependencyFactory(16)))
}

val databaseModule: Module = module {
    // One database object per container, so every entry that requests IxveLioDatabase works
    // against the same instance.
    single<IxveLioDatabase>(definition = definitionOf<IxveLioDatabase>(DependencyFactory(5)))
    single<RepositoryHolder>(definition = definitionOf<RepositoryHolder>(AppDependencyModule(24)))
}

/**
 * Every entry in this module is a single, so each repository is created once on first request and
 * shared until the container is closed.
 */
val repositoryModule: Module = module {
    single<TemplateImageCache>(definition = definitionOf<TemplateImageCache>(DependencyFactory(1)))
    single<PassportTemplateLoader>(definition = definitionOf<PassportTemplateLoader>(DependencyFactory(3)))
    single<SubscriptionManager>(definition = definitionOf<SubscriptionManager>(DependencyFactory(6)))
    single<ContextRepositoryHolder>(definition = definitionOf<ContextRepositoryHolder>(DependencyFactory(13)))
    single<VideoSaver>(definition = definitionOf<VideoSaver>(DependencyFactory(14)))
    single<SessionStore>(definition = definitionOf<SessionStore>(DependencyFactory(0)))
    single<SessionRepository>(definition = definitionOf<SessionRepository>(AppDependencyModule(29)))
}

/**
 * Every entry here is a factory, so each request builds a new helper and nothing is shared between
 * requesters.
 */
val useCaseModule: Module = module {
    factory<PrimaryDialog>(definition = definitionOf<PrimaryDialog>(ModuleDefinitions.primaryDialog))
    // bind adds ImagePickerHandler as a second type for this same factory. A request for either
    // type builds a new PickupImageHandler, and two requests never return the same object.
    factory<PickupImageHandler>(definition = definitionOf<PickupImageHandler>(ModuleDefinitions.pickerFactory)) bind ImagePickerHandler::class
    factory<VelvaVelEnvironment>(definition = definitionOf<VelvaVelEnvironment>(ModuleDefinitions.velvaVelEnvironmentFactory))
    factory<TemplateListPresenter>(definition = definitionOf<TemplateListPresenter>(ModuleDefinitions.homeListViewModel))
    factory<BackgroundImageUploader>(definition = definitionOf<BackgroundImageUploader>(ModuleDefinitions.backgroundImageUploader))
    factory<PassportSheetRenderer>(definition = definitionOf<PassportSheetRenderer>(ModuleDefinitions.passportSheetRenderer))
}

/**
 * Screen models are plain factories here, so each request builds a new instance. How long one
 * lives depends on the caller that holds it.
 */
val viewModelModule: Module = module {
    factory<RemoveCoroutineViewModel>(definition = definitionOf<RemoveCoroutineViewModel>(ModuleDefinitions.removeCoroutineViewModel))
    factory<EditBackgroundViewModel>(definition = definitionOf<EditBackgroundViewModel>(ModuleDefinitions.editBackgroundViewModel))
    factory<CropImageViewModel>(definition = definitionOf<CropImageViewModel>(ModuleDefinitions.cropViewModel))
    factory<SkyWizardViewModel>(definition = definitionOf<SkyWizardViewModel>(ModuleDefinitions.skyWizardViewModel))
    factory<ProfilePhotoViewModel>(definition = definitionOf<ProfilePhotoViewModel>(ModuleDefinitions.profilePhotoViewModel))
    factory<EraseViewModel>(definition = definitionOf<EraseViewModel>(ModuleDefinitions.eraseViewModel))
    factory<VelvaVelViewModel>(definition = definitionOf<VelvaVelViewModel>(ModuleDefinitions.velvaVelViewModel))
    factory<VelvaVelResultViewModel>(definition = definitionOf<VelvaVelResultViewModel>(ModuleDefinitions.velvaVelResultViewModel))
    factory<BackgroundDetectionViewModel>(definition = definitionOf<BackgroundDetectionViewModel>(ModuleDefinitions.backgroundDetectionViewModel))
    factory<RemoveBackgroundViewModel>(definition = definitionOf<RemoveBackgroundViewModel>(ModuleDefinitions.removeBackgroundViewModel))
    factory<InsertGraphicViewModel>(definition = definitionOf<InsertGraphicViewModel>(ModuleDefinitions.graphicViewModel))
    factory<SubscriptionViewModel>(definition = definitionOf<SubscriptionViewModel>(ModuleDefinitions.subscriptionViewModel))
    factory<CollectionViewModel>(definition = definitionOf<CollectionViewModel>(ModuleDefinitions.collectionViewModel))
    factory<StockPhotoViewModel>(definition = definitionOf<StockPhotoViewModel>(ModuleDefinitions.stockViewModel))
    factory<BackgroundGenerationViewModel>(definition = definitionOf<BackgroundGenerationViewModel>(ModuleDefinitions.backgroundGenerationViewModel))
    factory<GalleryImagePickerViewModel>(definition = definitionOf<GalleryImagePickerViewModel>(ModuleDefinitions.galleryViewModel))
    factory<CountryViewModel>(definition = definitionOf<CountryViewModel>(ModuleDefinitions.countryViewModel))
    factory<RemoveBgViewModel>(definition = definitionOf<RemoveBgViewModel>(ModuleDefinitions.removeBgViewModel))
    factory<PopupStateViewModel>(definition = definitionOf<PopupStateViewModel>(ModuleDefinitions.popupStateViewModel))
    // In these inline definitions each get() is resolved by the type of the matching constructor
    // parameter. The current scope itself is passed to appscope.BitmapLoader.contextOf to produce
    // the third argument.
    factory<app.popup.PopupViewModel> { app.popup.PopupViewModel(get(), get(), appscope.BitmapLoader.contextOf(this), get()) }
    factory<restyle.RestyleViewModel> { restyle.RestyleViewModel(get(), get(), appscope.BitmapLoader.contextOf(this), get()) }
    factory<ExportViewModel>(definition = definitionOf<ExportViewModel>(ModuleDefinitions.exportViewModel))
    factory<RestorationViewModel>(definition = definitionOf<RestorationViewModel>(ModuleDefinitions.restoreViewModel))
    factory<InsertLayerViewModel>(definition = definitionOf<InsertLayerViewModel>(ModuleDefinitions.insertLayerViewModel))
    factory<app.background2.BackgroundRemoveViewModel>(definition = definitionOf<app.background2.BackgroundRemoveViewModel>(ModuleDefinitions.templateViewModel))
    // Same pattern with the scope-derived value in fourth position. All of the get() calls are
    // resolved anew on each request, since these are factories.
    factory<app.templates.TemplateCategoryViewModel> { app.templates.TemplateCategoryViewModel(get(), get(), get(), appscope.BitmapLoader.contextOf(this), get()) }
    factory<ixvelio.app.remove.melvovan.screen.home.list.TemplateListPresenter> { ixvelio.app.remove.melvovan.screen.home.list.TemplateListPresenter(get(), get(), get(), appscope.BitmapLoader.contextOf(this), get()) }
    // From here the definitions use DependencyFactory numbers, and from LimitedDealViewModel on
    // they use ViewModelDefinitions numbers. Each number only selects a branch inside its own
    // table.
    factory<SplashViewModel>(definition = definitionOf<SplashViewModel>(DependencyFactory(26)))
    factory<AiArtViewModel>(definition = definitionOf<AiArtViewModel>(DependencyFactory(25)))
    factory<AiHairViewModel>(definition = definitionOf<AiHairViewModel>(DependencyFactory(24)))
    factory<SubscriptionViewModel>(definition = definitionOf<SubscriptionViewModel>(DependencyFactory(23)))
    factory<SettingViewModel>(definition = definitionOf<SettingViewModel>(DependencyFactory(22)))
    factory<VideoEnhancerViewModel2>(definition = definitionOf<VideoEnhancerViewModel2>(DependencyFactory(20)))
    factory<EnhanceVideoViewModel>(definition = definitionOf<EnhanceVideoViewModel>(DependencyFactory(19)))
    // Koin keys entries on the class, so the fully qualified
    // app.video.enhance.VideoEnhancerViewModel and VideoEnhancerViewModel2 are separate entries
    // despite their similar names.
    factory<app.video.enhance.VideoEnhancerViewModel>(definition = definitionOf<app.video.enhance.VideoEnhancerViewModel>(DependencyFactory(18)))
    factory<EnhanceVideoCleaner>(definition = definitionOf<EnhanceVideoCleaner>(DependencyFactory(17)))
    // app.melvovan.ui.EditorViewModel here and app.background.EditorViewModel below share a simple
    // name but are distinct classes. They get separate entries, and a request must name the right
    // package.
    factory<app.melvovan.ui.EditorViewModel>(definition = definitionOf<app.melvovan.ui.EditorViewModel>(DependencyFactory(29)))
    factory<LimitedDealViewModel>(definition = definitionOf<LimitedDealViewModel>(ViewModelDefinitions(0)))
    factory<NorviTraViewModel>(definition = definitionOf<NorviTraViewModel>(ViewModelDefinitions(1)))
    factory<OnboardingViewModel>(definition = definitionOf<OnboardingViewModel>(ViewModelDefinitions(2)))
    factory<WalkthroughViewModel>(definition = definitionOf<WalkthroughViewModel>(ViewModelDefinitions(3)))
    // A factory, so each requester gets its own UndoRedoStacks instance, and nothing pushed
    // through one is seen by another.
    factory<UndoRedoStacks>(definition = definitionOf<UndoRedoStacks>(ViewModelDefinitions(4)))
    factory<app.background.EditorViewModel>(definition = definitionOf<app.background.EditorViewModel>(ViewModelDefinitions(5)))
    factory<FeatureViewModel>(definition = definitionOf<FeatureViewModel>(ViewModelDefinitions(6)))
    factory<LoginViewModel>(definition = definitionOf<LoginViewModel>(ViewModelDefinitions(7)))
    factory<ProfileViewModel>(definition = definitionOf<ProfileViewModel>(ViewModelDefinitions(8)))
    factory<CropViewModel>(definition = definitionOf<CropViewModel>(ViewModelDefinitions(9)))
    factory<EditorTextViewModel>(definition = definitionOf<EditorTextViewModel>(ViewModelDefinitions(10)))
    factory<RemoveObjectViewModel>(definition = definitionOf<RemoveObjectViewModel>(ViewModelDefinitions(11)))
    factory<GaltaVikViewModel>(definition = definitionOf<GaltaVikViewModel>(ViewModelDefinitions(12)))
    factory<PremiumViewModel>(definition = definitionOf<PremiumViewModel>(ViewModelDefinitions(13)))
    factory<PickerViewModel>(definition = definitionOf<PickerViewModel>(ViewModelDefinitions(14)))
    factory<VideoPickerViewModel>(definition = definitionOf<VideoPickerViewModel>(ViewModelDefinitions(15)))
    factory<EnhanceImageViewModel>(definition = definitionOf<EnhanceImageViewModel>(ViewModelDefinitions(16)))
}
