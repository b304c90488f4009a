package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/** Image dimensions for the AI hair transform, for free and premium users. */
data class AIHairConfig(
    @SerializedName("free_dimension") val freeDimension: Int,
    @SerializedName("premium_dimension") val premiumDimension: Int,
)
