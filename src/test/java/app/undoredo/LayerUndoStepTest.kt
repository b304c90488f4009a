/*
 * Checks ItemStateFactory.createItemState, which builds the undo/redo step the layer editor
 * records. A background layer's step records index -1 whatever index it is given, while an image
 * layer keeps its given index. A paired layer passed in is kept only when it is an image item like
 * the layer itself. Each test compares the step's fields directly.
 */
package app.undoredo

import android.app.Application
import android.net.Uri
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The undo/redo steps the layer editor records for image and background layers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayerUndoStepTest {
    /**
     * photo and sticker are both image items with different layer ids, so one can stand as the
     * other's pair.
     */
    private val photo = EditorMenuImageItem(uri = Uri.parse("file:///a.png"), title = "a", layerId = 1)
    private val sticker = EditorMenuImageItem(uri = Uri.parse("file:///b.png"), title = "b", layerId = 2)
    private val background = EditorMenuBackgroundItem(color = "#FFFFFF", title = "bg", layerId = 0)

    @Test
    fun aBackgroundStepAlwaysRecordsIndexMinusOne() {
        val step = ItemStateFactory.createItemState(background, AdjustSource.UPDATE, null, 3, 0)
        assertEquals(-1, step.index)
        assertEquals(3, ItemStateFactory.createItemState(photo, AdjustSource.ADD, null, 3, 0).index)
    }

    @Test
    fun aPairedLayerIsKeptOnlyWhenItIsOfTheSameKind() {
        assertSame(sticker, ItemStateFactory.createItemState(photo, AdjustSource.UPDATE, sticker, 1, 0).pairItem)
        // A background item passed as an image item's pair is dropped, so pairItem is null.
        assertNull(ItemStateFactory.createItemState(photo, AdjustSource.UPDATE, background, 1, 0).pairItem)
    }
}
