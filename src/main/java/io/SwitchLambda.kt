package io

import androidx.fragment.app.Fragment
import app.binding.CenterDialogBinding

// No-argument lambdas sharing one class; `id` selects the body and `owner` is the captured value.
class SwitchLambda(val owner: Any?, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            // CenterDialogFragment's lazy binding, inflated with the fragment's own inflater.
            14 -> CenterDialogBinding.inflate((owner as Fragment).layoutInflater)
            else -> throw IllegalArgumentException("SwitchLambda kind $id has no body")
        }
    }
}
