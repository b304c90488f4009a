package ixvelio.app.remove.network.model

import strings.pool.StringPool
import xh.b_2

/**
 * Both fields non-null, so a reply missing image_id or image is not represented as null here.
 */
data class RetouchResponse (
    @b_2("image_id")
    val imageId:String,
    @b_2("image")
    val image:String,
) {
    // Prefix comes from the shared string pool
    override fun toString(): String =
        StringPool.retouchResponsePrefix + imageId + ", image=" + image + ")"
}
