package ixvelio.app.remove.customview.layer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.ClickListenerWrapper
import app.lookup.CallbackLambda
import app.serialization.applyTransform
import androidx.viewbinding.ViewBindings
import ixvelio.app.remove.R
import gesture.GestureTouchHandler
import app.editor.TransformInfo
import transform.TransformListener
import app.binding.SettingsSwitchBinding

class SnapLayerImageView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    val boundaryContainer: FrameLayout
    val binding: SettingsSwitchBinding

    var listener: TransformListener? = null

    fun setBoundaryVisible(visible: Boolean) {
        boundaryContainer.visibility =
            if (visible) VISIBLE else GONE
    }

    val imageView: ImageView get() = binding.switchOnOff as ImageView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.snap_layer_image_view, this)

        // Missing views throw with the resource name at construction.
        val boundaryContainer = ViewBindings.findChildViewById(this, R.id.boundaryContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.boundaryContainer))
        val resizeIcon = ViewBindings.findChildViewById(this, R.id.ic_resize) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ic_resize))
        val rotateIcon = ViewBindings.findChildViewById(this, R.id.ic_rotate) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ic_rotate))
        val image = ViewBindings.findChildViewById(this, R.id.image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image))
        val imageContainer = ViewBindings.findChildViewById(this, R.id.imageContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.imageContainer))
        val boundaryView = ViewBindings.findChildViewById(this, R.id.view_bounding) as SnapBoundaryView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_bounding))

        // Argument order must match the binding's fields: the image is later read through tvBody,
        // so moving it would break imageView.
        binding = SettingsSwitchBinding(
            this,
            boundaryContainer,
            resizeIcon,
            rotateIcon,
            image,
            imageContainer,
            boundaryView,
        )

        this.boundaryContainer = boundaryContainer

        // The handler gets the rotate and resize icons as drag targets. It moves the boundary
        // container, which holds them; each move is copied onto the image (CallbackLambda kind
        // 10), and the end of a touch reports the transform to the listener.
        val followLayer = CallbackLambda(this, 10)
        val gestureHandler = GestureTouchHandler(
            this.context,
            {},
            rotateIcon,
            resizeIcon,
            { listener?.onTransformEnd() },
            {},
        ) { view, _, _, _ -> followLayer.onView(view) }
        gestureHandler.target = boundaryContainer

        // Gestures are taken on the boundary container, not the image.
        boundaryContainer.setOnTouchListener(
            gestureHandler
        )


        // Image clicks are forwarded to its container, which shows the boundary again (the
        // boundary container takes the touches on the image while it shows). The container keeps
        // the untransformed place of the image, so it takes no touch itself: a touch beside the
        // moved or shrunk cut-out goes on to the background.
        imageView.setOnClickListener {
            imageContainer.performClick()
        }
        imageContainer.setOnClickListener(ClickListenerWrapper(this, 15))
        imageContainer.isClickable = false
    }

    /**
     * Image and boundary get the same transform so the frame stays aligned with the image.
     */
    fun setTransformInfo(info: TransformInfo) {
        imageView.applyTransform(info)
        boundaryContainer.applyTransform(info)
    }

    /**
     * Returns null when the image is untransformed. Only scaleX is checked and stored, so scaleY
     * is assumed equal to it.
     */
    fun getTransformInfo(): TransformInfo? {
        val viewWidth = imageView.width.toFloat()
        val viewHeight = imageView.height.toFloat()

        val rotation = imageView.rotation
        val scaleX = imageView.scaleX
        val translateX = imageView.translationX
        val translateY = imageView.translationY

        val isNoTransform = rotation == 0f
            && scaleX == 1f
            && translateX == 0f
            && translateY == 0f

        return if (isNoTransform) null
        else TransformInfo(
            rotation = rotation,
            scale = scaleX,
            translateX = translateX,
            translateY = translateY,
            parentWidth = viewWidth,
            parentHeight = viewHeight,
        )
    }

}
