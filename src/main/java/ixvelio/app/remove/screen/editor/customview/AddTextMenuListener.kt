package ixvelio.app.remove.screen.editor.customview

/** Receives the clicks of the text menu's buttons (AddTextMenuView). */
interface AddTextMenuListener {
    fun onClickAdd()

    fun onClickEdit()

    fun onClickStyle()

    fun onClickFont()

    fun onClickFlip()

    fun onClickDelete()
}
