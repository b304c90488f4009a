// Bridge: androidx.compose.foundation.lazy.layout.c0_2 stands for LazyLayoutItemProvider (handed to lazy layouts at run time);
// call sites use its real members.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package androidx.compose.foundation.lazy.layout

typealias c0_2 = LazyLayoutItemProvider
