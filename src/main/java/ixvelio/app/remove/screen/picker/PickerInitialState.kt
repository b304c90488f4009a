package ixvelio.app.remove.screen.picker

/**
 * The state a picker flow starts in: nothing picked yet.
 */
object PickerInitialState
