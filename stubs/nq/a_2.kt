// Bridge: nq.a_2 stands for org.koin.core.component.KoinComponent (objects that hold their own Koin); callers use its real members.
package nq

typealias a_2 = org.koin.core.component.KoinComponent
