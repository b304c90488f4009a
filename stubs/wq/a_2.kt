// Bridge: wq.a_2 stands for org.koin.core.registry.ScopeRegistry; call sites use its real members.
package wq

typealias a_2 = org.koin.core.registry.ScopeRegistry
