package app.editor.models

/** A text given either as it is ([text]) or by the name of a string resource ([textKey]). */
interface TextSource {
    val text: String?
    val textKey: String?
}
