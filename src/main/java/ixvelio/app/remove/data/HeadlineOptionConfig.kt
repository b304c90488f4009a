package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are nullable; a title may arrive either as a resource id or as literal text.
 */
data class HeadlineOptionConfig(
    @JsonFieldName("mode")
    val mode: String?,
    @JsonFieldName("headline_title_resource_id")
    val titleResourceId: String?,
    @JsonFieldName("headline_title")
    val title: String?,
    @JsonFieldName("button_title_resource_id")
    val buttonTitleResourceId: String?,
    @JsonFieldName("button_title")
    val buttonTitle: String?
)
