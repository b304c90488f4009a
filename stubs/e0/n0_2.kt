// Bridge: e0.n0_2 stands for androidx.compose.foundation.pager.PagerState, which compose hands out at run time (calls use its real members).
package e0

typealias n0_2 = androidx.compose.foundation.pager.PagerState
