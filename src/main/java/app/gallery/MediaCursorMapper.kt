/*
 * Turns the current row of a media cursor into a Media value, reading the columns at the indexes
 * it was given.
 */
package app.gallery

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import app.model.Media

class MediaCursorMapper(
    val idColumn: Int,
    val baseUri: Uri,
    val nameColumn: Int,
    val dateColumn: Int,
) : (Cursor) -> Media {
    override fun invoke(cursor: Cursor): Media {
        val id = cursor.getLong(idColumn)
        // A null name becomes an empty string rather than failing or returning null.
        val name = cursor.takeIf { !it.isNull(nameColumn) }?.getString(nameColumn).orEmpty()
        val date = cursor.getLong(dateColumn)
        // The row id is appended as the last path segment, e.g. id 42 gives baseUri/42.
        val photoUri = ContentUris.withAppendedId(baseUri, id)
        return Media(name, photoUri, date)
    }
}
