// Bridge: tl.f_2 stands for kotlin.coroutines.Continuation<Any?>.
package tl

typealias f_2 = kotlin.coroutines.Continuation<Any?>
