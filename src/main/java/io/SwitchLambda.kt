package io

import androidx.fragment.app.Fragment
import app.binding.CenterDialogBinding
import app.model.BillingPlan
import com.android.billingclient.api.m_2
import com.android.billingclient.api.n_2

// No-argument lambdas sharing one class; `id` selects the body and `owner` is the captured value.
class SwitchLambda(val owner: Any?, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            // CenterDialogFragment's lazy binding, inflated with the fragment's own inflater.
            14 -> CenterDialogBinding.inflate((owner as Fragment).layoutInflater)
            // BillingPlan's lazily chosen offer: the subscription offer with a free (zero-price) phase, else the
            // first offer; null for products without subscription offers.
            13 -> (owner as BillingPlan).product?.i?.let { offers ->
                offers.firstOrNull { (it as n_2).b.a.any { phase -> (phase as m_2).b == 0L } } ?: offers.firstOrNull()
            }
            // The before/after slider, a moment after its first image loaded (ClipImageLoadCoroutine): the divider
            // and the two clips follow the seek bar's position.
            8 -> (owner as ixvelio.app.remove.customview.BeforeAfterImageSlider).let { it.setSliderPosition(it.binding.seekbar.progress) }
            // LoadingDialogFragment's lazy binding: its title row, inflated with the fragment's own inflater.
            18 -> (owner as Fragment).layoutInflater.inflate(ixvelio.app.remove.R.layout.dialog_loading, null).let {
                app.binding.TitleRowBinding(it as androidx.constraintlayout.widget.ConstraintLayout, it.findViewById(ixvelio.app.remove.R.id.title_view))
            }
            // The sign-in screen's close button (LoginScreenContent): leaves LoginActivity.
            29 -> (owner as android.app.Activity).finish()
            else -> throw IllegalArgumentException("SwitchLambda kind $id has no body")
        }
    }
}
