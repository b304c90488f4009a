/*
 * Builds the paged video grid: loaded items become clickable thumbnails and unloaded slots become
 * loading cells. addModels surrounds the paged models with, in order, an optional suggested
 * section, a header for the selected album or all videos, and an empty or camera tile. Clicks go
 * to the hosting VideoPickerActivity to return a uri or launch capture, and are logged to Firebase
 * Analytics. album is read only at build time; assigning it requests no rebuild.
 */
package ixvelio.app.remove.screen.video.picker

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.mbridge.msdk.foundation.same.net.c.Dl.JAam
import app.remove.tasks.RemoteConfig
import app.model.SnapAlbum
import app.model.SnapImage
import epoxy.models.CameraEpoxyModel
import epoxy.models.EmptyImageEpoxyModel
import epoxy.models.HeaderEpoxyModel
import epoxy.models.LoadingEpoxyModel
import app.epoxy.models.SnapImageEpoxyModel
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.R

class VideoPickerController(
    private val service: String,
    private val context: Context,
    private val listener: ComposeScope
) :
    PagingDataEpoxyController<SnapImage>() {

    /**
     * Number of paged models in the last addModels call, not counting headers, suggestions or
     * tiles.
     */
    var itemCount = 0
        private set

    var album: SnapAlbum? = null

    override fun buildItemModel(currentPosition: Int, item: SnapImage?): EpoxyModel<*> {
        // A null item is a placeholder still loading; each placeholder's id includes its position.
        return if (item != null) {
            SnapImageEpoxyModel()
                .imageUri(item.uri)
                .id(item.mediaId)
                .clickListener { model, _, _, _ -> onGalleryImageClick(model as SnapImageEpoxyModel) }
        } else {
            LoadingEpoxyModel()
                .id("LoadingEpoxyModel", currentPosition.toString())
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        itemCount = models.size

        val list = mutableListOf<EpoxyModel<*>>()

        val enhancesLeft = if (service == "enhance_video") IxveLioPrefs.getSavedEnhanceVideoCount()
        else IxveLioPrefs.getSavedEnhanceVideoCount()

        // Defaults to 3 when the remote value is missing; suggestions appear while the saved count
        // is below it, so 2 shows them and 3 hides them.
        val hideAfter = RemoteConfig.getFetchConfig().hideSuggestionImagesAfterSaved ?: 3

        if (enhancesLeft < hideAfter) {
            // Only "enhance_video" reads suggested strings from remote config, each parsed into a
            // Uri.
            val suggestedImages: List<Uri> = when {
                service == "enhance_video" ->
                    (RemoteConfig.getVideoEnhancerConfig().videoPickerSample ?: emptyList()).map(Uri::parse)
                else -> emptyList()
            }

            // An empty or missing remote list adds neither the header nor any suggestion.
            if (suggestedImages.isNotEmpty()) {
                list.add(
                    HeaderEpoxyModel()
                        .id("SUGGESTION_IMAGE_ID")
                        .title(context.getString(R.string.video_picker_section_suggested))
                        .iconRes(R.drawable.ic_star_24dp)
                        .subtitle("")
                        .spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
                )

                // Suggestion ids include the uri, and the list index is kept for the click's
                // analytics parameter.
                suggestedImages.forEachIndexed { index, uri ->
                    list.add(
                        SnapImageEpoxyModel()
                            .id("SnapImageModelView", uri.toString())
                            .imageUri(uri)
                            .clickListener { model, _, _, _ -> onSuggestedImageClick(index, model as SnapImageEpoxyModel) }
                    )
                }
            }
        }

        // With no album selected the title falls back to the all-videos string and the subtitle is
        // empty.
        list.add(
            HeaderEpoxyModel()
                .id("SELECTED_ALBUM_IMAGE_ID")
                .title(album?.albumName ?: context.getString(R.string.video_picker_section_all))
                .iconRes(-1)
                .subtitle(album?.imageCount?.toString() ?: "")
                .spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
        )

        // The first matching branch wins: no paged models adds the empty tile, which also launches
        // capture, and only otherwise does "enhance_video" get the camera tile.
        when {
            models.isEmpty() -> list.add(
                EmptyImageEpoxyModel()
                    .id("EmptyImageEpoxyModel")
                    .spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
                    .clickListener { _, _, _, _ -> onEmptyImageClick() }
            )

            service == "enhance_video" -> list.add(
                CameraEpoxyModel()
                    .id("CameraModelView")
                    .clickListener { _, _, _, _ -> onCameraModelClick() }
            )
        }

        // Paged items always follow the headers and tiles added above.
        list += models

        super.addModels(list.toList())
    }

    override suspend fun submitData(pagingData: PagingData<SnapImage>) {
        super.submitData(pagingData)
    }

    private fun onEmptyImageClick() {
        (listener as VideoPickerActivity).launchCamera()
    }

    private fun onCameraModelClick() {
        (listener as VideoPickerActivity).launchCamera()
    }

    private fun onGalleryImageClick(model: SnapImageEpoxyModel) {
        (listener as VideoPickerActivity).returnPickedImage(model.imageUri(), false)

        Firebase.analytics.logEvent("VIDEO_PICKER_PICKER_GALLERY", Bundle())
    }

    /**
     * position is the suggestion's index in the remote list, logged as a string.
     */
    private fun onSuggestedImageClick(position: Int, model: SnapImageEpoxyModel) {
        (listener as VideoPickerActivity).returnPickedImage(model.imageUri(), true)

        val bundle = Bundle()
        bundle.putAll(bundleOf(JAam.IvQY to position.toString()))
        Firebase.analytics.logEvent("VIDEO_PICKER_PICKER_SUGGESTED_IMAGE", bundle)
    }

    companion object {
        private const val FULL_ROW_SPAN_COUNT = 3
    }
}
