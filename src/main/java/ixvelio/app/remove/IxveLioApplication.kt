package ixvelio.app.remove

import android.app.Application
import android.content.Context
import app.auth.ApiService
import app.lifecycle.MemoryLogTree
import app.lookup.CallbackLambda
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.FirebaseApp
import org.koin.android.ext.android.inject
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber
import tracking.AppLifecycleTracker

/**
 * The application: keeps the process-wide instance, counts started activities, plants the
 * in-memory log tree and starts Koin (CallbackLambda kind 8 loads the modules and WorkManager).
 */
class IxveLioApplication : Application() {

    val appLifecycleTracker = AppLifecycleTracker()

    /** The application context, as callers read it from IxveLioApplication.INSTANCE. */
    @get:JvmName("appContextValue")
    val appContext: Context
        get() = applicationContext

    /** The API, resolved from Koin on first use (the start-up tasks register the device with it). */
    val apiRepository: ApiService by inject()

    /** The Play install-referrer client; saveCountryCode connects it after the IP lookup. */
    val referrerClient: InstallReferrerClient by lazy { InstallReferrerClient.newBuilder(this).build() }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase's own init provider is not in the manifest, so the default app starts here.
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(appLifecycleTracker)
        Timber.plant(MemoryLogTree())
        @Suppress("UNCHECKED_CAST")
        startKoin(CallbackLambda(this, 8) as KoinApplication.() -> Unit)
    }

    /** Only emulated processes end this way (Robolectric, after each test): Koin and the WorkManager
     *  that onCreate set up go with the app. */
    override fun onTerminate() {
        stopKoin()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        super.onTerminate()
    }

    companion object {
        /** Set in onCreate; Java reads it as the static field IxveLioApplication.instance. */
        @get:JvmName("instanceValue")
        lateinit var instance: IxveLioApplication

        @JvmStatic
        fun getInstance(): IxveLioApplication = instance

        @JvmStatic
        fun instance(): IxveLioApplication = instance

        @JvmStatic
        fun appContext(): Context = instance.applicationContext

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @JvmStatic
        fun getPreferences(): Context = instance

        val INSTANCE: IxveLioApplication get() = instance

        val context: Context get() = instance.applicationContext

        val prefs: Context get() = instance

        val appPreferences: Context get() = instance
    }
}
