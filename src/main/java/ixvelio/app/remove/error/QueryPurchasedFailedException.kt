/*
 * Message-only Throwable; code catching Exception will not catch this type.
 */
package ixvelio.app.remove.error

class QueryPurchasedFailedException(message: String): Throwable(message)
