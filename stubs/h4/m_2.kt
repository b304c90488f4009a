// Bridge: h4.m_2 stands for androidx.datastore.core.ReadException (its readException is the obfuscated a), Kotlin-internal in datastore-core; call sites use its real members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package h4

typealias m_2 = androidx.datastore.core.ReadException<*>
