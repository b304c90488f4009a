package app.flow3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a MutableStateFlow, as asStateFlow() gives it. */
class StateFlowWrapper<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow
