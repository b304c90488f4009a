package ixvelio.app.remove.melvovan.customview

/**
 * What a colour list (ColorEpoxyController) reports: a tap on the picker item, or a colour chosen
 * from the list as its colour string (e.g. "#FFE601").
 */
interface Callbacks {
    fun onColorPickerClick()

    fun onColorSelected(color: String)
}
