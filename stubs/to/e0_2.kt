// Bridge: to.e0_2 stands for kotlinx.coroutines.CoroutineScope.
package to

typealias e0_2 = kotlinx.coroutines.CoroutineScope
