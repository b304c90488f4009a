/*
 * Checks two picker rules: how a media store cursor row becomes a Media value, and that selection
 * types survive a parcel round trip.
 */
package app.gallery

import android.app.Application
import android.database.MatrixCursor
import android.net.Uri
import android.os.Parcel
import app.model.Media
import ixvelio.app.remove.screen.picker.data.SelectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo picker: gallery rows read from the media store, and how many photos a screen asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerRulesTest {
    @Test
    fun aGalleryRowBecomesAPhotoUriAndAMissingAlbumNameReadsAsEmpty() {
        val base = Uri.parse("content://media/external/images/media")
        val cursor = MatrixCursor(arrayOf("_id", "bucket_display_name", "date_added")).apply {
            addRow(arrayOf<Any?>(42L, null, 1700L))
            moveToFirst()
        }
        // The row's id 42 is appended to the base uri, the null album name comes back as an empty
        // string, and date_added 1700 passes through unchanged.
        assertEquals(Media("", Uri.parse("content://media/external/images/media/42"), 1700L), MediaCursorMapper(0, base, 1, 2)(cursor))
    }

    @Test
    fun theSelectionAskedForCrossesIntoThePickerIntact() {
        val parcel = Parcel.obtain()
        SelectionType.Multiple(2, 5).writeToParcel(parcel, 0)
        SelectionType.Single.writeToParcel(parcel, 0)
        // Rewinds so that both values are read back in the order they were written.
        parcel.setDataPosition(0)
        assertEquals(SelectionType.Multiple(2, 5), SelectionType.Multiple.CREATOR.createFromParcel(parcel))
        // Single is read back as the very same object, not just an equal one.
        assertSame(SelectionType.Single, SelectionType.Single.CREATOR.createFromParcel(parcel))
    }
}
