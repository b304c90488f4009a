// Bridge: lq.a_2 stands for org.koin.androidx.workmanager.factory.KoinWorkerFactory.
package lq

typealias a_2 = org.koin.androidx.workmanager.factory.KoinWorkerFactory
