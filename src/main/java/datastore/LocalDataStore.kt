package datastore

/** The ad consent store, under the name the settings screen uses. */
typealias LocalDataStore = hr.LocalDataStore
