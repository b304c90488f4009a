// Bridge: m8.i_2 stands for coil.ImageLoader.Builder started from an existing loader (ImageLoader.newBuilder()); members hand on to it.
package m8

import coil.ImageLoader

class i_2(loader: s_2) {
    private val builder: ImageLoader.Builder = loader.a.newBuilder()

    /** ImageLoader.Builder.crossfade(true) */
    fun b(): i_2 {
        builder.crossfade(true)
        return this
    }

    /** ImageLoader.Builder.build() */
    fun a(): s_2 = s_2(builder.build())
}
