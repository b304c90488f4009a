// Bridge: i5.q_2 stands for androidx.media3.exoplayer.ExoPlayer (values come straight from media3).
package i5

typealias q_2 = androidx.media3.exoplayer.ExoPlayer
