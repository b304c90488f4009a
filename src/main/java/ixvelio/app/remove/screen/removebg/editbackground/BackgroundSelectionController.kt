package ixvelio.app.remove.screen.removebg.editbackground

import android.view.View
import app.ui.widget.ColorPickerDialogCompanion
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.i1_2
import ixvelio.app.remove.data.PhotoBackground

/**
 * EpoxyController of the edit-background list: the items of the selected background type (photos
 * or colors), with the add buttons in front, and passes the clicks on to [callbacks].
 *
 * The selected tab's background type and the selected item (photo URL or color) come in through
 * [setBackgroundType] and [setSelectedItemId].
 * @property callbacks The screen that receives the clicks.
 */
class BackgroundSelectionController : EpoxyController() {

    /**
     * Each property rebuilds the models when assigned.
     */
    private var currentType: Any? by ModelRebuildObserver(this, 0)
    private var currentItemId: Any? by ModelRebuildObserver(this, 1)
    var callbacks: Any? by ModelRebuildObserver(this, 2)

    fun setBackgroundType(type: Any?) {
        currentType = type
    }

    fun setSelectedItemId(itemId: Any?) {
        currentItemId = itemId
    }

    override fun buildModels() {
        val type = currentType
        if (type is PhotoBackground2) {
            val backgrounds = type.backgrounds.filterIsInstance<PhotoBackground>()
            // Device photos start with the upload button: the large one while the tab is empty.
            if (type.isLocalPhoto) {
                if (backgrounds.isEmpty()) {
                    val addModel = AddPhotoItemViewLargeModel()
                    addModel.id("add_photo_large")
                    addModel.clickListener_OnClickListener = BackgroundClickListener(this, 1)
                    add(addModel)
                } else {
                    val addModel = AddPhotoItemViewModel()
                    addModel.id("add_photo")
                    addModel.clickListener_OnClickListener = BackgroundClickListener(this, 0)
                    add(addModel)
                    addSpace("add_photo")
                }
            }
            backgrounds.forEachIndexed { index, background ->
                val url = background.url.orEmpty()
                val itemModel = PhotoItemViewModel()
                itemModel.id(url)
                itemModel.photoUrl = url
                itemModel.thumbnailUrl = background.thumbnailUrl ?: url
                itemModel.photoType = type
                itemModel.requiredFields.set(0)
                itemModel.requiredFields.set(1)
                itemModel.requiredFields.set(2)
                itemModel.itemSelected = url == currentItemId
                itemModel.clickListener = i1_2<PhotoItemViewModel, PhotoItemView> { model, view, clickedView, position ->
                    onBackgroundClick(this, model, view, clickedView, position)
                }
                add(itemModel)
                if (index < backgrounds.size - 1) {
                    addSpace(url)
                }
            }
        } else if (type is ColorBackground) {
            val colors = type.colors.filterIsInstance<String>()
            val addModel = AddColorItemViewModel()
            addModel.id("add_color")
            addModel.clickListener_OnClickListener = BackgroundClickListener(this, 2)
            add(addModel)
            colors.forEachIndexed { index, color ->
                addSpace("add_color_$index")
                val itemModel = ColorItemViewModel()
                itemModel.id(color)
                itemModel.color = color
                itemModel.colorType = type
                itemModel.requiredFields.set(0)
                itemModel.requiredFields.set(1)
                itemModel.itemSelected = color == currentItemId
                itemModel.clickListener = i1_2<ColorItemViewModel, ColorItemView> { model, view, clickedView, position ->
                    onBackgroundClicked(this, color, model, view, clickedView, position)
                }
                add(itemModel)
            }
        }
    }

    /** An 8dp spacer; its id is prefixed so it never clashes with the item ids. */
    private fun addSpace(key: String) {
        val spaceModel = Space8dpModel()
        spaceModel.id("space_$key")
        add(spaceModel)
    }

    companion object {
        /** Upload button in front of the device photos. */
        @JvmStatic
        fun onFirstOptionClick(controller: BackgroundSelectionController, view: View) {
            val fragment = controller.callbacks as? EditBackgroundFragment ?: return
            UploadImageAction(fragment).launchImagePicker()
        }

        /** Large upload button of an empty device-photo tab. */
        @JvmStatic
        fun onSecondOptionClick(controller: BackgroundSelectionController, view: View) {
            val fragment = controller.callbacks as? EditBackgroundFragment ?: return
            UploadImageAction(fragment).launchImagePicker()
        }

        /** Add-color button: the picked color joins the color list as its selected background (EditBackgroundLambda2 kind 0). */
        @JvmStatic
        fun onThirdOptionClick(controller: BackgroundSelectionController, view: View) {
            val fragment = controller.callbacks as? EditBackgroundFragment ?: return
            ColorPickerDialogCompanion.show(fragment.childFragmentManager, fragment.viewLifecycleOwner, EditBackgroundLambda2(fragment, 0))
        }

        /** Click on a photo item: selects that photo of its type. */
        @JvmStatic
        fun onBackgroundClick(controller: BackgroundSelectionController, model: PhotoItemViewModel, view: PhotoItemView, clickedView: View, position: Int) {
            val fragment = controller.callbacks as? EditBackgroundFragment ?: return
            fragment.viewModel.selectColor(model.photoType, model.photoUrl)
        }

        /** Click on a color item: selects that color of its type. */
        @JvmStatic
        fun onBackgroundClicked(controller: BackgroundSelectionController, color: String, model: ColorItemViewModel, view: ColorItemView, clickedView: View, position: Int) {
            val fragment = controller.callbacks as? EditBackgroundFragment ?: return
            fragment.viewModel.selectColor(model.colorType, color)
        }
    }
}
