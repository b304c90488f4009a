/*
 * Combines a base encoder for kotlinx.serialization with static helpers that build editor menu
 * items. In the encoder part, each method that writes an element by descriptor and index first
 * calls the onElement hook and then passes the value to a single-value writer. Subclasses must
 * implement the Byte, Short, Int and Long writers. The Boolean, Float, Double, Char, String, enum
 * and null writers throw SerializationException unless a subclass overrides them. Structure and
 * inline encoders resolve to this same instance. The companion scales image, concept, stock-photo
 * and text layers to a template's aspect ratio, caches a manifest flag and clamps a Long to the
 * Int range.
 */
package app.editor.layer

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.google.android.material.carousel.CarouselLayoutManager


import app.remove.ui.encodeNullable
import app.remove.ui.getAdjustsFromConcept
import app.remove.ui.getOutlineEffect
import app.remove.ui.getShadowEffect
import app.remove.view.bindTextItem

import app.serialization.ActionsHelper

import kotlinx.serialization.descriptors.SerialDescriptor

import java.io.File

import kotlin.math.min
import kotlin.math.roundToInt

import ixvelio.app.remove.screen.premium.constants.StringConstants
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem

public abstract class GraphicItemFactory : ep.d_2, ep.b_2 {
    /**
     * Element booleans written through l end up here, so a subclass must override this before any
     * Boolean field can be encoded.
     */
    public override fun u(value: Boolean): Unit = throwUnsupported(value)

    public override fun <T> B(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: kotlinx.serialization.SerializationStrategy<T>,
        value: T
    ) {
        // The hook runs before the value is written, so an override learns which element comes
        // next before any of that element's output.
        onElement(descriptor, index)
        z(serializer, value)
    }

    public abstract override fun h(value: Byte)

    public override fun G(value: String): Unit = throwUnsupported(value)

    /**
     * Returning this means inline values, including those reached through i, are written by the
     * same encoder.
     */
    public override fun D(descriptor: SerialDescriptor): ep.d_2 = this

    /**
     * The message is built from runtime class names, so a rejected Int reports kotlin.Int together
     * with the concrete subclass.
     */
    public open fun throwUnsupported(value: Any) {
        throw kotlinx.serialization.SerializationException(
                value::class.toString() + " is not supported by " + this::class.toString() + " encoder"
        )
    }

    public abstract override fun C(value: Int)

    public override fun E(descriptor: SerialDescriptor, index: Int, value: Short) {
        onElement(
            descriptor,
            index
        )
        t(value)
    }

    public override fun q(descriptor: SerialDescriptor, index: Int, value: Long) {
        onElement(
            descriptor,
            index
        )
        o(value)
    }

    public override fun k(descriptor: SerialDescriptor, index: Int, value: Char) {
        onElement(
            descriptor,
            index
        )
        y(value)
    }

    public override fun <T : Any> m(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: kotlinx.serialization.SerializationStrategy<T>,
        value: T?
    ) {
        onElement(descriptor, index)
        // The cast widens the serializer's type to match the helper's nullable parameter. How a
        // null value is written is decided inside encodeNullable.
        encodeNullable(
            this,
            serializer as kotlinx.serialization.SerializationStrategy<Any?>,
            value
        )
    }

    public override fun f(descriptor: SerialDescriptor, index: Int, value: Byte) {
        onElement(
            descriptor,
            index
        )
        h(value)
    }

    public abstract override fun t(value: Short)

    public override fun l(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        onElement(
            descriptor,
            index
        )
        u(value)
    }

    /**
     * Enum writes are rejected with the ordinal as the value, so the error names Int rather than
     * the enum type.
     */
    public override fun v(enumDescriptor: SerialDescriptor, index: Int): Unit =
        throwUnsupported(index)

    public abstract override fun o(value: Long)

    public override fun e(descriptor: SerialDescriptor, index: Int, value: Float) {
        onElement(
            descriptor,
            index
        )
        w(value)
    }

    /**
     * Ending a structure does nothing by default. Subclasses that track nesting must override this
     * together with a.
     */
    public override fun b(descriptor: SerialDescriptor) {}

