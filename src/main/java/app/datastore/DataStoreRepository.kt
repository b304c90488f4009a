package app.datastore

import android.content.Context

/** The app's stored data as the dependency table builds it: the context and the ad consent store. */
class DataStoreRepository(@JvmField val context: Context, @JvmField val localDataStore: LocalDataStore)
