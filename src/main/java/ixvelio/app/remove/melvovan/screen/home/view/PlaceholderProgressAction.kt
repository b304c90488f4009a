/*
 * Serves as a two-argument image-load callback for TemplateItemView2: id 0 swaps the thumbnail for
 * a placeholder drawable, and any other id leaves the thumbnail as it is. Both paths hide the
 * progress view.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.R

// Image load callbacks of TemplateItemView2: id 0 handles an error result, any other id a success result
class PlaceholderProgressAction(
    private val view: TemplateItemView2,
    private val id: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(request: Any?, result: Any?) {
        when (id) {
            0 -> {
                // These casts only check the argument types, and their values go unused; a
                // mismatched or null argument throws ClassCastException.
                request as ImageRequest
                result as ErrorResult
                view.binding.viewThumbnail.setImageResource(R.drawable.ic_image_place_holder)
                view.binding.progress.visibility = View.GONE
            }

            else -> {
                request as ImageRequest
                result as SuccessResult
                view.binding.progress.visibility = View.GONE
            }
        }
    }
}
