// Bridge: to.r0_2 stands for kotlinx.coroutines.DisposableHandle.
package to

typealias r0_2 = kotlinx.coroutines.DisposableHandle
