/*
 * Holds just a message string and inherits directly from Throwable, not Exception.
 */
package ixvelio.app.remove.error

class PurchaseFailedException(message: String): Throwable(message)
