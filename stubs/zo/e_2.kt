// Bridge: zo.e_2 stands for kotlinx.coroutines.CoroutineDispatcher.
package zo

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
