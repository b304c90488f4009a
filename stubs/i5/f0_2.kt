// Bridge: i5.f0_2 stands for androidx.media3.exoplayer.ExoPlayer (the player ExoPlayer.Builder builds; call sites use its real members).
package i5

typealias f0_2 = androidx.media3.exoplayer.ExoPlayer
