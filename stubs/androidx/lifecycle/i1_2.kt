// Bridge: androidx.lifecycle.i1_2 stands for androidx.lifecycle.ViewModelKt; f is viewModelScope (other members may be appended).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object i1_2 {
    /** ViewModel.viewModelScope */
    @JvmStatic fun f(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
