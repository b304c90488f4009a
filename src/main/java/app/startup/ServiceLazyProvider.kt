/*
 * Supplies dependencies lazily: each instance fixes a type code, and invoking the zero-argument
 * lambda fetches the matching object through Koin's get on the given ComponentCallbacks.
 */
package app.startup

import ads2.AdContext
import android.content.ComponentCallbacks
import com.lyft.kronos.KronosClock
import app.datastore.DataStoreRepository
import datastore.LocalDataStore
import ads2.AdsManager
import app.home.AnalyticsHolder
import app.remove.tasks.VideoSaver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import app.auth.ApiService
import app.melvovan.template.SessionRepository
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager

// Resolves the dependency selected by type from Koin
class ServiceLazyProvider(val application: ComponentCallbacks, val type: Int) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Several codes share one type: 5, 6, 7, 14 and 20 give AdsManager; 4, 16 and 17 give
        // BillingManager; 11, 12 and 19 give AppPreferences; 8, 9, 10, 21 and 22 give
        // DataStoreRepository.
        return when (type) {
            // Each invocation calls get again, so whether the same instance comes back depends on
            // how the Koin module defines it.
            0 -> application.get<AdContext>()
            1 -> application.get<KronosClock>()
            2 -> application.get<ApiService>()
            3 -> application.get<SessionRepository>()
            4 -> application.get<BillingManager>()
            5 -> application.get<AdsManager>()
            6 -> application.get<AdsManager>()
            7 -> application.get<AdsManager>()
            8 -> application.get<DataStoreRepository>()
            9 -> application.get<DataStoreRepository>()
            10 -> application.get<DataStoreRepository>()
            11 -> application.get<AppPreferences>()
            12 -> application.get<AppPreferences>()
            13 -> application.get<VideoSaver>()
            14 -> application.get<AdsManager>()
            15 -> application.get<AnalyticsHolder>()
            16 -> application.get<BillingManager>()
            17 -> application.get<BillingManager>()
            18 -> application.get<LocalDataStore>()
            19 -> application.get<AppPreferences>()
            20 -> application.get<AdsManager>()
            21 -> application.get<DataStoreRepository>()
            // Any code not listed, including negatives and values above 22, also resolves
            // DataStoreRepository, so a mistyped code silently yields that type instead of failing
            // here.
            22 -> application.get<DataStoreRepository>()
            else -> application.get<DataStoreRepository>()
        }
    }
}
