package app.popup

/**
 * Which connection problem the connection dialog (ErrorDialogFragment) shows: a lost internet
 * connection, or a failed API call.
 */
enum class ConnectionDialogType {
    INTERNET,
    API,
}

/** The name ErrorDialogFragment gives the same choice. */
typealias ErrorType = ConnectionDialogType
