/*
 * Gson model with a single nullable show_guide flag that defaults to false.
 */
package ixvelio.app.remove.norvitra.data

import com.google.gson.annotations.SerializedName

data class NorviTraPreviewConfig(
    @SerializedName("show_guide")
    val showGuideline:Boolean? = false
)
