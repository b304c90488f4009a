/*
 * Gson model pairing an optional mask string with its float bounding-box list.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class FaceMask (
    @SerializedName("mask")
    val mask: String?,
    @SerializedName("bbox")
    val box: List<Float>
)
