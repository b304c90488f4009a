/*
 * Home-screen template cell that inflates its layout, binds five child views and fills them from
 * item when bind() is called. Callers set item, and may set gridCol and loadMore, before bind().
 * bind() starts the thumbnail load, sets the preview shape through the overridable
 * applyAspectRatio, sizes the cell from the column count, shows the title and pro badge, outlines
 * white backgrounds, wires the click and finally invokes loadMore. Subclasses change only
 * applyAspectRatio to force a fixed shape.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import app.events.ScreenActionHandler
import app.common.isTrue
import extensions.previewRatio
import extensions.ratioValue
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import app.ui.util.getStringByName
import video.ThumbnailCallback
import viewbinding.TemplateItemViewBinding
import extensions.onClick

open class TemplateItemView2(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs) {

  /**
   * Built once in init; all later code reaches the child views through it.
   */
  val binding: TemplateItemViewBinding

  var clickListener: View.OnClickListener? = null

  var loadMore: (() -> Unit)? = null
  /**
   * Column count as text, parsed in bind(); for example "3" gives 3f.
   */
  var gridCol: String = ""

  /**
   * Must be assigned before bind() or applyAspectRatio() reads it, or lateinit throws.
   */
  lateinit var item: Template

  init {
    // Passing this as root attaches the inflated views to this view, so the lookups below search
    // them here.
    LayoutInflater.from(context).inflate(R.layout.home_template_item_view, this)
    // Bind the child views, failing on the first one missing from the layout.
    val iconPro = ViewBindings.findChildViewById(this, R.id.icon_pro) as TextView? ?: throw missingView(R.id.icon_pro)
    val previewWithThumbnail = ViewBindings.findChildViewById(this, R.id.preview_with_thumbnail) as CardView?
        ?: throw missingView(R.id.preview_with_thumbnail)
    val progress = ViewBindings.findChildViewById(this, R.id.progress) as ShimmerFrameLayout? ?: throw missingView(R.id.progress)
    val title = ViewBindings.findChildViewById(this, R.id.title) as TextView? ?: throw missingView(R.id.title)
    val viewThumbnail = ViewBindings.findChildViewById(this, R.id.view_thumbnail) as ImageView? ?: throw missingView(R.id.view_thumbnail)
    binding = TemplateItemViewBinding(
        this,
        iconPro,
        previewWithThumbnail,
        progress,
        title,
        viewThumbnail)
  }

  /**
   * Builds the exception thrown from init and names the missing view by its resource name.
   */
  private fun missingView(id: Int): NullPointerException {
    return NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
  }

  /**
   * By default the template supplies its own ratio; the subclasses replace this with a fixed one.
   */
  open fun applyAspectRatio() {
    with(binding.previewWithThumbnail) {
      val params = layoutParams as ConstraintLayout.LayoutParams
      params.dimensionRatio = item.previewRatio()
      layoutParams = params
    }
  }

  fun bind() {
    // Falls back to 2 columns when gridCol is blank or not a number.
    val f = gridCol.toFloatOrNull() ?: 2f
    // Target thumbnail width is the full screen width over the column count, for example 1080 px /
    // 2 = 540.
    val width = Resources.getSystem().displayMetrics.widthPixels.div(f)
    val optimizeThumbnailUrl = item.optimizeThumbnailUrl
    binding.progress.isVisible = true
    with(binding.viewThumbnail) {
      // Replaces any earlier thumbnail with a rounded placeholder before the new load begins.
      setImageResource(R.drawable.bg_white_rounded_corner_12dp)
      val callback = EmptyCallback.imageRequestCallback
      val onStart = PlaceholderProgressAction(this@TemplateItemView2, 0)
      val onError = PlaceholderProgressAction(this@TemplateItemView2, 1)
      // Without an optimized URL the template is loaded through loadThumbnail at the computed
      // width; otherwise the URL goes down a separate request path, with the same start and error
      // actions wrapped in CallbackAdapter.
      if (optimizeThumbnailUrl.isNullOrBlank()) {
        loadThumbnail(item, width.toInt(), ThumbnailCallback(this@TemplateItemView2, onStart, onError))
      } else {
        val imageLoader = m8.a_2.a(context)
        val request = x8.i_2(context)
        request.c = optimizeThumbnailUrl
        request.g(this)
        request.e = CallbackAdapter(callback, onStart, onError, 1)
        imageLoader.b(request.a())
      }
    }

    applyAspectRatio()
    // On a non-null pair only its first value is used, as this view's width; on null the width
    // stays as it was.
    computeGridItemSize(gridCol, item.ratioValue())?.let {
      updateLayoutParams {
        this.width = it.first
      }
    }

    // A string resource named by titleIdName wins over the raw title; an empty result hides the
    // title view.
    val title = context.getStringByName(item.titleIdName) ?: item.title.orEmpty()
    with(binding.title) {
      isVisible = title.isNotBlank()
      text = title
    }
    with(binding.iconPro) {
      isVisible = item.requiredPro.isTrue
    }

    // Templates on a white background get a gray outline.
    val drawable = if (item.background?.color?.equals("#ffffff", ignoreCase = true).isTrue) {
      o3.h_2.getDrawable(context, R.drawable.bg_stroke_gray_corner_8dp)
    } else {
      null
    }

    // Setting null also clears an outline left by an earlier item bound to this view.
    binding.previewWithThumbnail.foreground = drawable

    // Applied a second time at the end; it sets the same value, so repeating it changes nothing.
    applyAspectRatio()
    onClick(ScreenActionHandler(this, 8)::invoke)

    // Invoked on every bind, after the cell is filled.
    loadMore?.invoke()
  }
}
