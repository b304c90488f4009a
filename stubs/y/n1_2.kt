// Bridge: y.n1_2 stands for androidx.compose.foundation.gestures.ScrollScope; call sites use its real members.
package y

typealias n1_2 = androidx.compose.foundation.gestures.ScrollScope
