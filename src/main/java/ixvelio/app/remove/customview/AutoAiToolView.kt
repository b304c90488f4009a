package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ClickListenerWrapper
import detectobject.DetectedObjectAdapter
import ixvelio.app.remove.network.model.DetectObjectModel

/**
 * The automatic tool of the remove-object screen: a row of the detected objects, each tappable to
 * select it, a "select all" toggle above them, a loading indicator while detection runs, and an
 * empty state when nothing was found.
 */
class AutoAiToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** Every detected object, removed ones included. */
    @JvmField
    val objects = ArrayList<DetectObjectModel>()

    @JvmField
    val adapter = DetectedObjectAdapter()

    /** Told the mask ids of the active objects and whether they were all just selected. */
    @JvmField
    var onSelectAll: ((List<String>, Boolean) -> Unit)? = null

    private val selectAllView = TextView(context).apply {
        setText(android.R.string.selectAll)
        gravity = Gravity.END
        setOnClickListener(ClickListenerWrapper(this@AutoAiToolView, 11))
    }

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = this@AutoAiToolView.adapter
    }

    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(selectAllView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private val loadingView = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** onObject gets the mask id of a tapped object and its new selected state. */
    fun setOnObjectSelect(onObject: (String, Boolean) -> Unit) {
        adapter.selectionListener = onObject
    }

    fun setOnSelectAll(onSelectAll: (List<String>, Boolean) -> Unit) {
        this.onSelectAll = onSelectAll
    }

    /** The toggle reads as selected once every active object is; it is disabled with none left. */
    fun updateSelectAllState() {
        val active = adapter.activeItems
        selectAllView.isEnabled = active.isNotEmpty()
        selectAllView.isSelected = active.isNotEmpty() && active.all { (it as DetectObjectModel).isSelected }
    }

    fun setObjectsSelected(maskIds: Set<String>, selected: Boolean) {
        adapter.setMasksSelected(maskIds, selected)
        updateSelectAllState()
    }

    /** With nothing detected the object row is hidden. */
    fun setEmpty(empty: Boolean) {
        content.visibility = if (empty) View.INVISIBLE else View.VISIBLE
    }

    fun setLoadingVisibility(visible: Boolean) {
        loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
