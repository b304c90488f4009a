/*
 * Carries only a message, and is not an Exception subtype.
 */
package ixvelio.app.remove.error

class GetSkusFailedException(message: String): Throwable(message)
