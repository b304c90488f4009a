package app.remove.view

import android.net.Uri
import android.widget.TextView
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView

/** Sets the font resource font on this text view, in style when one is given (see EditorViewKt). */
fun TextView.applyFont(font: Int, style: Int?): Unit = EditorViewKt.applyFont(this, font, style)

/** Shows a layer thumbnail: the image at uri over a colour background (see EditorViewKt). */
fun EditorMenuThumbnailImageView.bindThumbnail(color: String?, uri: Uri?): Unit = EditorViewKt.bindThumbnail(this, color, uri)

/** Shows textItem on this text view: its text, font, size, colours and alignment (see EditorViewKt). */
fun TextView.bindTextItem(textItem: TextItem): Unit = EditorViewKt.bindTextItem(this, textItem)
