package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both sizes are required and non-null, with no minimum applied here.
 */
data class RemoveBgConfig(
    @JsonFieldName("free_dimension")
    val freeDimension: Int,
    @JsonFieldName("premium_dimension")
    val premiumDimension: Int,
)
