// Bridge: vq.a_2 stands for org.koin.core.qualifier.Qualifier; call sites use its real members.
package vq

typealias a_2 = org.koin.core.qualifier.Qualifier
