package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/** Largest image side the sky wizard works on, for free and premium users. */
data class SkyWizardConfig(
    @SerializedName("free_dimension") val freeDimension: Int,
    @SerializedName("premium_dimension") val premiumDimension: Int,
)
