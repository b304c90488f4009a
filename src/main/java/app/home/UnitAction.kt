/*
 * Shared alias for argument-less callbacks and a do-nothing default.
 */
package app.home

internal typealias UnitAction = () -> Unit

internal val NoOpAction: UnitAction = {}
