// Bridge: h4.n0_2 stands for androidx.datastore.core.UnInitialized, Kotlin-internal in datastore-core; call sites use its real members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package h4

typealias n0_2 = androidx.datastore.core.UnInitialized
