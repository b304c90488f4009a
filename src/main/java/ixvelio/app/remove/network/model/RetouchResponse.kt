/*
 * Gson fills the non-null imageId and image strings, and toString joins a pooled prefix with both
 * values.
 */
package ixvelio.app.remove.network.model

import strings.pool.StringPool
import com.google.gson.annotations.SerializedName

data class RetouchResponse (
    @SerializedName("image_id")
    val imageId:String,
    @SerializedName("image")
    val image:String,
) {
    // Prefix comes from the shared string pool
    override fun toString(): String =
        StringPool.retouchResponsePrefix + imageId + ", image=" + image + ")"
}