    public override fun A() {}

    /**
     * Nested structures are written by this same instance. p delegates here, so overriding a also
     * changes collection starts.
     */
    public override fun a(descriptor: SerialDescriptor): ep.b_2 = this

    public override fun w(value: Float): Unit = throwUnsupported(value)

    /**
     * This method and j take the index first and the descriptor last, unlike the other element
     * writers, so callers must keep that argument order.
     */
    public override fun n(index: Int, value: Int, descriptor: SerialDescriptor) {
        onElement(
            descriptor,
            index
        )
        C(value)
    }

    public override fun x(descriptor: SerialDescriptor, index: Int, value: Double) {
        onElement(
            descriptor,
            index
        )
        g(value)
    }

    /**
     * A null value always throws here unless a subclass overrides this method.
     */
    public override fun r() {
        throw kotlinx.serialization.SerializationException("'null' is not supported by default")
    }

    public override fun y(value: Char): Unit = throwUnsupported(value)

    public override fun <T> z(
        serializer: kotlinx.serialization.SerializationStrategy<T>,
        value: T
    ) {
        // Control passes to the serializer, which calls back into this encoder's writers for each
        // field.
        serializer.serialize(this, value)
    }

    public override fun F(descriptor: SerialDescriptor): Boolean {
        return true
    }

    public override fun g(value: Double): Unit = throwUnsupported(value)

    /**
     * Empty by default. Every element writer in this class, plus B, m and i, calls it before
     * writing.
     */
    public open fun onElement(descriptor: SerialDescriptor, index: Int) {
    }

    public override fun p(descriptor: SerialDescriptor): ep.b_2 =
        a(descriptor)

    /**
     * Records the element first, then returns the encoder for that element's own descriptor, which
     * is this instance unless D is overridden.
     */
    public override fun i(descriptor: SerialDescriptor, index: Int): ep.d_2 {
        onElement(descriptor, index)
        return D(descriptor.getElementDescriptor(index))
    }

    public override fun j(index: Int, value: String, descriptor: SerialDescriptor) {
        onElement(
            descriptor,
            index
        )
        G(value)
    }

