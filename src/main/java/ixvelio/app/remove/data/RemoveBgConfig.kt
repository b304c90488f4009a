/*
 * Pairs the free and premium dimension values that Gson reads from JSON.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class RemoveBgConfig(
    @SerializedName("free_dimension")
    val freeDimension: Int,
    @SerializedName("premium_dimension")
    val premiumDimension: Int,
)
