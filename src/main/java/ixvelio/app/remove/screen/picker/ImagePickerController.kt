/*
 * Builds the grid of an image picker from paged gallery images, with fixed rows placed ahead of
 * them. Each time the paging controller hands over its page models, addModels adds rows before
 * them and passes the combined list on. Those rows are an optional block of suggested sample
 * images under its own header, a header for the current album, and either an empty-state tile or a
 * camera tile. buildItemModel turns each loaded image into a clickable tile and each
 * not-yet-loaded slot into a loading row. Taps go back through the listener, with sample images
 * flagged as such and each pick logged to analytics.
 */
package ixvelio.app.remove.screen.picker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.android.billingclient.api.b_2
import app.remove.tasks.RemoteConfig
import app.epoxy.models.CameraEpoxyModel
import app.epoxy.models.EmptyImageEpoxyModel
import app.epoxy.models.HeaderEpoxyModel
import app.epoxy.models.LoadingEpoxyModel
import app.epoxy.models.SnapImageEpoxyModel
import app.model.SnapAlbum
import app.model.SnapImage
import preferences.getIntPref
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import storage.appPreferences
import tracking.analytics

class ImagePickerController(
    private val type: String,
    private val context: Context,
    private val listener: ImagePickerListener
) : PagingDataEpoxyController<SnapImage>() {

    /**
     * Supplies the album header's title and count; when null, the header uses the all-photos
     * string and an empty count. It is only read in addModels, so a change shows up on the next
     * model rebuild.
     */
    var album: SnapAlbum? = null

    /**
     * Holds only the number of paged models from the last addModels call, not counting the
     * headers, suggestion, camera or empty tiles added around them.
     */
    private var itemCount: Int = 0

    fun getItemCount() = itemCount

    override fun addModels(models: List<EpoxyModel<*>>) {
        itemCount = models.size
        val result = mutableListOf<EpoxyModel<*>>()

        // Picks the stored saved-image counter for this picker type. The three remove types share
        // one counter, and any unlisted type, including an empty string, falls through to the
        // restyle counter.
        val savedImageCount = with(IxveLioApplication.instance) {
            when (this@ImagePickerController.type) {
                "hair_ai" -> appPreferences().getIntPref("SAVED_AI_HAIR_IMAGE_COUNT")
                "ai_skin" -> appPreferences().getIntPref("SAVED_AI_SKIN_IMAGE_COUNT")
                "anime" -> appPreferences().getIntPref("SAVED_ANIME_IMAGE_COUNT")
                "enhance_image" -> appPreferences().getIntPref("SAVED_ENHANCE_IMAGE_COUNT")
                "restoration" -> appPreferences().getIntPref("SAVED_RESTORATION_IMAGE_COUNT")
                "remove_text", "remove_wire",
                "remove_object" -> appPreferences().getIntPref("SAVED_REMOVE_IMAGE_COUNT")
                "remove_background" -> appPreferences().getIntPref("SAVED_REMOVE_BG_IMAGE_COUNT")
                "sky_wizard" -> appPreferences().getIntPref("SAVED_SKY_WIZARD_IMAGE_COUNT")
                else -> appPreferences().getIntPref("SAVED_RESTYLE_IMAGE_COUNT")
            }
        }
        // The remote value wins; without it, suggestions hide once 3 images are saved. Example: a
        // count of 2 is below 3 and shows them, while a count of 3 does not.
        val hideSuggestionsAfter = RemoteConfig.getFetchConfig()
            .hideSuggestionImagesAfterSaved ?: 3

        val suggestions: List<Int> = if (savedImageCount < hideSuggestionsAfter) {
            // Each entry returned here becomes a suggestion tile; an empty list leaves out the
            // suggestion header as well.
            b_2.u(this.type)
        } else {
            emptyList()
        }
        if (suggestions.isNotEmpty()) {
            result += HeaderEpoxyModel().apply {
                id("SUGGESTION_IMAGE_ID")
                title(context.getString(R.string.image_picker_section_suggested_images))
                suffixImageRes(R.drawable.ic_star_24dp)
                imageCount("")
                // Span 3 fills a whole row of the three-column grid the activity sets up, so
                // headers never sit beside image tiles.
                spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
            }
            result += suggestions.mapIndexed { index, imageId ->
                SnapImageEpoxyModel().apply {
                    // Each integer id becomes an android.resource URI under the app's authority,
                    // with the id as its path, so sample tiles load through the same imageUri
                    // setter as gallery tiles.
                    val uri = Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority("ixvelio.app.remove")
                        .appendEncodedPath(imageId.toString())
                        .build()

                    // Keyed by the URI string, so each suggestion gets its own stable id, apart
                    // from gallery tiles, which use media ids.
                    id("SnapImageModelView", uri.toString())

                    imageUri(uri)
                    clickListener { _, _, _, _ ->
                        listener.onImagePicked(uri, isSample = true)
                        // The zero-based position in the suggestion list is logged as a string;
                        // for example, the second tile logs "1".
                        val bundle = Bundle()
                        bundle.putAll(
                            bundleOf(
                                "position" to index.toString()
                            )
                        )
                        analytics().logEvent(
                            "IMAGE_PICKER_SUGGESTED_IMAGE",
                            bundle
                        )
                    }
                }
            }
        }
        result += HeaderEpoxyModel().apply {
            id("SELECTED_ALBUM_IMAGE_ID")
            title(
                album?.albumName ?: context.getString(
                    R.string.image_picker_section_all_photos
                )
            )
            // Passes -1 where the suggestion header passes a drawable id.
            suffixImageRes(-1)
            imageCount((album?.imageCount?.toString() ?: ""))
            spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
        }
        // With no paged models yet, the empty tile takes the camera tile's place and also opens
        // the camera. Otherwise a camera tile comes first unless the type is enhance_image.
        if (models.isEmpty()) {
            result += EmptyImageEpoxyModel().apply {
                id("EmptyImageEpoxyModel")
                spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
                clickListener { _, _, _, _ -> listener.launchCamera() }
            }
        } else if(this@ImagePickerController.type != "enhance_image"){
            result += CameraEpoxyModel().apply {
                id("CameraModelView")
                clickListener { _, _, _, _ -> listener.launchCamera() }
            }
        }
        // Paged images go last, so their positions follow all fixed rows; toList hands the
        // superclass a read-only list.
        result += models
        super.addModels(result.toList())
    }


    /**
     * Called by the paging controller for each position; a null item is a slot whose data hasn't
     * loaded, shown as a loading row.
     */
    override fun buildItemModel(currentPosition: Int, item: SnapImage?): EpoxyModel<*> = when {
        item != null -> {
            SnapImageEpoxyModel().apply {
                imageUri(item.uri)
                // mediaId gives each gallery tile a stable id across pages, so Epoxy can match
                // tiles between builds.
                id(item.mediaId)
                clickListener { _, _, _, _ ->
                    listener.onImagePicked(item.uri, isSample = false)
                    val bundle = Bundle()
                    analytics().logEvent("IMAGE_PICKER_GALLERY", bundle)
                }
            }
        }
        else -> {
            LoadingEpoxyModel().apply { id("LoadingEpoxyModel") }
        }
    }

    override suspend fun submitData(pagingData: PagingData<SnapImage>) {
        super.submitData(pagingData)
    }

    companion object {
        private const val FULL_ROW_SPAN_COUNT = 3
    }
}
