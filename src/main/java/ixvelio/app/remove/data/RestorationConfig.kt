/*
 * Restoration settings from JSON: free and premium dimension limits and an optional video switch.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class RestorationConfig(@SerializedName("free_dimension") val freeDimension: Int,
@SerializedName("premium_dimension") val premiumDimension: Int,
@SerializedName("enable_video") val isVideoEnabled: Boolean?)
