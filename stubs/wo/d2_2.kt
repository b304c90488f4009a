// Bridge: wo.d2_2 stands for kotlinx.coroutines.flow.MutableStateFlow<T>.
package wo

typealias d2_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
