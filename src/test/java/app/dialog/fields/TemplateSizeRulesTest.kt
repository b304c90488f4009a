/*
 * Checks four template size rules with plain asserts: which typed custom sizes pass, how an aspect
 * ratio becomes a number, what size the preview measures to under exact specs, and when a layer
 * counts as a sample.
 */
package app.dialog.fields

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Template sizes: the custom size the user types, a template's aspect and preview size, and which layers are still samples. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateSizeRulesTest {
    @Test
    fun aCustomSizeMustBeDigitsFrom100To4032() {
        val valid = SizeRangeValidator.RANGE_VALIDATOR
        // Both ends of the range are accepted, so the bounds are inclusive.
        assertTrue(valid("100") && valid("4032"))
        // A value just outside each bound, empty input, a non-digit and a minus sign are each
        // rejected.
        assertFalse(valid("99") || valid("4033") || valid("") || valid("12a") || valid("-500"))
    }

    @Test
    fun theAspectIsWidthOverHeightInFractions() {
        // 16 over 9 is about 1.7778; the tolerance absorbs float rounding.
        assertEquals(16f / 9f, AspectRatio(16, 9).ratio, 1e-6f)
    }

    @Test
    fun anOddPreviewSizeSnapsToTheNearestEvenSizeOfTheTemplateAspect() {
        val preview = EditorPreviewLayout(ApplicationProvider.getApplicationContext(), null).apply {
            aspectRatio = AspectRatio(9, 16)
            addView(View(context))
        }
        // Both exact specs are odd, one pixel above a 9:16 size.
        preview.measure(MeasureSpec.makeMeasureSpec(1081, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1921, MeasureSpec.EXACTLY))
        assertEquals(1080, preview.measuredWidth)
        // 1080 by 1920 is exactly 9:16, and both sides are even.
        assertEquals(1920, preview.measuredHeight)
    }

    @Test
    fun aReplaceableLayerIsASampleUntilTheUserReplacesIt() {
        val layer = EditorMenuImageItem(uri = Uri.parse("file:///s.png"), title = "s", layerId = 1, isReplaceable = true)
        // The layer is replaceable and not yet replaced, so it is still a sample; each copy below
        // drops one of those two conditions.
        assertTrue(layer.isSample)
        assertFalse(layer.copy(wasReplaced = true).isSample)
        assertFalse(layer.copy(isReplaceable = false).isSample)
    }
}
