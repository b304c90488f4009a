// Bridge: i5.p_2 stands for androidx.media3.exoplayer.ExoPlayer.Builder; a hands on to its build().
package i5

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class p_2(context: Context) {
    private val builder = ExoPlayer.Builder(context)

    /** ExoPlayer.Builder.build() */
    fun a(): ExoPlayer = builder.build()
}
