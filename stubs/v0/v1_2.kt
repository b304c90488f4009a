// Bridge: v0.v1_2 stands for androidx.compose.runtime.CompositionLocalMap.
package v0

typealias v1_2 = androidx.compose.runtime.CompositionLocalMap
