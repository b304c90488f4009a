/*
 * Parcelable point with non-null float x and y, mapped from JSON keys x and y.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Center(
	@field:SerializedName("x") val x: Float,
	@field:SerializedName("y") val y: Float,
) : Parcelable
