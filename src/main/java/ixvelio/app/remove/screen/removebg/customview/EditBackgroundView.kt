/*
 * Hosts a layered background editor: a background image view inside a container, with a
 * SnapLayerImageView holding the original picture on top. The original bitmap is set once.
 * showInitialBitmap sizes the layer to this view and fits the picture inside it. Once the
 * picture's image view is laid out, the container and the background view are sized to match it.
 * The background is either a plain color (applyColorBackground) or a blurred image loaded from a
 * URL through Coil (loadBackgroundImage), and only the latest load is kept. Image backgrounds
 * accept gestures that report the background's transform to backgroundTransformListener.
 */
package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.serialization.fitToParent
import app.imageedit.RenderScriptBlurTransformation
import coil.Coil
import gesture.GestureTouchHandler
import app.editor.TransformInfo
import app.binding.TypedViewsBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.layer.SnapLayerImageView
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest

class EditBackgroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: TypedViewsBinding
    /**
     * The in-flight Coil request. It is disposed before any new background is applied, so a late
     * image cannot overwrite a newer color or image.
     */
    private var pendingLoad: Disposable? = null
    /**
     * Set once by setInitialImageBitmap. Until then it is null, and showInitialBitmap does
     * nothing.
     */
    private var initialBitmap: Bitmap? = null
    var backgroundTransformListener: ((Any?) -> Unit)? = null

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.edit_background_view, this, false)
        addView(rootView)
        // Tracks the ID being looked up, so the exception below can name the first view that was
        // not found. Each lookup runs only when the one before it succeeded.
        var missingId = R.id.bg_container
        val bgContainer = ViewBindings.findChildViewById(rootView, R.id.bg_container) as FrameLayout?
        var originalContainer: SnapLayerImageView? = null
        var transparentBg: ImageView? = null
        if (bgContainer != null) {
            missingId = R.id.imgOriginalContainer
            originalContainer = ViewBindings.findChildViewById(rootView, R.id.imgOriginalContainer) as SnapLayerImageView?
            if (originalContainer != null) {
                missingId = R.id.transparent_background
                transparentBg = ViewBindings.findChildViewById(rootView, R.id.transparent_background) as ImageView?
            }
        }
        if (bgContainer == null || originalContainer == null || transparentBg == null) {
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The rest of the class casts contentView to ImageView, secondView to FrameLayout and
        // thirdView to SnapLayerImageView.
        binding = TypedViewsBinding(
            rootView as FrameLayout, bgContainer as View, originalContainer, transparentBg, 3
        )
        // Tapping this view hides the object layer's boundary.
        setOnClickListener {
            objectLayerView.setBoundaryVisible(false)
        }
    }

    val objectLayerView: SnapLayerImageView
        get() = binding.thirdView as SnapLayerImageView

    /**
     * Returns null while the background view is untransformed, and reads only scaleX as the scale.
     * Example: rotation 15 with scale 1 and no translation still counts as changed.
     */
    private fun getBackgroundTransformInfo(): TransformInfo? {
        val view = binding.contentView as ImageView
        val containerWidth = view.width.toFloat()
        val containerHeight = view.height.toFloat()

        val rotation = view.rotation
        val scale = view.scaleX
        val translationX = view.translationX
        val translationY = view.translationY
        val isChanged = rotation != 0f || scale != 1f || translationX != 0f || translationY != 0f
        if (!isChanged) return null

        return TransformInfo(
            rotation = rotation,
            scale = scale,
            translateX = translationX,
            translateY = translationY,
            parentWidth = containerWidth,
            parentHeight = containerHeight
        )
    }

    /**
     * One handler for every load of the background: each move reports the transform and so loads the
     * background again, and a new handler would take the drag's next move as a jump from (0, 0).
     */
    private val multiTouchListener by lazy {
        GestureTouchHandler(
            context,
            onTranslate = { _, _, _, _ ->
                backgroundTransformListener?.invoke(getBackgroundTransformInfo())
            },
            onLongPress = { _ -> backgroundTransformListener?.invoke(getBackgroundTransformInfo()) },
        )
    }

    /**
     * The gesture handler is attached only for image backgrounds; while a color is shown, the
     * background view has no touch listener.
     */
    private fun setBackgroundMultiTouchListener(enable: Boolean) {
        val binding = binding
        if (enable) {
            (binding.contentView as ImageView).setOnTouchListener(multiTouchListener)
        } else {
            (binding.contentView as ImageView).setOnTouchListener(null)
        }
    }

    fun applyColorBackground(colorHex: String, opacity: Float) {
        pendingLoad?.dispose()
        setBackgroundMultiTouchListener(false)
        val colorInt = Color.parseColor(colorHex)
        val binding = binding
        // A transparent color ignores opacity and keeps alpha at 1. Any other color takes opacity
        // as a percentage, so 50 gives alpha 0.5.
        if (colorInt == Color.TRANSPARENT) {
            (binding.contentView as ImageView).apply {
                setBackgroundColor(colorInt)
                // Resource 0 clears any image left from an earlier image background, so the color
                // shows.
                setImageResource(0)
                alpha = 1F
            }
        } else {
            (binding.contentView as ImageView).apply {
                setBackgroundColor(colorInt)
                setImageResource(0)
                alpha = opacity / 100F
            }
        }
        // Passing null sizes the background view to the object layer's image view.
        fitBackgroundToDrawable(drawable = null)
    }

    /**
     * With null, sizes the background view to the layer's image view. With a drawable, it keeps
     * the drawable's aspect ratio and grows it until it covers that view. Example: a 1000x800
     * layer (ratio 1.25) with a 1920x1080 drawable (ratio about 1.78) gives 1422x800, and a
     * 600x1200 drawable (ratio 0.5) gives 1000x2000. Every call in this class passes null.
     */
    fun fitBackgroundToDrawable(drawable: Drawable?) {
        val binding = binding
        val layerWidth = (binding.thirdView as SnapLayerImageView).imageView.width
        val layerHeight = (binding.thirdView as SnapLayerImageView).imageView.height
        val (targetWidth, targetHeight) = if (drawable == null) {
            Pair(layerWidth, layerHeight)
        } else {
            val layerRatio = layerWidth / layerHeight.toFloat()
            val drawableRatio = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()
            if (drawableRatio >= layerRatio) {
                // Image is too wide → scale to height
                val scaledWidth = (layerHeight * drawableRatio).toInt()
                Pair(scaledWidth, layerHeight)
            } else {
                // Image is too tall → scale to width
                val scaledHeight = (layerWidth / drawableRatio).toInt()
                Pair(layerWidth, scaledHeight)
            }
        }

        val contentView = binding.contentView as ImageView
        val params = contentView.layoutParams as LayoutParams
        params.width = targetWidth
        params.height = targetHeight
        contentView.layoutParams = params
    }

    /**
     * Opacity sets the blur radius, not the view's alpha, which stays at 1. Opacity 40 gives 40 /
     * 100 * 25 = 10, and 100 gives 25.
     */
    fun loadBackgroundImage(url: String, opacity: Float, lastTransform: TransformInfo?) {
        setBackgroundMultiTouchListener(true)
        val binding = binding
        (binding.contentView as ImageView).setBackgroundColor(Color.TRANSPARENT)
        // The memory cache is turned off, so each call goes through the loader again instead of
        // reusing a cached result. On success the background view is resized to the layer's image
        // view.
        val builder = ImageRequest.Builder(context)
            .data(url)
            .placeholder(0)
            .transformations(RenderScriptBlurTransformation(context, (opacity / 100 * 25)))
            .memoryCachePolicy(CachePolicy.DISABLED)
            .listener(onSuccess = { _, _ -> fitBackgroundToDrawable(null) })
        builder.target(binding.contentView as ImageView)
        val request = builder.build()
        // Disposing the old request before enqueueing leaves only this one able to set the image.
        pendingLoad?.dispose()
        pendingLoad = Coil.imageLoader(context).enqueue(request)
        (binding.contentView as ImageView).alpha = 1F
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // An UNSPECIFIED dimension gives no size to take, so the view needs a bounded one such as
        // match_parent.
        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("RemoveBackgroundEditorView must be used with fixed dimensions (e.g. match_parent)")
        }

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The view takes the full size offered, and children are measured with AT_MOST so none
        // exceeds it.
        setMeasuredDimension(widthSize, heightSize)

        measureChildren(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reruns the fitting so the layer follows the new size. It returns early if no bitmap was
        // set.
        showInitialBitmap()
    }

    fun setInitialImageBitmap(bitmap: Bitmap) {
        // Later calls are ignored, so the first bitmap stays the original.
        if (initialBitmap != null) return
        initialBitmap = bitmap
        showInitialBitmap()
    }

    fun showInitialBitmap() {
        val bmp = initialBitmap ?: return
        val binding = binding
        val originalLayer = binding.thirdView as SnapLayerImageView
        val aspectRatio = bmp.width / bmp.height.toFloat()
        val width = width
        val height = height
        // Width is 0 before the first layout. Sizing then waits for onSizeChanged, which calls
        // this method again.
        if (width != 0) {
            val layoutParams = originalLayer.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            originalLayer.layoutParams = layoutParams
            // Leaves two rotate-handle half sizes free. With a 24 px half size, a 1080 px wide
            // view fits the picture into 1032 px.
            val margin = originalLayer.resources.getDimensionPixelSize(
                R.dimen.ic_layer_rotate_half_size
            ) * 2
            originalLayer.imageView.fitToParent(
                ratio = aspectRatio, width - margin, height - margin, scale = 0F
            )
        }
        (binding.thirdView as SnapLayerImageView).imageView.apply {
            // Show original bitmap first
            setImageBitmap(bmp)
            // When layout is ready, sync the background container to the layer image size
            fun syncBackgroundSize() {
                val layerImageView = (binding.thirdView as SnapLayerImageView).imageView
                val processedLayer = binding.secondView as FrameLayout
                val containerParams = processedLayer.layoutParams as ViewGroup.LayoutParams
                containerParams.width = layerImageView.width
                containerParams.height = layerImageView.height
                processedLayer.layoutParams = containerParams
                fitBackgroundToDrawable(null)
                (binding.contentView as ImageView).isVisible = true
            }

            // Syncing needs a finished layout, because the sizes come from the image view's width
            // and height. Otherwise it runs on every later layout change of that image view.
            if (this.isLaidOut && !this.isLayoutRequested) {
                syncBackgroundSize()
            } else {
                addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    syncBackgroundSize()
                }
            }
        }
    }
}
