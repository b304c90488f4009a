package errors

/**
 * Logged when a view is asked for sizes before it has been laid out.
 */
class LayoutException(message: String? = null) : Exception(message)
