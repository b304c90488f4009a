// Bridge: xp.i0_2 stands for okio.Timeout; call sites use its real members.
package xp

typealias i0_2 = okio.Timeout
