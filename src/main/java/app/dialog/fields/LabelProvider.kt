package app.dialog.fields

/** Gives the text of one popup button when the popup is built. */
interface LabelProvider {
    fun resolveLabel(): String
}
