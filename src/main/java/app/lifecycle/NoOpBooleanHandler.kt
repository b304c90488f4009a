package app.lifecycle

/**
 * Callback that ignores the result it receives.
 */
object NoOpBooleanHandler : (Boolean) -> Unit {
        /**
         * Handler that does nothing, for callers that need no result.
         */
        override fun invoke(value: Boolean) {
        }
    }
