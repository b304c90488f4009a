// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of DispatchCallback.kt; see README.
import androidx.lifecycle.lifecycleScope
import core.TextLayers

import editorstate.QuickAccessTab

import filters.FilterOption

import media.GalleryCategory

import ixvelio.app.remove.data.ProfilePhotoConfig
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.addtext.input.TextColorEpoxyController
import ixvelio.app.remove.screen.editor.customview.EditorFilterMenuEpoxyController
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView
import ixvelio.app.remove.screen.editor.stickers.StickerTabEpoxyController
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItemEpoxyController
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoColorEpoxyController
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoRatioEpoxyController
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryCategoryController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.TabEpoxyController

import templateui.TemplateEditor
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import widgets.ProfileColorModel
import widgets.ProfileColorView

    /**
     * Resolves the tapped quick-access tab from the tab list in owner and the editor in payload.
     * It marks the tab on the bar, closes the bottom panel, sends the tab name with an event, and
     * then runs setup for the filters, templates, sticker and text tabs. The list cast is
     * unchecked, so a list holding other element types fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onTabSelected(position: Int) {
        val tabs = owner as List<QuickAccessTab>
        // A payload that is not a MainEditorActivity throws ClassCastException here, before the
        // bar or panel are touched.
        val activity = payload as MainEditorActivity
        // position must be within the tab list or the lookup throws.
        val tab = tabs[position]
        // The bar shows the new selection and the panel is closed before the event is sent and any
        // tab-specific work starts.
        activity.binding.quickAccessBar.setSelectedTab(tab)
        activity.toggleBottomPanel(false)
        // Tab names follow ordinal order; an ordinal above 6 throws.
        val tabName = when (tab.ordinal) {
            // The name comes from the ordinal, not the constant's name; for example, ordinal 3
            // gives "template" and ordinal 6 gives "text".
            0 -> "tools"
            1 -> "portrait"
            2 -> "filters"
            3 -> "template"
            4 -> "adjust"
            5 -> "stickers"
            6 -> "text"
            else -> throw NoWhenBranchMatchedException()
        }
        // The bundle holds one key, tab_name, with the string chosen above.
        val bundle = bundleOf("tab_name" to tabName)
        // The event goes out on every tab tap, before any of the tab-specific branches below.
        AnalyticsAccess.instance().a.zzy("PREVIEW_CLICK_QUICK_ACCESS_TAB", bundle)
        // The filters branch sets its active feature on every visit, whether or not a load was
        // launched.
        if (tab == QuickAccessTab.FILTERS) {
            val viewModel = activity.viewModel
            if (!viewModel.filtersLoaded) {
                // Filters are loaded only once; later visits reuse them.
                viewModel.viewModelScope.launch { viewModel.loadFilters() }
            }
            // This runs at once, without waiting for the launched loadFilters to finish.
            activity.viewModel.setActiveFeature("filters")
        }
        // Unlike filters, templates have no loaded flag, so loadTemplates is called on every visit
        // to this tab.
        if (tab == QuickAccessTab.TEMPLATES) {
            activity.viewModel.loadTemplates()
            // The templates tab sets the active feature to "remove_background", not to a templates
            // name.
            activity.viewModel.setActiveFeature("remove_background")
        }
        // Sticker and text tabs turn the overlay off; every other tab turns it on and clears the
        // canvas selection.
        if (tab != QuickAccessTab.STICKERS && tab != QuickAccessTab.TEXT) {
            // The overlay is turned on before the selection is cleared. The cast to
            // EditorGraphicView throws if the canvas holds another view type.
            activity.binding.editorCanvas.setOverlayEnabled(true)
            (activity.binding.editorCanvas.binding.graphicView as EditorGraphicView).clearSelection()
        } else {
            activity.binding.editorCanvas.setOverlayEnabled(false)
        }
        if (tab == QuickAccessTab.TEXT && activity.textTabFirstOpen) {
            // The flag is cleared before launching, so the text input opens only on the first
            // visit to the text tab.
            activity.textTabFirstOpen = false
            // openTextInput runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch { activity.openTextInput() }
        }
    }

            /**
             * Each numbered kind routes a click to one controller's static handler. owner becomes
             * the controller, payload the clicked item, and model and parentView the row's model
             * and view; clickedView and position pass through unchanged. A value of the wrong type
             * throws ClassCastException before the handler runs.
             */
            10 -> TextColorEpoxyController.onColorClicked(
                owner as TextColorEpoxyController, payload as String,
                model as ixvelio.app.remove.screen.editor.addtext.input.TextColorModel,
                parentView as ixvelio.app.remove.screen.editor.addtext.input.TextColorView,
                clickedView, position
            )
            /**
             * The filter kind passes a FilterOption as the clicked item.
             */
            11 -> EditorFilterMenuEpoxyController.onFilterClicked(
                owner as EditorFilterMenuEpoxyController, payload as FilterOption,
                model as ixvelio.app.remove.screen.editor.customview.FilterMenuModel,
                parentView as ixvelio.app.remove.screen.editor.customview.FilterMenuView,
                clickedView, position
            )
            /**
             * The sticker tab kind and the sticker item kind below use different controllers: one
             * for the tab strip and one for the pager's items.
             */
            12 -> StickerTabEpoxyController.onTabClicked(
                owner as StickerTabEpoxyController,
                payload as ixvelio.app.remove.screen.editor.stickers.StickerTab,
                model as ixvelio.app.remove.screen.editor.stickers.StickerTabModel,
                parentView as ixvelio.app.remove.screen.editor.stickers.StickerTabView,
                clickedView, position
            )
            13 -> StickerItemEpoxyController.onStickerClicked(
                owner as StickerItemEpoxyController,
                payload as ixvelio.app.remove.screen.editor.stickers.pager.Sticker,
                model as ixvelio.app.remove.screen.editor.stickers.pager.StickerModel,
                parentView as ixvelio.app.remove.screen.editor.stickers.pager.StickerView,
                clickedView, position
            )
            /**
             * The profile photo colour kind takes its model and view from the widgets package.
             * Like kinds 10 and 18, it passes the colour as a String.
             */
            14 -> ProfilePhotoColorEpoxyController.onColorClicked(
                owner as ProfilePhotoColorEpoxyController, payload as String,
                model as ProfileColorModel, parentView as ProfileColorView, clickedView, position
            )
            /**
             * The ratio kind passes a ProfilePhotoConfig.ProfilePhotoRatio as the clicked item.
             */
            15 -> ProfilePhotoRatioEpoxyController.onRatioClicked(
                owner as ProfilePhotoRatioEpoxyController, payload as ProfilePhotoConfig.ProfilePhotoRatio,
                model as ixvelio.app.remove.screen.profilephoto.RatioModel,
                parentView as ixvelio.app.remove.screen.profilephoto.RatioView,
                clickedView, position
            )
            18 -> ColorEpoxyController.onColorClicked(
                owner as ColorEpoxyController, payload as String,
                model as ixvelio.app.remove.melvovan.customview.ColorModel,
                parentView as ixvelio.app.remove.melvovan.customview.ColorView,
                clickedView, position
            )
            /**
             * Kinds 21, 22 and 23 all go to EditorMainMenuEpoxyController. They are told apart by
             * the menu item type: text, image or background.
             */
            21 -> EditorMainMenuEpoxyController.onTextItemClicked(
                owner as EditorMainMenuEpoxyController, payload as EditorMenuTextItem,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.main.TextMenuModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.main.TextMenuView,
                clickedView, position
            )
            22 -> EditorMainMenuEpoxyController.onImageItemClicked(
                owner as EditorMainMenuEpoxyController, payload as EditorMenuImageItem,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ImageMenuModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ImageMenuView,
                clickedView, position
            )
            23 -> EditorMainMenuEpoxyController.onBackgroundItemClicked(
                owner as EditorMainMenuEpoxyController, payload as EditorMenuBackgroundItem,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.main.BackgroundMenuModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.main.BackgroundMenuView,
                clickedView, position
            )
            /**
             * Gallery categories, stock collections and stock photos each have their own
             * controller and kind, 24 to 26.
             */
            24 -> GalleryCategoryController.onCategoryClicked(
                owner as GalleryCategoryController, payload as GalleryCategory,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryCategoryModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryCategoryView,
                clickedView, position
            )
            25 -> StockCollectionController.onCollectionClicked(
                owner as StockCollectionController, payload as StockCollectionItem,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionView,
                clickedView, position
            )
            /**
             * Any kind that no branch matches falls to the else branch, which treats owner as the
             * insert-tab controller. A mismatched kind therefore ends in a ClassCastException, not
             * a no-op.
             */
            26 -> StockPhotoController.onPhotoClicked(
                owner as StockPhotoController, payload as StockPhotoItem,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoView,
                clickedView, position
            )
            else -> TabEpoxyController.onTabClicked(
                owner as TabEpoxyController,
                payload as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertTab,
                model as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertTabModel,
                parentView as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertTabView,
                clickedView, position
            )
            /**
             * Kind 19 reads a Boolean flag from the result bundle to decide whether to start
             * background generation for the template.
             */
            19 -> {
                // owner must be the BackgroundGenerationActivity and payload the Template to
                // generate from.
                val activity = owner as BackgroundGenerationActivity
                val template = payload as Template
                // A missing "data" flag reads as false, so generation starts only when it is
                // explicitly true.
                if (bundle.getBoolean("data", false)) {
                    // generateBackground is launched in the activity's lifecycleScope, so this
                    // handler returns at once and the work stops if the activity is destroyed.
                    activity.lifecycleScope.launch { activity.generateBackground(template) }
                }
            }
            /**
             * Kind 20 handles the text input's result. owner is the edited text menu item, or null
             * for new text, and payload is the layer editor.
             */
            20 -> {
                val item = owner as EditorMenuTextItem?
                val activity = payload as LayerEditorActivity
                // The edited text comes back as a TextItem parcelable under "data"; if the key is
                // absent, it is null.
                val textItem = bundle.getParcelable<TextItem>("data")
                // Nothing changes when no text came back or it equals the item's current text.
                if (textItem != null && textItem != item?.textItem) {
                    // Blank text deletes an existing layer; blank text with no existing item is
                    // ignored.
                    if (textItem.text.isBlank()) {
                        // For example, clearing all text from an existing layer deletes that
                        // layer, while blank text typed for a new layer adds nothing.
                        if (item != null) {
                            activity.deleteLayer(item, true)
                        }
                    } else if (item != null) {
                        // The layer is looked up again by id, since the captured item may be out
                        // of date; if the layer is gone, nothing is replaced.
                        val currentItem = activity.findLayer(item.layerId) as? EditorMenuTextItem
                        // This lookup makes sure a layer removed while the input was open is not
                        // replaced.
                        if (currentItem != null) {
                            // The new item is built only to measure the new text. It reuses the
                            // current layer id, and only its width fields are copied into the
                            // replacement.
                            val resizedItem = TextLayers.createTextItem(
                                activity, textItem, activity.aspectRatio, currentItem.layerId
                            )
                            // The current transform is kept and only the width fields are taken
                            // from the rebuilt item, so the layer stays in place while its width
                            // follows the new text.
                            activity.replaceLayer(
                                currentItem,
                                currentItem.copy(
                                    textItem = textItem,
                                    transformInfo = currentItem.transformInfo.copy(
                                        imageWidth = resizedItem.transformInfo.imageWidth,
                                        aspectWidth = resizedItem.transformInfo.aspectWidth
                                    )
                                ),
                                true
                            )
                        }
                    } else {
                        // A null owner means new text, added as a layer with a fresh view id.
                        activity.addLayer(
                            TextLayers.createTextItem(activity, textItem, activity.aspectRatio, View.generateViewId()),
                            true, true
                        )
                    }
                }
            }
            else -> {
                // The else branch applies an aspect ratio chosen for a template. owner must be a
                // TemplateEditor and payload the Template.
                val editor = owner as TemplateEditor
                val template = payload as Template
                // The ratio arrives as an AspectRatio parcelable under "data".
                val aspectRatio = bundle.getParcelable<AspectRatio>("data")
                // A missing aspect ratio leaves the template unchanged.
                if (aspectRatio != null) {
                    // copy leaves the passed template untouched and applies a new one that differs
                    // only in aspectRatio. For example, a template chosen at one ratio is
                    // reapplied at the ratio from the bundle.
                    editor.applyTemplate(template.copy(aspectRatio = aspectRatio), false, false)
                }
            }
