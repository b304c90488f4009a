package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The banners list is non-null; an empty JSON array gives an empty list.
 */
data class HomeBannersConfig(
    @JsonFieldName("banners")
    val banners: List<HomeBannerItemConfig>
)
