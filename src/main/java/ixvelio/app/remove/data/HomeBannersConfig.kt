/*
 * Wraps the "banners" JSON array as a list of HomeBannerItemConfig entries.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class HomeBannersConfig(
    @SerializedName("banners")
    val banners: List<HomeBannerItemConfig>
)
