// Bridge: androidx.compose.foundation.lazy.layout.b0_2 stands for LazyLayoutItemContentFactory (Kotlin-internal in foundation),
// which LazyLayout hands to its measure block; call sites use its real members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

typealias b0_2 = LazyLayoutItemContentFactory
