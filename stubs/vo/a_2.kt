// Bridge: vo.a_2 stands for kotlinx.coroutines.channels.BufferOverflow.
package vo

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
