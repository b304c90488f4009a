package ixvelio.app.remove.melvovan.customview

/** Receives the choices made in a colour list: the custom-colour button or a listed colour. */
interface ColorPickerListener {
    fun onCustomColorClick()

    fun onColorSelected(color: String)
}
