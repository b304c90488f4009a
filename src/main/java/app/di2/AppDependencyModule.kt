/*
 * Holds the object-building functions for a Koin container. Each instance carries an integer, and
 * invoke switches on it to construct one dependency from the given Scope. Branches resolve their
 * inputs from that same scope, so the networking pieces form a chain. Retrofit asks for the
 * OkHttpClient qualified "auth". The full client pulls the HTTP cache, which pulls the cache
 * directory, along with the logging, auth-header, timeout and token-authenticator pieces. Those in
 * turn pull TokenManager, the Kronos clock and the integrity fetcher. The companion constants fix
 * which integer each definition uses.
 */
package app.di2

import android.content.Context
import androidx.work.WorkerParameters
import app.auth.ApiService
import app.auth.AuthHeaderInterceptor
import app.auth.IntegrityTokenFetcher
import app.auth.IntegrityVerifier
import app.auth.TimeoutInterceptor
import app.auth.TokenAuthenticator
import app.auth.TokenManager
import app.datastore.DataStoreRepository
import app.datastore.LocalDataStore
import app.home.AnalyticsHolder
import app.launcher.NotificationChannelCreator
import app.remove.tasks.AppPreferences
import app.remove.tasks.BlurProcessor
import app.remove.tasks.HomeBannerCache
import app.remove.tasks.PreviewSettings
import app.remove.tasks.RemoteConfig
import app.remove.tasks.RepositoryHolder
import app.remove.tasks.ServiceDependencies
import app.melvovan.template.SessionRepository
import coil.ImageLoader
import coil.request.CachePolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import com.vungle.ads.internal.network.o_2
import db.RoomDataSource
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

