// Left out (can't compile: copies of library internals): members/branches moved verbatim out of GraphicItemFactory.kt; see README.
import app.cancel.Reflection
import app.cancel.UploadViewModel
            StringConstants.messagePrefix +
    public open fun EncodeByteReflection(): Reflection = Reflection(this, 0)

    /**
     * Differs from EncodeByteReflection only in the kind passed to Reflection: 1 rather than 0.
     */
    public open fun EncodeShortReflection(): Reflection = Reflection(this, 1)

    public abstract fun encodeTaggedValue(tag: UploadViewModel, value: Any?)

    public abstract fun createCarouselHolder(
        layoutManager: CarouselLayoutManager,
        parentView: View
    ): rd.e_2

        /**
         * The drawable's own bitmap is returned when it already has the wanted config and either
         * allowHardwareConfig is set or the computed ratio is exactly 1; in every other case the
         * drawable is drawn into a new bitmap scaled by that ratio.
         */
        @JvmStatic
        public fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            maxSize: coil.size.Size,
            device: coil.size.Scale,
            allowHardwareConfig: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // The wanted config is config itself, unless it is null or q3.b_2.E(config) holds,
                // in which case ARGB_8888 is used; the new bitmap below makes the same choice.
                if (bitmap.config == (if (config != null && !q3.b_2.E(config)) config else Bitmap.Config.ARGB_8888)) {
                    if (allowHardwareConfig) {
                        return bitmap
                    }
                    val bitmapW = bitmap.width
                    val bitmapH = bitmap.height
                    // For coil.size.Size.c the bitmap's own size is the target.
                    val targetW = when (maxSize) {
                        coil.size.Size.c -> bitmap.width
                        else -> c9.f_2.f(maxSize.a, device)
                    }
                    val targetH = when (maxSize) {
                        coil.size.Size.c -> bitmap.height
                        else -> c9.f_2.f(maxSize.b, device)
                    }
                    val ratio = com.bumptech.glide.d_2.t(
                        bitmapW, bitmapH, targetW, targetH, device
                    )
                    // The ratio multiplies both sides of the output, so 1.0 means the size would
                    // not change and the bitmap is reused without copying.
                    if (ratio == 1.0) {
                        return bitmap
                    }
                }
            }

            val unwrappedDrawable = drawable.mutate()

            // Sizes that are not positive fall back to 512 px.
            val originalWidth: Int =
                (unwrappedDrawable.run { if (this is BitmapDrawable) bitmap else null }?.width
                    ?: unwrappedDrawable.intrinsicWidth).takeIf { it > 0 } ?: 512
            // A bitmap's own size comes before the intrinsic size; for example, a drawable with
            // intrinsicHeight -1 and no bitmap gets 512.
            val originalHeight: Int =
                (unwrappedDrawable.run { if (this is BitmapDrawable) bitmap else null }?.height
                    ?: unwrappedDrawable.intrinsicHeight).takeIf { it > 0 } ?: 512

            val targetW = when (maxSize) {
                coil.size.Size.c -> originalWidth
                else -> c9.f_2.f(maxSize.a, device)
            }
            val targetH = when (maxSize) {
                coil.size.Size.c -> originalHeight
                else -> c9.f_2.f(maxSize.b, device)
            }
            val ratio: Double =
                com.bumptech.glide.d_2.t(originalWidth, originalHeight, targetW, targetH, device)

            // Example: a 301 x 200 source with ratio 0.5 gives 150.5 x 100, and roundToInt rounds
            // that to a 151 x 100 bitmap.
            val result: Bitmap = Bitmap.createBitmap(
                (originalWidth * ratio).roundToInt(),
                (ratio * originalHeight).roundToInt(),
                if (config != null && !q3.b_2.E(
                        config
                    )
                ) config else Bitmap.Config.ARGB_8888
            )
            // The current bounds are saved before draw and restored after it, because setBounds to
            // the full result size is what makes draw fill the new bitmap, and the drawable keeps
            // its old bounds afterwards.
            val r: Rect = unwrappedDrawable.bounds
            val restoreLeft: Int = r.left
            val restoreTop: Int = r.top
            val restoreRight = r.right
            val restoreBottom: Int = r.bottom
            unwrappedDrawable.setBounds(0, 0, result.width, result.height)
            unwrappedDrawable.draw(result.let {
                Canvas(
                    it
                )
            })
            unwrappedDrawable.setBounds(restoreLeft, restoreTop, restoreRight, restoreBottom)
            return result
        }

