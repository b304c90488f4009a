package app.filter.lut

/** The Kotlin name of the filter menu's listener type. */
typealias LutFilterMenuCallbacks = ToolbarCallbacks
