// Left out (can't compile: copies of library internals): members/branches moved verbatim out of AnimationUpdateHandler.kt; see README.
            TYPE_TIME_BAR -> {
                (target as DefaultTimeBar).apply {
                    // The animator's current value becomes the scrubber's scale, and only the seek
                    // bounds are invalidated, so just that area is redrawn.
                    scrubberScale = animation.animatedValue as Float
                    invalidate(seekBounds)
                }
            }

            TYPE_LOTTIE_DRAWABLE -> {
                (target as LottieDrawable).apply {
                    // A null asyncUpdates counts as AUTOMATIC, so only an explicit ENABLED takes
                    // the invalidate path; otherwise the composition layer is updated directly
                    // with the animator's value.
                    if ((asyncUpdates
                            ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED
                    ) {
                        invalidateSelf()
                    } else {
                        compositionLayer?.r(animator.d())
                    }
                }
            }

            TYPE_CHECKABLE_GROUP -> {
                (target as qd.c_2).apply {
                    val value = animation.animatedValue as Float
                    // The 0 to 1 value is scaled to an 8-bit alpha, for example 0.5 gives 127
                    // after truncation, while x keeps the raw value.
                    j.alpha = (value * 255).toInt()
                    x = value
                }
            }

            TYPE_TEXT_FIELD -> {
                (target as com.google.android.material.textfield.j_2).apply {
                    d.alpha = animation.animatedValue as Float
                }
            }

