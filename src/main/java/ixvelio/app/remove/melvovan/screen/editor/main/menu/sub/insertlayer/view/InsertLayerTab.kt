package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view

import ixvelio.app.remove.R

/**
 * A page of the insert-layer sheet, with the icon and title of its tab. DEFAULT names no page of
 * its own: a sheet opened on it shows its first page.
 */
enum class InsertLayerTab(@JvmField val icon: Int, @JvmField val title: Int) {
    DEFAULT(R.drawable.ic_insert_layer_tab_image, R.string.insert_layer_tab_image),
    IMAGE(R.drawable.ic_insert_layer_tab_image, R.string.insert_layer_tab_image),
    GRAPHIC(R.drawable.ic_insert_layer_tab_graphic, R.string.insert_layer_tab_graphic),
    STOCK(R.drawable.ic_insert_layer_tab_stock, R.string.insert_layer_tab_stock),
    BACKGROUND(R.drawable.ic_insert_layer_tab_background, R.string.insert_layer_tab_background),
}
