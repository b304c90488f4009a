package ixvelio.app.remove.data

import json.JsonFieldName

/**
 * The banners list is non-null; an empty JSON array gives an empty list.
 */
data class HomeBannersConfig(
    @JsonFieldName("banners")
    val banners: List<HomeBannerItemConfig>
)
