/*
 * Runs under Robolectric so that android.os.Parcel works on the JVM, with a plain Application in
 * place of the app's own. One test writes a LUTItem to a parcel and reads it back; the other
 * builds a divider through LUTItemFactory and checks its flag, category and premium state.
 */
package ixvelio.app.remove.network.model

import android.app.Application
import android.os.Parcel
import ixvelio.app.remove.network.model.LUTItemFactory.isDividerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** LUT filters of the filter menu: handed between screens intact, with dividers between categories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LutItemTest {
    private val item = LUTItem("f1", "Film", "https://x/f1.cube", "Warm", true, "https://x/f1.jpg")

    @Test
    fun aFilterCrossesScreensWithEveryFieldInPlace() {
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so without this rewind
        // createFromParcel would start reading past what was written.
        parcel.setDataPosition(0)
        assertEquals(item, LUTItem.createFromParcel(parcel))
    }

    @Test
    fun aCategoryDividerIsToldApartFromRealFilters() {
        val divider = LUTItemFactory.createDividerItem("Film")
        assertTrue(divider.isDividerItem)
        assertEquals("Film", divider.category)
        assertFalse(divider.premium)
        assertFalse(item.isDividerItem)
    }
}
