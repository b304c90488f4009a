package app

/** The application context; the same provider as http2.AppContextProvider. */
typealias AppContext = http2.AppContextProvider
