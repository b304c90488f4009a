/*
 * One style entry as Gson maps it from JSON; styleId is the only non-null field, while name,
 * category, premium flag and thumbnail URL may be absent.
 */
package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName

data class BackgroundGenerationStyle(
    @SerializedName("style_id")
    val styleId: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("premium")
    val premium: Boolean?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?
)
