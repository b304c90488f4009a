/*
 * Restyle dimension limits for free and premium users, both optional, read from JSON.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class RestyleConfig(@SerializedName("free_dimension") val freeDimension: Int?,
@SerializedName("premium_dimension") val premiumDimension: Int?)
