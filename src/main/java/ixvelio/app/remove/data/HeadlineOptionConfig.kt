/*
 * Headline options for a banner, mapped by Gson; each text comes both as a resource id string and
 * as a literal title, all nullable.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class HeadlineOptionConfig(
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("headline_title_resource_id")
    val titleResourceId: String?,
    @SerializedName("headline_title")
    val title: String?,
    @SerializedName("button_title_resource_id")
    val buttonTitleResourceId: String?,
    @SerializedName("button_title")
    val buttonTitle: String?
)
