// Bridge: v0.n1_2 stands for androidx.compose.runtime.State (as returned by collectAsState / mutableStateOf).
package v0

typealias n1_2<T> = androidx.compose.runtime.State<T>
