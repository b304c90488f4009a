/*
 * Describes one template as read from JSON by Gson and passed between Android components as a
 * Parcelable. It combines aspect ratio, background and a list of concepts, and derives its
 * thumbnail cache name, sized thumbnail URL, tint check and display title from these fields.
 */
package ixvelio.app.remove.melvovan.data.template

import android.content.Context
import android.os.Parcelable
import util.orFalse
import images.ImageUrls
import kotlinx.parcelize.Parcelize
import app.ui.util.getStringByName
import com.google.gson.annotations.SerializedName

/**
 * Only id and aspectRatio lack defaults, so Kotlin callers must always supply them.
 */
@Parcelize
public data class Template(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("subtype")
    val subtype: String? = null,
    @field:SerializedName("thumbnail_path")
    private val thumbnailPath: String? = null,
    @field:SerializedName("required_pro")
    val requiredPro: Boolean? = false,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("title_resource_id")
    val titleIdName: String? = null,
    @field:SerializedName("should_pick_image")
    val shouldPickImage: Boolean? = false,
    @field:SerializedName("aspect_ratio")
    val aspectRatio: AspectRatio,
    @field:SerializedName("background")
    val background: Background? = null,
    @field:SerializedName("concepts")
    val concepts: List<Concept> = emptyList(),
    @field:SerializedName("updated_at")
    val updatedAt: Long? = 0L,
) : Parcelable {

    // Template id, suffixed with the id of the first replaceable concept if there is one.
    val cacheThumbnailName: String
        get() = concepts.firstOrNull { it.isReplaceable.orFalse() }?.id?.let { "${id}_$it" } ?: id

    /**
     * Asks for half the aspect ratio's size, e.g. width 1080 and height 1920 request 540 by 960.
     */
    val optimizeThumbnailUrl
        get() = ImageUrls.buildOptimizedUrl(aspectRatio.width / 2, aspectRatio.height / 2, thumbnailPath)

    /**
     * Case-sensitive suffix match because ignoreCase is false; a null path gives false.
     */
    val isThumbnailTintValid: Boolean
        get() = thumbnailPath?.endsWith("icon-image.png", false).orFalse()

    // Localized title looked up by resource name, falling back to the raw title.
    fun getName(context: Context): String = context.getStringByName(titleIdName) ?: title ?: ""
}
