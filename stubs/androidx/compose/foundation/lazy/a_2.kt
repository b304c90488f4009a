// Bridge: androidx.compose.foundation.lazy.a_2 stands for androidx.compose.foundation.lazy.LazyItemScope (the scope a lazy item's content gets).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
