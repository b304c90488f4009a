package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only styleId is non-null; every other field may be absent in the JSON.
 */
data class BackgroundGenerationStyle(
    @JsonFieldName("style_id")
    val styleId: String,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("category")
    val category: String?,
    @JsonFieldName("premium")
    val premium: Boolean?,
    @JsonFieldName("thumbnail_url")
    val thumbnailUrl: String?
)
