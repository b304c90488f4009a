/*
 * Acts as a callback whose branch is fixed at construction by class_int; the invoked argument
 * matters only outside case 0, where it must be a Boolean.
 */
package app.lifecycle

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.popup.RemoveWatermarkBottomSheet
import http2.DialogShower
import app.ui3.getWatermarkContainer

/**
 * Case 0 shows a dialog through the fragment's child fragment manager; any other case
 * shows or hides the fragment's container view.
 */
class FragmentVisibilityHandler(
    val class_int: Int,
    val fragment_A: Fragment,
) : (Any?) -> Unit
{
    override fun invoke(it: Any?)
    {
        when (class_int) {
            0 -> {
                var removeWatermarkBottomSheet=RemoveWatermarkBottomSheet.DEFAULT
                var childFragmentManager: FragmentManager =  fragment_A.getChildFragmentManager()
                // getViewLifecycleOwner requires the fragment's view to exist, so case 0 must run
                // between view creation and destruction.
                var viewLifecycleOwner= fragment_A.getViewLifecycleOwner()

                DialogShower.show(
                    childFragmentManager,
                    viewLifecycleOwner,
                    NoOpBooleanHandler
                )
            }
            else-> {
                // A non-Boolean argument, including null, makes this cast throw.
                val showDrawScreen = it as Boolean

                val containerView = fragment_A.getWatermarkContainer()
                if (containerView != null)
                {
                    // GONE rather than INVISIBLE also drops the container from layout.
                    containerView.visibility = if (showDrawScreen) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
