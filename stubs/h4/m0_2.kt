// Bridge: h4.m0_2 stands for androidx.datastore.core.State (a DataStore state), Kotlin-internal in datastore-core; call sites use its real members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package h4

typealias m0_2 = androidx.datastore.core.State<*>
