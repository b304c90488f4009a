// Bridge: mq.a_2 stands for org.koin.core.KoinApplication (values come straight from startKoin; call sites use its real members).
package mq

typealias a_2 = org.koin.core.KoinApplication
