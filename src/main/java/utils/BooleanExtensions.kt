/*
 * Reads a nullable Boolean, treating null as false.
 */
package utils

val Boolean?.unboxOrFalse: Boolean
    get() = this ?: false
