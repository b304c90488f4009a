// Bridge: h4.l_2 stands for androidx.datastore.core.Final (its finalException is the obfuscated a), Kotlin-internal in datastore-core; call sites use its real members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package h4

typealias l_2 = androidx.datastore.core.Final<*>
