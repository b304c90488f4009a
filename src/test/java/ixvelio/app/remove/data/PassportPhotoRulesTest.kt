/*
 * Reads remote-config JSON through Gson into the passport photo config and the editor config, then
 * checks the floors and defaults their getters apply to output size, built-in print sizes,
 * watermark and free-save DPI.
 */
package ixvelio.app.remove.data

import com.google.gson.Gson
import ixvelio.app.remove.norvitra.data.NorviTraEditorConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The passport photo's output size, print sizes and watermark, as remote config gives them. */
class PassportPhotoRulesTest {
    private fun photo(json: String) = Gson().fromJson(json, ProfilePhotoConfig::class.java)
    private fun editor(json: String) = Gson().fromJson(json, NorviTraEditorConfig::class.java)

    @Test
    fun theOutputSizeIsRaisedToAtLeast600AndANullSizeStaysNull() {
        // A configured 400 is raised to the floor of 600.
        assertEquals(600, photo("""{"max_dimension":400}""").dimension)
        // With the key absent, the size falls back to 1200.
        assertEquals(1200, photo("{}").dimension)
        assertNull(photo("""{"max_dimension":null}""").dimension)
    }

    @Test
    fun aConfigWithoutSizesKeepsTheBuiltInOnesLabelledWidthXHeightUnit() {
        val ratios = photo("""{"colors":["#FFFFFF"]}""").ratios!!
        assertEquals(11, ratios.size)
        // Index 3, the fourth size, is labelled width x height unit.
        assertEquals("3.5x4.5cm", ratios[3].text)
    }

    @Test
    fun theWatermarkIsOnUnlessTheConfigTurnsItOffAndFreeSavesPrintAt300Dpi() {
        // A null watermark reads as on; only an explicit false turns it off.
        assertTrue(editor("""{"watermark":null}""").isEnableWatermark())
        assertFalse(editor("""{"watermark":false}""").isEnableWatermark())
        assertEquals(300, editor("{}").freeDpi)
    }
}
