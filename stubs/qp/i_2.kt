// Bridge: qp.i_2 stands for org.koin.core.logger.Logger; call sites use its real members.
package qp

typealias i_2 = org.koin.core.logger.Logger
