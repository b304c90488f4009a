package hr

import ads2.AdContext
import ads2.AdManager
import ads2.AdsManager
import ads2.AppOpenAdManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin definitions of the ad managers, built on the consent store of dataModule. To be loaded with
 * dataModule (dataModule.includes(adsModule), or listed beside it) once the ads2 files compile.
 */
val adsModule: Module = module {
    single<AppOpenAdManager> { AppOpenAdManager(androidContext(), get()) }
    single<AdContext> { AdContext(androidContext(), get()) }
    single<AdManager> { AdManager(androidContext()) }
    single<AdsManager> { AdsManager(androidContext(), get(), get(), get(), get()) }
}
