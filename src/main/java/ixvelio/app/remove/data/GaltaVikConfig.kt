package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/** Largest image side the AI skin screen (GaltaVik) works on, for free and premium users. */
data class GaltaVikConfig(
    @SerializedName("free_dimension") val freeDimension: Int,
    @SerializedName("premium_dimension") val premiumDimension: Int,
)
