package app.passport.screens

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.passport.components.CountrySearchField
import app.subscription.ManageSubscriptionContent
import app.subscription.ManageSubscriptionUiState
import app.subscription.ManageSubscriptionViewModel
import kotlin.jvm.internal.Lambda
import app.editor.o3_2
import v0.n1_2
import v0.s3_2

class BottomSheetLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Function<*>,
    val fifth: Any?,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = v0.n_2.a
        val modifier = h1.n_2.b
        when (kind) {
            0 -> {
                val composer = p2 as v0.o_2
                val changed = (p3 as Number).toInt()
                // Bits 0x11 == 16 mean no parameter changed, so when the composer allows skipping,
                // the whole body is skipped.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as v0.s_2
                    if (skipping.y()) {
                        skipping.N()
                        return
                    }
                }
                // Content gets 16 of horizontal padding before the column is emitted.
                val contentModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0f, 2)
                )
                val sheetState = first as o3_2
                val searchQuery = second as n1_2<*>
                val countries = third as List<*>
                val onSelect = fourth as Function1<*, *>
                val selected = fifth as String
                val measurePolicy = b0.v_2.a(b0.j_2.c, h1.b_2.m, composer, 0)
                val composerImpl = composer as v0.s_2
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = to.g0_2.v(composer, contentModifier)
                val factory = f2.k_2.b
                // Emitting the column requires the expected applier type; otherwise this fails
                // immediately.
                if (composerImpl.a !is v0.f_2) {
                    to.g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.X()
                // A node is created on first insertion and reused afterwards.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.g0()
                }
                to.g0_2.y(composer, measurePolicy, f2.k_2.f)
                to.g0_2.y(composer, localMap, f2.k_2.e)
                val setHash = f2.k_2.g
                // Hash is written only on insertion or when it differs from the stored value.
                if (composerImpl.O || composerImpl.I() != hash) {
                    md.a_2.v(hash, composerImpl, hash, setHash)
                }
                to.g0_2.y(composer, materialized, f2.k_2.d)
                val query = searchQuery.value as String
                composerImpl.U(638732431)
                val queryInvalid = composerImpl.g(searchQuery)
                var onQueryChange = composerImpl.I()
                // Query callback is cached and rebuilt only when the search state object changes.
                if (queryInvalid || onQueryChange === empty) {
                    onQueryChange = i0.l_2(searchQuery, 4)
                    composerImpl.d0(onQueryChange)
                }
                composerImpl.q(false)
                CountrySearchField(query, sheetState, onQueryChange as (String) -> Unit, composer, 0)
                composerImpl.U(638732501)
                // List content depends on the countries, query, selection callback and selected
                // name; a change in any of them rebuilds the cached lambda.
                val listInvalid = composerImpl.i(countries) or composerImpl.g(searchQuery) or
                    composerImpl.i(onSelect) or composerImpl.g(selected)
                var listContent = composerImpl.I()
                if (listInvalid || listContent === empty) {
                    listContent = v.a_2(countries, searchQuery, onSelect, selected, 6)
                    composerImpl.d0(listContent)
                }
                composerImpl.q(false)
                jm.g0_2.b(null, null, null, false, null, null, null, false, listContent as Function1<*, *>, composer, 0, 255)
                composerImpl.q(true)
            }
            else -> {
                val padding = p1 as b0.j1_2
                val composer = p2 as v0.o_2
                val changed = (p3 as Number).toInt()
                // Bits 0..1 record whether the padding changed: 4 means changed, 2 means the same.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as v0.s_2).g(padding)) 4 else 2)
                } else changed
                // 0x13 masked to 18 means the padding is unchanged and the outer bits mark no
                // change, so the body can be skipped.
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as v0.s_2
                    if (skipping.y()) {
                        skipping.N()
                        return
                    }
                }
                val composerImpl = composer as v0.s_2
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                val uiState = first as s3_2<*>
                val url = (uiState.value as ManageSubscriptionUiState).url
                composerImpl.U(-1104247733)
                val viewModel = second as ManageSubscriptionViewModel
                // Effect keyed on url; its block is recreated when the state, context or view
                // model instance changes.
                val effectInvalid = composerImpl.g(uiState) or composerImpl.i(context) or composerImpl.i(viewModel)
                var effect = composerImpl.I()
                if (effectInvalid || effect === empty) {
                    effect = ps.e_2(context, viewModel, uiState, null)
                    composerImpl.d0(effect)
                }
                composerImpl.q(false)
                v0.u_2.d(url, effect as Function2<*, *, *>, composerImpl)
                composerImpl.U(-1104247471)
                val onAction = third as () -> Unit
                val clickInvalid = composerImpl.i(viewModel) or composerImpl.i(context) or composerImpl.i(onAction)
                var onClick = composerImpl.I()
                if (clickInvalid || onClick === empty) {
                    onClick = w.r_2(viewModel, context, onAction, 19)
                    composerImpl.d0(onClick)
                }
                composerImpl.q(false)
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
        }
    }
}
