/*
 * Layered editing surface with an image view at the bottom and a full-size container of graphic
 * views above it. init adds them in that order, so graphics draw over the image. Graphics are
 * added and removed through this class, which also tracks them in a set and, after each change,
 * reports the ids of the visible graphics to the CropStateCollector listener. A graphic counts as
 * selected while its boundary container is visible. hideAllBoundaries clears every selection, and
 * the text operations act on the first selected text graphic found.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import app.editor.graphic.BaseGraphicView
import app.editor.graphic.GraphicViewListener
import app.editor.graphic.TextGraphicView
import kotlin.random.Random
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle
import timber.log.Timber

class EditorGraphicView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    GraphicViewListener {

    /**
     * Tracks the graphics added here, so each removal path must drop a view from both this set and
     * the container. Its insertion order decides which selected text graphic
     * getSelectedTextGraphicView returns.
     */
    private val graphicViews = mutableSetOf<View>()
    var listener: CropStateCollector? = null

    /**
     * Includes only visible graphics, in container child order.
     */
    private fun getAllGraphicId(): List<Int> {
        return graphicContainer.children.toList()
            .filterIsInstance<BaseGraphicView>()
            .filter { it.isVisible }
            .map { it.id }
    }

    private fun getSelectedTextGraphicView(): TextGraphicView? {
        // Null when no text graphic has its boundary shown.
        return graphicViews.find {  view ->
            view is TextGraphicView && view.boundaryContainer.isVisible == true
        } as? TextGraphicView
    }

    lateinit var graphicContainer: FrameLayout

    /** Side of the square a new image graphic starts in: half the shorter side of this view. */
    val itemSize: Int get() = minOf(width, height) / 2
    lateinit var imageView: AppCompatImageView
    private val viewIdBase = 269

    init {
        imageView = AppCompatImageView(context).apply {
            adjustViewBounds = true
            id = View.generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(imageView)

        graphicContainer = FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(graphicContainer)

        // A click handled by this view itself clears all selections.
        setOnClickListener {
            hideAllBoundaries()
        }
    }

    fun setImageURI(uri: Uri?) {
        imageView.setImageURI(uri)
    }

    fun addGraphic(graphicView: BaseGraphicView) {
        // Hide boundaries of all previous added items
        hideAllBoundaries()
        // Lets the graphic call back into hideAllBoundaries and removeGraphic.
        graphicView.listener = this
        try {
            // Every graphic after the first gets a random offset of -100 to 99 px on each axis, so
            // new graphics don't sit exactly on earlier ones. A failure here is only logged, and
            // the graphic is still added.
            if (graphicContainer.children.any { it is BaseGraphicView }) {
                graphicView.translationX = Random.nextInt(-100, 100).toFloat()
                graphicView.translationY = Random.nextInt(-100, 100).toFloat()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Add the graphicView to the container
        graphicContainer.addView(graphicView)
        graphicViews.add(graphicView)
        // The listener receives the ids of the shown BaseGraphicView children (an undo hides its graphics) in container order.
        listener?.updateBaseViewChild(ViewIdsState(getAllGraphicId()))
    }

    /**
     * Hide the boundaries of all graphic views.
     */
    override fun hideAllBoundaries() {
        // Only BaseGraphicView children are touched, and the listener is notified even when no
        // boundary was showing.
        for (i in 0 until graphicContainer.childCount) {
            val childView = graphicContainer.getChildAt(i)
            if (childView is BaseGraphicView) {
                childView.boundaryContainer.visibility = View.GONE
            }
        }
        listener?.onBoundariesHidden()
    }

    /**
     * Remove the graphic from the container.
     */
    override fun removeGraphic(graphicView: BaseGraphicView) {
        // Reached through the listener that addGraphic sets on each graphic.
        graphicViews.remove(graphicView)
        graphicContainer.removeView(graphicView)
        listener?.updateBaseViewChild(ViewIdsState(getAllGraphicId()))
    }

    fun getSelectedText() : Pair<String, EditorTextStyle>? {
        val selectedTextView = getSelectedTextGraphicView() ?: return null
        // A text graphic without a style counts as no selection.
        val textStyle = selectedTextView.editorTextStyle ?: return null
        val text = selectedTextView.text
        return text to textStyle
    }

    fun flipSelectedText() {
        val selectedTextView = getSelectedTextGraphicView() ?: return
        // Toggles by setting scaleX to exactly 1 or -1, which replaces any other horizontal scale
        // on the view.
        if (selectedTextView.isFlipped) {
            // Reset the scaleX to 1f for original orientation
            selectedTextView.scaleX = 1f
            selectedTextView.isFlipped = false
        } else {
            // Flip the view horizontally by setting scaleX to -1f
            selectedTextView.scaleX = -1f
            selectedTextView.isFlipped = true
        }
    }

    fun deleteSelectedText() {
        // Same removal as removeGraphic, but only for the selected text; without a selection
        // nothing happens.
        val selectedTextView = getSelectedTextGraphicView() ?: return
        graphicViews.remove(selectedTextView)
        graphicContainer.removeView(selectedTextView)
        listener?.updateBaseViewChild(ViewIdsState(getAllGraphicId()))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
