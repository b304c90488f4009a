package app.datastore

/** The ad consent store, under the name the dependency definitions use. */
typealias LocalDataStore = hr.LocalDataStore
