// Bridge: m8.s_2 stands for coil.ImageLoader; it carries the real loader in a and hands its calls on to it.
package m8

import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult

class s_2(@JvmField val a: ImageLoader) {
    /** ImageLoader.enqueue(request) */
    fun b(request: ImageRequest): Disposable = a.enqueue(request)

    /** ImageLoader.execute(request) */
    suspend fun c(request: ImageRequest): ImageResult = a.execute(request)
}
