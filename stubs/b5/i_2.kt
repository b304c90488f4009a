// Bridge: b5.i_2 stands for androidx.media3.common.BasePlayer, the player media3 hands out at run time (calls use its real members).
package b5

typealias i_2 = androidx.media3.common.BasePlayer
