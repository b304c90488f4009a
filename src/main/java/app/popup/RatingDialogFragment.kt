/*
 * A rating prompt with five star buttons, a close button, an optional exit button and a rate
 * button; creating it logs an analytics event. Tapping a star calls setRating, which stores the
 * count and redraws the stars. The rate button only calls onConfirmListener, so closing the dialog
 * is up to that listener. The binding exists only between onCreateView and onDestroyView, so
 * setRating called outside that window just records the value.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ixvelio.app.remove.R
import viewbinding.RatingLayoutBinding

class RatingDialogFragment : DialogFragment() {

    @JvmField var onConfirmListener: (() -> Unit)? = null
    @JvmField var onCancelListener: (() -> Unit)? = null
    fun setOnConfirmListener(onConfirmListener: () -> Unit) {
        this.onConfirmListener = onConfirmListener
    }

    fun setOnCancelListener(onCancelListener: () -> Unit) {
        this.onCancelListener = onCancelListener
    }

    @JvmField var rating: Int = 0
    fun setRating(stars: Int) {
        rating = stars
        // Stars whose index is below the count are highlighted. For example, setRating(3) lights
        // stars 1 to 3 and dims 4 and 5.
        binding?.run {
            listOf(btnStar1, btnStar2, btnStar3, btnStar4, btnStar5).forEachIndexed { i, view ->
                if (i < stars) {
                    view.setImageResource(R.drawable.ic_star_highlight)
                } else {
                    view.setImageResource(R.drawable.ic_star_normal)
                }
            }
        }
        // Below five stars, the animated lottieStar takes the fifth slot and btnStar5 is hidden
        // but keeps its space. At exactly five stars the two swap.
        if (stars == 5) {
            binding?.lottieStar?.isInvisible = true
            binding?.btnStar5?.isVisible = true
        } else {
            binding?.lottieStar?.isVisible = true
            binding?.btnStar5?.isInvisible = true
        }
    }

    var binding: RatingLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics.logEvent("POPUP_RATE_APP_LAUNCH", Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
        val root = inflater.inflate(R.layout.dialog_rating, container, false)
        binding = RatingLayoutBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The dialog width is the screen width minus margin_2 on each side. For example, a
            // 1080 px screen with a 48 px margin gives 984 px. The height wraps the content.
            window?.setLayout(resources.displayMetrics.run { widthPixels - resources.getDimensionPixelSize(R.dimen.margin_2) * 2 }, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            btnExit.apply {
                // The exit button is shown only if onCancelListener was set before the view was
                // created. On click it dismisses first, then calls the listener.
                isVisible = onCancelListener != null
            }.setOnClickListener {
                dismissAllowingStateLoss()
                onCancelListener?.invoke()
            }
            btnRate.setOnClickListener {
                onConfirmListener?.invoke()
            }
            listOf(btnStar1 to 1, btnStar2 to 2, btnStar3 to 3, btnStar4 to 4, btnStar5 to 5).run {
                forEach { (button, stars) ->
                    button.setOnClickListener {
                        setRating(stars)
                    }
                }
            }
            // Tapping the animation counts as choosing five stars, which also swaps it back out
            // for btnStar5.
            lottieStar.setOnClickListener {
                setRating(5)
            }
        }
    }

    companion object {
        const val DEFAULT: Int = 0
    }
}
