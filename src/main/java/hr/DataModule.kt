package hr

import app.di2.AppDependencyModule
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin module of the app's local data: the ad consent store, with the ad managers built on it (adsModule). */
@Suppress("UNCHECKED_CAST")
val dataModule: Module = module {
    includes(adsModule)
    single<LocalDataStore>(definition = AppDependencyModule(2) as Definition<LocalDataStore>)
}
