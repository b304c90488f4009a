// Bridge: app.state2.n1_2 stands for androidx.compose.runtime.MutableState (what mutableStateOf returns), untyped as the casts use it.
package app.state2

typealias n1_2 = androidx.compose.runtime.MutableState<Any?>
