/*
 * Optional effect settings that Gson fills from JSON keys, with every field nullable so each
 * effect can omit the values it does not use.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor.
 */
@Parcelize
data class Attributes(
	@field:SerializedName("size") val size: Float? = null,
	@field:SerializedName("color") val color: String? = null,
	@field:SerializedName("blur") val blur: Int? = null,
	@field:SerializedName("distance") val distance: Float? = null,
	@field:SerializedName("direction") val direction: Float? = null,
	@field:SerializedName("opacity") val opacity: Float? = null,
	@field:SerializedName("amount") val amount: Float? = null,
) : Parcelable
