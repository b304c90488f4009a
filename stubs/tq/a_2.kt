// Bridge: tq.a_2 stands for org.koin.core.module.Module.
package tq

typealias a_2 = org.koin.core.module.Module
