/*
 * Runs under Robolectric so Uri and Parcel work, and checks how a plan's type string maps to
 * one-off or subscription, the saves left per mode, and a save result's parcel round trip.
 */
package ixvelio.app.remove.data

import android.app.Application
import android.net.Uri
import android.os.Parcel
import app.editor.models.AvailableSavingCounter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which plans are one-off purchases or subscriptions, the saves left, and the saved copies with and without watermark. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumRulesTest {
    /**
     * Only the type field varies; product id, index and show stay fixed.
     */
    private fun plan(type: String) =
        Gson().fromJson("""{"product_id":"p","index":0,"show":true,"type":"$type"}""", PremiumPlan::class.java)

    @Test
    fun thePlanKindComesFromItsTypeWhateverTheCase() {
        assertTrue(plan("LifeTime").isInApp)
        assertFalse(plan("LifeTime").isSubscription)
        assertTrue(plan("SUBSCRIPTION").isSubscription)
        // A type matching neither kind leaves both flags false.
        assertFalse(plan("weekly").isInApp || plan("weekly").isSubscription)
    }

    @Test
    fun theSavesLeftAreCountedPerModeAndOtherModesHaveNoCount() {
        // The first argument is the enhance_video count, the second the editor_preview count.
        val left = AvailableSavingCounter(1, 3)
        assertEquals(1, left.countFor("enhance_video"))
        assertEquals(3, left.countFor("editor_preview"))
        assertNull(left.countFor("remove_object"))
    }

    @Test
    fun aSaveResultKeepsBothCopiesAcrossScreensAndAMissingCleanCopyReadsAsEmpty() {
        val result = SaveImageResult(Uri.parse("content://media/1"), Uri.parse("file:///clean.jpg"))
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        // Two null entries after the written result are read back as a second result, whose
        // missing clean copy comes back as Uri.EMPTY.
        parcel.writeParcelable(null, 0)
        parcel.writeParcelable(null, 0)
        // Rewinds so reading starts at the written result.
        parcel.setDataPosition(0)
        assertEquals(result, SaveImageResult.createFromParcel(parcel))
        assertEquals(SaveImageResult(null, Uri.EMPTY), SaveImageResult.createFromParcel(parcel))
    }
}
