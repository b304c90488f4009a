/*
 * Supplies the objects a Koin container hands out, with one class whose thirty shared companion
 * instances each carry a fixed index that invoke switches on. When Koin calls an instance with a
 * Scope and a ParametersHolder, the matching branch asks the scope for its dependencies and
 * constructs the result. Building a view model can therefore first build ApiService,
 * BillingManager, VideoSaver or the database. Network access is split: one branch gets ApiService
 * from a Retrofit held in the container, another builds its own Retrofit for IntegrityVerifier.
 * Nothing is cached here, so whether a result is reused depends on how the container registers
 * each entry.
 */
package app.di2

import android.content.Context
import ads2.AdsManager
import app.auth.ApiService
import app.auth.IntegrityVerifier
import retrofit2.Retrofit
import app.enhance.video.EnhanceVideoViewModel
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import app.passport.PassportTemplateLoader
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppEnvironment
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor
import app.remove.tasks.ContextRepositoryHolder
import app.remove.tasks.HomeBannerCache
import app.remove.tasks.MediaQueryColumns
import app.remove.tasks.MediaSelectionStacks
import app.remove.tasks.RemoteConfig
import app.remove.tasks.SubscriptionManager
import app.remove.tasks.VideoSaver
import org.koin.core.qualifier.named
import app.removebg.editor.RemoveBgEditorViewModel
import restyle.RestyleViewModel
import app.setting.SettingViewModel
import app.melvovan.template.TemplateImageCache
import session.SessionStore
import app.melvovan.ui.EditorViewModel
import org.koin.core.scope.Scope
import app.video.enhance.EnhanceVideoCleaner
import app.video.enhance.VideoEnhancerViewModel
import app.video.enhance.VideoEnhancerViewModel2
import appscope.BitmapLoader
import storage.StorageHelper
import app.remove.tasks.MediaProjections
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import persistence.DatabaseFactory
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.aihair.AiHairViewModel
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import splash.SplashViewModel
import storage.PreferencesRepository
import app.time.SystemClockUtils as NetworkClock