    public companion object {
        /**
         * Null means the manifest has not been read successfully yet. The field is set only after
         * a read succeeds.
         */
        @JvmField
        public var logcatEnabled: Boolean? = null

        @JvmStatic
        public fun createGraphicItem(
            item: ImageGraphicShape,
            aspectRatio: AspectRatio,
            id: Int
        ): EditorMenuImageItem {
            val uri = Uri.parse(
                item.getResizePath(
                    aspectRatio.width,
                    aspectRatio.height
                )
            )
            val name = item.name ?: ""
            // The width is capped at half the template width, and the height keeps the source
            // aspect ratio. For example, a 1200x800 shape on a 1080-wide template gives 540x360. A
            // zero source width gives a NaN height, which toInt turns into 0.
            val width = min(item.width, aspectRatio.width / 2)
            val height = (item.height.toFloat() / item.width * width).toInt()

            return EditorMenuImageItem(
                uri = uri,
                title = name,
                layerId = id,
                transformInfo = LayerTransformInfo(
                    imageWidth = width,
                    aspectWidth = aspectRatio.width,
                    imageHeight = height,
                ),
            )
        }

        @JvmStatic
        public fun createConceptItem(
            item: Concept, aspectRatio: AspectRatio, id: Int
        ): EditorMenuImageItem? {
            val imageGraphic = item.image ?: return null
            val name = item.label ?: ""
            // Returns null when the concept has no image or its image has no origin path.
            val uri = Uri.parse(imageGraphic.getOriginPath() ?: return null) ?: return null
            val position = item.position

            // Unlike the graphic and stock helpers, this keeps the concept's saved rotation,
            // scale, center and intrinsic image size. Boolean flags that are null become false,
            // except isShow, which defaults to true.
            return EditorMenuImageItem(
                uri = uri,
                title = name,
                layerId = id,
                transformInfo = LayerTransformInfo(
                    rotation = position.rotation360,
                    scaleX = position.sclX,
                    scaleY = position.sclY,
                    centerX = position.center.x,
                    centerY = position.center.y,
                    imageWidth = imageGraphic.width.toInt(),
                    aspectWidth = aspectRatio.width,
                    imageHeight = imageGraphic.height.toInt(),
                ),
                outline = getOutlineEffect(item),
                shadow = getShadowEffect(item),
                isReplaceable = ActionsHelper.unboxOrFalse(item.isReplaceable),
                wasReplaced = ActionsHelper.unboxOrFalse(item.wasReplaced),
                isGraphic = item.isGraphic(),
                color = item.getColor(),
                isLocked = ActionsHelper.unboxOrFalse(item.isLocked),
                isShow = item.isShow ?: true,
                adjusts = getAdjustsFromConcept(item),
                isAutoLightOn = ActionsHelper.unboxOrFalse(item.isAutoLightOn),
                autoLightUri = item.autoLightImage?.let { Uri.fromFile(File(it)) }

            )
        }

        @JvmStatic
        public fun createStockPhotoItem(
            shape: StockPhotoItem,
            ratio: AspectRatio,
            id: Int
        ): EditorMenuImageItem? {
            // Returns null without a preview URL. The title is empty when the user or the user's
            // name is missing.
            val uri = Uri.parse(shape.previewUrl ?: return null) ?: return null
            val name = shape.user?.name.orEmpty()

            // Applies the same half-width cap and ratio-preserving height as createGraphicItem.
            val width = min(shape.width, ratio.width / 2)
            val height = (shape.height.toFloat() / shape.width * width).toInt()

            return EditorMenuImageItem(
                uri = uri,
                title = name,
                layerId = id,
                transformInfo = LayerTransformInfo(
                    imageWidth = width,
                    aspectWidth = ratio.width,
                    imageHeight = height,
                ),
            )
        }

        @JvmStatic
        public fun createTextItem(
            activity: LayerEditorActivity,
            item: TextItem,
            aspectRatio: AspectRatio,
            id: Int
        ): EditorMenuTextItem {
            // Maps device pixels to template units. For example, a 1080-wide template on a
            // 720-pixel screen gives 1.5, which is used for both scale axes.
            val offsetFactor =
                aspectRatio.width.toFloat() / Resources.getSystem().displayMetrics.widthPixels
            // A throwaway TextView styled by bindTextItem measures the text with the same paint
            // that the layer will use. Turning off font padding keeps the measurement to the
            // glyphs.
            val textView = TextView(activity).apply {
                includeFontPadding = false
                bindTextItem(item)
            }
            // The layer width comes from the widest line in pixels, not from the whole string, so
            // multi-line text is sized by its longest line.
            val textSize = textView.text.split("\n").maxOfOrNull { line ->
                textView.paint.measureText(line).toInt()
            } ?: 0

            return EditorMenuTextItem(
                layerId = id,
                textItem = item,
                transformInfo = LayerTransformInfo(
                    scaleX = offsetFactor,
                    scaleY = offsetFactor,
                    imageWidth = textSize + 40,
                    aspectWidth = aspectRatio.width,
                ),
            )
        }

        @JvmStatic
        public fun isPerformanceLogcatEnabled(context: Context): Boolean {
            // A cached value short-circuits the lookup. Otherwise the flag is read from the
            // application's manifest meta-data, defaulting to false, and is then cached.
            return logcatEnabled ?: try {
                context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    .metaData
                    .getBoolean(
                        "firebase_performance_logcat_enabled", false
                    )
                    .also { logcatEnabled = it }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package, or a missing meta-data bundle that raises
                // NullPointerException, yields false without caching, so the next call reads the
                // manifest again.
                gh.a_2.d().a()
                false
            } catch (e: NullPointerException) {
                gh.a_2.d().a()
                false
            }
        }

        @JvmStatic
        public fun clampToInt(value: Long): Int {
            // Out-of-range values saturate instead of wrapping. For example, 3000000000L becomes
            // Int.MAX_VALUE and -3000000000L becomes Int.MIN_VALUE.
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.toInt()
            }
        }
    }
}
