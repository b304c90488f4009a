/*
 * Background layer read by Gson, holding an optional image, position, color and style id.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys can keep these defaults, but explicit JSON nulls
 * still override them.
 */
@Parcelize
data class Background(
	@field:SerializedName("id") val id: String? = "background",
	@field:SerializedName("image") val image: Image? = null,
	@field:SerializedName("label") val label: String? = "Background",
	@field:SerializedName("position") val position: Position? = Position(),
	@field:SerializedName("background_color") val color: String? = null,
	@field:SerializedName("generation_style") val generationStyleId: String? = null,
) : Parcelable