// Builds the dependency selected by factoryIndex for the DI container.
class DependencyFactory(@JvmField val factoryIndex: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The index alone decides what is built, not the field name. For example, homeViewModelFactory
     * (17) yields an EnhanceVideoCleaner and pricingViewModelFactory (27) yields
     * MediaSelectionStacks. Each field is created once with the companion and can be handed to
     * several registrations.
     */
    companion object {
        /**
         * Index 0 builds a SessionStore around the ApiService resolved from the scope.
         */
        @JvmField val kuStoreFactory = DependencyFactory(0)
        @JvmField val appSettingsFactory = DependencyFactory(1)
        @JvmField val avFactory = DependencyFactory(2)
        @JvmField val dsFactory = DependencyFactory(3)
        @JvmField val emptyStateFactory = DependencyFactory(4)
        @JvmField val databaseFactory = DependencyFactory(5)
        @JvmField val repositoryFactory = DependencyFactory(6)
        @JvmField val countryFactory = DependencyFactory(7)
        @JvmField val cameraRouteFactory = DependencyFactory(8)
        @JvmField val pushRouteFactory = DependencyFactory(9)
        @JvmField val dvFactory = DependencyFactory(10)
        @JvmField val dvBillingFactory = DependencyFactory(11)
        @JvmField val dvAnalyticsFactory = DependencyFactory(12)
        @JvmField val purchaseFactory = DependencyFactory(13)
        @JvmField val roomSessionFactory = DependencyFactory(14)
        @JvmField val apiServiceFactory = DependencyFactory(15)
        @JvmField val retrofitFactory = DependencyFactory(16)
        @JvmField val homeViewModelFactory = DependencyFactory(17)
        @JvmField val historyViewModelFactory = DependencyFactory(18)
        @JvmField val editorViewModelFactory = DependencyFactory(19)
        @JvmField val uploadViewModelFactory = DependencyFactory(20)
        @JvmField val settingsViewModelFactory = DependencyFactory(21)
        @JvmField val onboardingViewModelFactory = DependencyFactory(22)
        @JvmField val aiHairViewModelFactory = DependencyFactory(23)
        @JvmField val aiArtViewModelFactory = DependencyFactory(24)
        @JvmField val resultViewModelFactory = DependencyFactory(25)
        @JvmField val aiRemoveViewModelFactory = DependencyFactory(26)
        @JvmField val pricingViewModelFactory = DependencyFactory(27)
        @JvmField val helperFactory = DependencyFactory(28)
        @JvmField val fallbackViewModelFactory = DependencyFactory(29)
    }
    /**
     * Matches the Function2 signature Koin expects of a definition, so an instance can be
     * registered directly as a definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each index from 0 to 28 has its own branch. Index 29, and any other value, falls through
        // to else and builds an EditorViewModel. Every dependency comes from scope.resolve, so
        // building one entry can first build the entries it needs. For example, index 14's
        // VideoSaver pulls in ApiService, StorageHelper and IxveLioDatabase. Each result is
        // cast with as, which throws ClassCastException if the type registered for that class
        // differs.
        return when (factoryIndex) {
            // Takes the same five dependencies in the same order as the EditorViewModel built by
            // the else branch, but constructs RemoveBgEditorViewModel. The context comes from
            // BitmapLoader.contextOf rather than a scope lookup of Context.
            28 -> RemoveBgEditorViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, BlurProcessor::class, null) as BlurProcessor)
            // The only view-model-named entry whose product takes no constructor arguments, so it
            // resolves nothing from the scope.
            27 -> MediaSelectionStacks()
            // Has the widest dependency set in this file, at seven arguments. Resolving it can
            // pull in BillingManager, which itself resolves RemoteConfig and ApiService.
            26 -> SplashViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, HomeBannerCache::class, null) as HomeBannerCache, scope.resolve(null, AdsManager::class, null) as AdsManager, scope.resolve(null, SubscriptionManager::class, null) as SubscriptionManager)
            25 -> AiArtViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, ContextRepositoryHolder::class, null) as ContextRepositoryHolder)
            24 -> AiHairViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService)
            // Construction is not the last step here. The caller receives the object only after
            // loadDailyLimits has run on it, so any failure in that call surfaces while the
            // dependency is being resolved.
            23 -> SubscriptionViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService).also {
                        it.loadDailyLimits()
                    }
            22 -> SettingViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService)
            // Unlike the neighbouring view models, this one gets its Context from a plain scope
            // lookup instead of BitmapLoader.contextOf.
            21 -> RestyleViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, scope.resolve(null, Context::class, null) as Context, scope.resolve(null, ApiService::class, null) as ApiService)
            // The dependencies are resolved in a different order from the constructor's parameter
            // order, then passed as context, apiService, preferences, videoSaver, billingManager.
            20 -> {
                val context = BitmapLoader.contextOf(scope)
                val preferences = scope.resolve(null, AppPreferences::class, null) as AppPreferences
                val billingManager = scope.resolve(null, BillingManager::class, null) as BillingManager
                val apiService = scope.resolve(null, ApiService::class, null) as ApiService
                val videoSaver = scope.resolve(null, VideoSaver::class, null) as VideoSaver
                VideoEnhancerViewModel2(context, apiService, preferences, videoSaver, billingManager)
            }
            19 -> {
                val preferences = scope.resolve(null, AppPreferences::class, null) as AppPreferences
                val billingManager = scope.resolve(null, BillingManager::class, null) as BillingManager
                val context = scope.resolve(null, Context::class, null) as Context
                val apiService = scope.resolve(null, ApiService::class, null) as ApiService
                val videoSaver = scope.resolve(null, VideoSaver::class, null) as VideoSaver
                EnhanceVideoViewModel(context, apiService, preferences, videoSaver, billingManager)
            }
            // Passes the value from BitmapLoader.applicationOf where index 20 passes contextOf and
            // index 19 a resolved Context. The three video view models otherwise share the same
            // argument list.
            18 -> {
                val preferences = scope.resolve(null, AppPreferences::class, null) as AppPreferences
                val billingManager = scope.resolve(null, BillingManager::class, null) as BillingManager
                val application = BitmapLoader.applicationOf(scope)
                val apiService = scope.resolve(null, ApiService::class, null) as ApiService
                val videoSaver = scope.resolve(null, VideoSaver::class, null) as VideoSaver
                VideoEnhancerViewModel(application, apiService, preferences, videoSaver, billingManager)
            }
            17 -> EnhanceVideoCleaner(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, scope.resolve(null, Context::class, null) as Context, scope.resolve(null, ApiService::class, null) as ApiService)
            16 -> {
                val context = scope.resolve(null, Context::class, null) as Context
                // The "noAuth" tag selects an OkHttpClient registered under that name instead of the
                // untagged one.
                val okHttpClient = scope.resolve(null, OkHttpClient::class, named("noAuth")) as OkHttpClient
                val jsonFactory = scope.resolve(null, GsonConverterFactory::class, null) as GsonConverterFactory
                // This branch builds its own Retrofit instead of resolving the shared one
                // used by index 15. The IntegrityVerifier it creates therefore uses only the
                // noAuth client and this converter.
                val builder = Retrofit.Builder()
                builder.client(okHttpClient)
                // The base URL is read from a string resource through the resolved Context.
                // Changing R.string.base_endpoint therefore moves every IntegrityVerifier call.
                builder.baseUrl(context.getString(R.string.base_endpoint))
                builder.addConverterFactory(jsonFactory)
                // Retrofit.create returns a generated implementation of the interface, and the
                // cast states the expected type.
                builder.build().create(IntegrityVerifier::class.java) as IntegrityVerifier
            }
            // This uses the Retrofit registered in the container, unlike index 16, which
            // builds its own with the noAuth client.
            15 -> (scope.resolve(null, Retrofit::class, null) as Retrofit).create(ApiService::class.java) as ApiService
            // Needs the application, ApiService (index 15), StorageHelper (index 12) and the
            // database (index 5). A first resolution of VideoSaver can therefore trigger
            // network-client and database construction.
            14 -> VideoSaver(BitmapLoader.applicationOf(scope), scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, StorageHelper::class, null) as StorageHelper, scope.resolve(null, IxveLioDatabase::class, null) as IxveLioDatabase)
            // Shares the application and StorageHelper dependencies with VideoSaver, but needs no
            // database.
            13 -> ContextRepositoryHolder(BitmapLoader.applicationOf(scope), scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, StorageHelper::class, null) as StorageHelper)
            // Built from the application alone, and indexes 13 and 14 take it as a dependency.
            12 -> StorageHelper(BitmapLoader.applicationOf(scope))
            11 -> MediaProjections(BitmapLoader.applicationOf(scope))
            10 -> MediaQueryColumns(BitmapLoader.applicationOf(scope))
            9 -> AppEnvironment(BitmapLoader.applicationOf(scope))
            // Combines a resolved Context, RemoteConfig (the object returned by index 7) and
            // ApiService. Many view models in this file take BillingManager, so this chain runs
            // whenever one of them is first resolved.
            8 -> BillingManager(scope.resolve(null, Context::class, null) as Context, scope.resolve(null, RemoteConfig::class, null) as RemoteConfig, scope.resolve(null, ApiService::class, null) as ApiService)
            // Returns the RemoteConfig object itself rather than constructing anything, so every
            // resolution through this index yields the same instance.
            7 -> RemoteConfig
            // The clock is looked up under its imported alias NetworkClock, so the registered
            // class is app.time.SystemClockUtils.
            6 -> SubscriptionManager(scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, NetworkClock::class, null) as NetworkClock)
            5 -> {
                // Every resolution passes the same database name, "ixvelio-database", together
                // with the IxveLioDatabase class.
                val builder = DatabaseFactory.newBuilder(BitmapLoader.applicationOf(scope), IxveLioDatabase::class.java, "ixvelio-database")
                // Set before build, together with the next flag, so the created database carries
                // both settings.
                builder.migrationRequired = false
                builder.destructiveDowngradeAllowed = true
                // Both flags are set on the builder before build(), so the IxveLioDatabase is
                // created with them.
                builder.build() as IxveLioDatabase
            }
            // Like index 7, this hands back the AppPreferences object itself. Every consumer
            // resolving AppPreferences through this entry therefore shares one state.
            4 -> AppPreferences
            // PassportTemplateLoader depends only on ApiService, so resolving it builds nothing
            // beyond the Retrofit-backed service from index 15.
            3 -> PassportTemplateLoader(scope.resolve(null, ApiService::class, null) as ApiService)
            // Wraps the shared AppPreferences object from index 4, so the repository and every
            // direct user of AppPreferences read the same values.
            2 -> PreferencesRepository(scope.resolve(null, AppPreferences::class, null) as AppPreferences)
            1 -> {
                val application = BitmapLoader.applicationOf(scope)
                val preferences = scope.resolve(null, AppPreferences::class, null) as AppPreferences
                val apiService = scope.resolve(null, ApiService::class, null) as ApiService
                // The dependencies are resolved as application, preferences, apiService, then
                // passed to the constructor in the order application, apiService, preferences.
                TemplateImageCache(application, apiService, preferences)
            }
            // Index 0 depends only on ApiService, so resolving a SessionStore may first run index
            // 15 and through it the container's Retrofit.
            0 -> SessionStore(scope.resolve(null, ApiService::class, null) as ApiService)
            else -> EditorViewModel(scope.resolve(null, AppPreferences::class, null) as AppPreferences, scope.resolve(null, BillingManager::class, null) as BillingManager, BitmapLoader.contextOf(scope), scope.resolve(null, ApiService::class, null) as ApiService, scope.resolve(null, BlurProcessor::class, null) as BlurProcessor)
        }
    }
}