// One definition lambda per value; the value selects which dependency is built.
class AppDependencyModule(@JvmField val value: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Builds one of two OkHttpClient shapes chosen by value, not by a parameter: 8 gives the full
     * client with auth header, timeout interceptor, token authenticator and event listener, and
     * any other value gives a client with only cache, logging, the plain interceptor and
     * RoomDataSource.
     */
    fun buildHttpClient(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        when (value) {
            8 -> {
                val cache = scope.get<Cache>()
                val loggingInterceptor = scope.get<HttpLoggingInterceptor>()
                val authHeaderInterceptor = scope.get<AuthHeaderInterceptor>()
                val tokenAuthenticator = scope.get<TokenAuthenticator>()
                val interceptor = scope.get<Interceptor>()
                val timeoutInterceptor = scope.get<TimeoutInterceptor>()
                val roomDataSource = scope.get<RoomDataSource>()
                // OkHttp runs application interceptors in the order they are added, so here the
                // unqualified Interceptor sees each call first, then the auth header is attached,
                // then TimeoutInterceptor, and RoomDataSource runs last before the network.
                val builder = OkHttpClient.Builder()
                builder.cache(cache)
                // As a network interceptor, logging sees the request after every application
                // interceptor has run, so it reflects the headers those interceptors added, and it
                // does not fire for responses served from the cache.
                builder.addNetworkInterceptor(loggingInterceptor)
                builder.addInterceptor(interceptor)
                builder.addInterceptor(authHeaderInterceptor)
                builder.addInterceptor(timeoutInterceptor)
                builder.addInterceptor(roomDataSource)
                // OkHttp calls the authenticator when a response comes back 401, so
                // TokenAuthenticator decides whether to retry with a fresh token from the shared
                // TokenManager.
                builder.authenticator(tokenAuthenticator)
                // The config value is read once when the client is built and kept by it. A null
                // value falls back to 15 seconds, and the same figure is used for connect, read
                // and whole-call limits.
                builder.connectTimeout(RemoteConfig.getConfig().requestTimeoutInSecond ?: 15L, TimeUnit.SECONDS)
                builder.readTimeout(RemoteConfig.getConfig().requestTimeoutInSecond ?: 15L, TimeUnit.SECONDS)
                builder.callTimeout(RemoteConfig.getConfig().requestTimeoutInSecond ?: 15L, TimeUnit.SECONDS)
                builder.eventListener(LoggingEventListener())
                return builder.build()
            }
            else -> {
                // Same cache, logging and timeout setup as the full client, but with no token
                // handling, so calls through this client carry no auth header and are not retried
                // on 401.
                val cache = scope.get<Cache>()
                val loggingInterceptor = scope.get<HttpLoggingInterceptor>()
                val interceptor = scope.get<Interceptor>()
                val roomDataSource = scope.get<RoomDataSource>()
                val builder = OkHttpClient.Builder()
                builder.cache(cache)
                builder.addNetworkInterceptor(loggingInterceptor)
                builder.addInterceptor(interceptor)
                builder.addInterceptor(roomDataSource)
                builder.connectTimeout(RemoteConfig.getConfig().requestTimeoutInSecond ?: 15L, TimeUnit.SECONDS)
                builder.readTimeout(RemoteConfig.getConfig().requestTimeoutInSecond ?: 15L, TimeUnit.SECONDS)
                builder.callTimeout(RemoteConfig.getConfig().requestTimeoutInSecond ?: 15L, TimeUnit.SECONDS)
                return builder.build()
            }
        }
    }

    /**
     * Called by the container with the resolving scope; the returned object is typed Any, so the
     * caller's declared type must match what the branch for this value builds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (value) {
            0 -> {
                val context = scope.androidContext()
                return NotificationChannelCreator(context)
            }
            1 -> {
                val kronosClock = scope.get<KronosClock>()
                return AnalyticsHolder(kronosClock)
            }
            // LocalDataStore is built from the context alone; branch 3 resolves it from the scope,
            // so the repository receives whichever instance the container holds for that type.
            2 -> {
                val context = scope.androidContext()
                return LocalDataStore(context)
            }
            3 -> {
                val context = scope.androidContext()
                val localDataStore = scope.get<LocalDataStore>()
                return DataStoreRepository(context, localDataStore)
            }
            4 -> {
                return IxveLioFirebaseMessagingService()
            }
            5 -> {
                // Resolving WorkerParameters requires one to be available in the calling scope, so
                // this definition and branch 6 only work where the work framework supplies those
                // parameters.
                val context = scope.androidContext()
                val workerParameters = scope.get<WorkerParameters>()
                return EnhanceVideoUploadWorker(context, workerParameters)
            }
            6 -> {
                val context = scope.androidContext()
                val workerParameters = scope.get<WorkerParameters>()
                return EnhanceVideoClearWorker(context, workerParameters)
            }
            7 -> {
                val application = scope.androidApplication()
                return o_2(application, 1)
            }
            // Both 8 and 9 delegate to buildHttpClient, which switches on value again, so 8 yields
            // the full client and 9 falls into its other branch.
            8 -> {
                return buildHttpClient(scope, parameters)
            }
            9 -> {
                return buildHttpClient(scope, parameters)
            }
            10 -> {
                // Disk caching is on, and respectCacheHeaders(false) makes Coil keep images on
                // disk regardless of the server's HTTP cache headers.
                return ImageLoader.Builder(scope.androidApplication())
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .respectCacheHeaders(false)
                    .build()
            }
            11 -> {
                val context = scope.androidContext()
                return IntegrityTokenFetcher(context)
            }
            12 -> {
                val context = scope.androidContext()
                // The directory sits under the app cache dir, so the system may clear it. mkdir's
                // result is ignored, so an existing directory is returned as is.
                val file = File(context.cacheDir, "HttpCache")
                file.mkdir()
                return file
            }
            13 -> {
                // Takes the File from the scope, which here is the directory built by branch 12 if
                // that is the only File definition.
                val file = scope.get<File>()
                // 10 MB HTTP cache
                return Cache(file, 10000000L)
            }
            14 -> {
                // BASIC logs only the request and response lines with sizes and timing, not
                // headers or bodies.
                return HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }
            }
            15 -> {
                val kronosClock = scope.get<KronosClock>()
                val application = scope.androidApplication()
                val integrityFetcher = scope.get<IntegrityTokenFetcher>()
                val integrityVerifier = scope.get<IntegrityVerifier>()
                // TokenManager is the shared token source: both AuthHeaderInterceptor and
                // TokenAuthenticator resolve it from the scope, so a token refreshed by one is
                // seen by the other when the container holds a single instance.
                return TokenManager(kronosClock, application, integrityFetcher, integrityVerifier)
            }
            16 -> {
                val tokenManager = scope.get<TokenManager>()
                val application = scope.androidApplication()
                return AuthHeaderInterceptor(tokenManager, application)
            }
            17 -> {
                val tokenManager = scope.get<TokenManager>()
                return TokenAuthenticator(tokenManager)
            }
            18 -> {
                return TimeoutInterceptor()
            }
            19 -> {
                scope.androidApplication()
                return RoomDataSource()
            }
            20 -> {
                // A Gson with default settings; branch 21 resolves it, so replacing this changes
                // how every Retrofit response is parsed.
                return GsonBuilder().create()
            }
            21 -> {
                val gson = scope.get<Gson>()
                return GsonConverterFactory.create(gson)
            }
            22 -> {
                val context = scope.androidApplication()
                // The client is looked up under the "auth" qualifier, so whichever OkHttpClient
                // definition is registered with that name decides whether API calls carry tokens.
                val qualifier = named("auth")
                val httpClient = scope.get<OkHttpClient>(qualifier)
                val gsonConverterFactory = scope.get<GsonConverterFactory>()
                // The base URL comes from a string resource, so it can differ per build resource
                // set without touching this code.
                return Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(context.getString(R.string.base_endpoint))
                    .addConverterFactory(gsonConverterFactory)
                    .build()
            }
            23 -> {
                val context = scope.androidApplication()
                // Kronos gives a network-synchronised clock; branches 1 and 15 resolve it, so
                // analytics and token timing share one time source.
                return AndroidClockFactory.createKronosClock(context)
            }
            24 -> {
                val apiService = scope.get<ApiService>()
                val database = scope.get<IxveLioDatabase>()
                // RepositoryHolder joins the network API and the Room database. Both are resolved
                // here but defined elsewhere in the container.
                return RepositoryHolder(apiService, database)
            }
            25 -> {
                val application = scope.androidApplication()
                val appPreferences = scope.get<AppPreferences>()
                return BlurProcessor(application, appPreferences)
            }
            26 -> {
                val application = scope.androidApplication()
                val apiService = scope.get<ApiService>()
                val appPreferences = scope.get<AppPreferences>()
                // Branches 26 and 27 take the same three inputs, so both depend on ApiService and
                // AppPreferences being resolvable in the same scope.
                return ServiceDependencies(application, apiService, appPreferences)
            }
            27 -> {
                val application = scope.androidApplication()
                val apiService = scope.get<ApiService>()
                val appPreferences = scope.get<AppPreferences>()
                return PreviewSettings(application, apiService, appPreferences)
            }
            28 -> {
                val context = scope.androidContext()
                return HomeBannerCache(context)
            }
            else -> {
                // Any value outside 0 to 28 lands here. Unlike the other branches it resolves
                // Context by type from the scope rather than through androidContext.
                val context = scope.get<Context>()
                val apiService = scope.get<ApiService>()
                return SessionRepository(context, apiService)
            }
        }
    }

    /**
     * Each constant fixes one integer for invoke; renumbering a constant without moving its branch
     * would make that definition build a different type.
     */
    companion object {
        @JvmField val NOTIFICATION_CHANNEL_CREATOR = AppDependencyModule(0)
        @JvmField val ANALYTICS_HOLDER = AppDependencyModule(1)
        @JvmField val LOCAL_DATA_STORE = AppDependencyModule(2)
        @JvmField val DATA_STORE_REPOSITORY = AppDependencyModule(3)
        @JvmField val FIREBASE_MESSAGING_SERVICE = AppDependencyModule(4)
        @JvmField val ENHANCE_VIDEO_UPLOAD_WORKER = AppDependencyModule(5)
        @JvmField val ENHANCE_VIDEO_CLEAR_WORKER = AppDependencyModule(6)
        @JvmField val VUNGLE_NETWORK = AppDependencyModule(7)
        /**
         * Registered separately from BASIC_HTTP_CLIENT; only this value takes the token-handling
         * path in buildHttpClient.
         */
        @JvmField val AUTHENTICATED_HTTP_CLIENT = AppDependencyModule(8)
        @JvmField val BASIC_HTTP_CLIENT = AppDependencyModule(9)
        @JvmField val IMAGE_LOADER = AppDependencyModule(10)
        @JvmField val INTEGRITY_TOKEN_FETCHER = AppDependencyModule(11)
        @JvmField val HTTP_CACHE_DIR = AppDependencyModule(12)
        @JvmField val HTTP_CACHE = AppDependencyModule(13)
        @JvmField val LOGGING_INTERCEPTOR = AppDependencyModule(14)
        @JvmField val TOKEN_MANAGER = AppDependencyModule(15)
        @JvmField val AUTH_HEADER_INTERCEPTOR = AppDependencyModule(16)
        @JvmField val TOKEN_AUTHENTICATOR = AppDependencyModule(17)
        @JvmField val TIMEOUT_INTERCEPTOR = AppDependencyModule(18)
        @JvmField val ROOM_DATA_SOURCE = AppDependencyModule(19)
        @JvmField val GSON = AppDependencyModule(20)
        @JvmField val GSON_CONVERTER_FACTORY = AppDependencyModule(21)
        @JvmField val RETROFIT = AppDependencyModule(22)
        @JvmField val KRONOS_CLOCK = AppDependencyModule(23)
        @JvmField val REPOSITORY_HOLDER = AppDependencyModule(24)
        @JvmField val BLUR_PROCESSOR = AppDependencyModule(25)
        @JvmField val SERVICE_DEPENDENCIES = AppDependencyModule(26)
        @JvmField val PREVIEW_SETTINGS = AppDependencyModule(27)
        @JvmField val HOME_BANNER_CACHE = AppDependencyModule(28)
        /**
         * 29 has no branch of its own and reaches invoke's else branch, which builds
         * SessionRepository.
         */
        @JvmField val SESSION_REPOSITORY = AppDependencyModule(29)
    }
}
