/*
 * Holds a JSON payload that Gson maps by the serialized keys: a root list of sections, each with
 * display hints and a list of entries carrying images, a pro flag and a deep link. Kotlin default
 * values apply only when objects are built in code, so callers should treat every nullable field
 * as possibly null.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class HomeService(
    @SerializedName("usecases") val services: List<ServiceItem>
) {
    /**
     * One section, whose id is read from the "section" key; its title comes either as text or as a
     * resource name.
     */
    data class ServiceItem(
        @SerializedName("section") val id: String,
        @SerializedName("title_resource_id") val titleIdName: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("items") val items: List<ServiceUseCaseItem>? = emptyList(),
        @SerializedName("badge") val badge: String? = "",
        @SerializedName("grid_col") val gridCol: String? = null,
        @SerializedName("ratio") val ratio: String? = null,
    ) {
        /**
         * One entry in a section, whose id is read from the "subtype" key.
         */
        data class ServiceUseCaseItem(
            @SerializedName("subtype") val id: String,
            @SerializedName("show_title") val showTitle: Boolean? = true,
            @SerializedName("title") val title: String? = null,
            @SerializedName("title_resource_id") val titleIdName: String? = null,
            @SerializedName("thumbnail_url") val imageUrl: String? = "",
            @SerializedName("gif_url") val gifUrl: String? = "",
            @SerializedName("required_pro") val proIcon: Boolean? = false,
            @SerializedName("deeplink") val deepLink: String? = null
        )
    }
}
