package editor

/** Clicks of the editor's bottom bar: close and done. */
interface BottomBarCallbacks {
    fun onCloseBtnClicked()

    fun onDoneBtnClicked()
}
