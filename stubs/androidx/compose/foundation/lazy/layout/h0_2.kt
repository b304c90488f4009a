// Bridge: androidx.compose.foundation.lazy.layout.h0_2 stands for LazyLayoutMeasureScopeImpl (Kotlin-internal in foundation),
// the scope a lazy layout's measure block runs in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

typealias h0_2 = LazyLayoutMeasureScopeImpl
