// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of BottomSheetLambda.kt; see README.
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.subscription.ManageSubscriptionContent
import app.subscription.ManageSubscriptionUiState
import app.subscription.ManageSubscriptionViewModel
import androidx.compose.runtime.State
            else -> {
                // The branch gets the padding, the composer and the changed bits as untyped p1, p2
                // and p3, so each is cast before use; changed arrives as a Number and is read with
                // toInt.
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed (mask 6) are both clear, the caller has not said
                // whether padding changed, so the composer is asked: 4 marks it changed, 2 marks
                // it the same. Example: changed 0 with the same padding as last time gives dirty
                // 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2)
                } else changed
                // The masked bits equal 18 only when bit 1 (padding the same) and bit 4 are set
                // and bit 0 is clear. Only then, and only if the composer is skipping, is the body
                // skipped to its group end, so the earlier output stays.
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The context is read from LocalContext here because both remembered lambdas below
                // capture it.
                val context = composerImpl.consume(LocalContext) as Context
                val uiState = first as State<*>
                val url = (uiState.value as ManageSubscriptionUiState).url
                composerImpl.startReplaceGroup(-1104247733)
                val viewModel = second as ManageSubscriptionViewModel
                // The effect is rebuilt when uiState, context or viewModel changes, or when the
                // slot still holds the empty marker on first composition. Otherwise the stored
                // instance is reused, so the same object is passed on each recomposition.
                val effectInvalid = composerImpl.changed(uiState) or composerImpl.changedInstance(context) or composerImpl.changedInstance(viewModel)
                var effect = composerImpl.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = ps.e_2(context, viewModel, uiState, null)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.endReplaceGroup()
                // url was read from uiState.value above, so a new state value passes a new url
                // here.
                v0.u_2.d(url, effect as Function2<*, *, *>, composerImpl)
                composerImpl.startReplaceGroup(-1104247471)
                val onAction = third as () -> Unit
                // The click handler is remembered the same way, keyed on viewModel, context and
                // onAction.
                val clickInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(context) or composerImpl.changedInstance(onAction)
                var onClick = composerImpl.rememberedValue()
                if (clickInvalid || onClick === empty) {
                    onClick = w.r_2(viewModel, context, onAction, 19)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // The content gets the remembered click, the fourth and fifth callbacks, a
                // reference to viewModel.getUpdatePaymentUrl, and the state value read at this
                // composition.
                ManageSubscriptionContent(
                    onClick as () -> Unit,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                    viewModel::getUpdatePaymentUrl,
                    uiState.value as ManageSubscriptionUiState,
                    androidx.compose.foundation.layout.a_2.q(modifier, padding),
                    composerImpl,
                    0,
                    0
                )
            }
