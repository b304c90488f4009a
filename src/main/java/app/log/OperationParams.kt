package app.log

/**
 * Holds the log tag that [LogTags.TAG] reads; as usual for Android tags it is the class's own name.
 */
object OperationParams {
    const val TAG = "OperationParams"
}
