package app.flow3

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes a MutableStateFlow holding the given first value (kotlinx MutableStateFlow(value)). */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableStateFlow(value), under the name other callers use. */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
