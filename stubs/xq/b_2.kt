// Bridge: xq.b_2 stands for org.koin.core.scope.Scope; call sites use its real members.
package xq

typealias b_2 = org.koin.core.scope.Scope
