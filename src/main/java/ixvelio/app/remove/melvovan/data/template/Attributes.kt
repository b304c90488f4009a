package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xh.b_2

/**
 * Every field is optional and defaults to null, so a payload may carry any subset and absent keys
 * stay null.
 */
@Parcelize
data class Attributes(
	@field:b_2("size") val size: Float? = null,
	@field:b_2("color") val color: String? = null,
	@field:b_2("blur") val blur: Int? = null,
	@field:b_2("distance") val distance: Float? = null,
	@field:b_2("direction") val direction: Float? = null,
	@field:b_2("opacity") val opacity: Float? = null,
	@field:b_2("amount") val amount: Float? = null,
) : Parcelable
