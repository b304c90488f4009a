/*
 * Composes a search field above a list inside one layout node, as a three-argument Compose lambda.
 * Kind 0 builds the node, puts CountrySearchField at the top, bound to the query state, and passes
 * a remembered list builder to jm.g0_2.b below it. The five captured values are untyped and cast
 * only when used, so the caller must pass a SheetState, a State holding a String, a List, a
 * Function1 and a String, in that order. Both callbacks are cached in the composer's slot table
 * and rebuilt only when their inputs change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.passport.screens

import app.passport.components.CountrySearchField
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Captured values are stored as Any? and cast only inside invoke, so a wrong type fails with a
 * ClassCastException during composition, not at construction. Only kind 0 is handled; for any
 * other kind, invoke draws nothing.
 */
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
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so this test holds only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives 16 and may skip, while changed 17 gives 17 and always
                // recomposes. Skipping also needs the composer to report skipping.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0f, 2)
                )
                val sheetState = first as SheetState
                val searchQuery = second as State<*>
                val countries = third as List<*>
                val onSelect = fourth as Function1<*, *>
                val selected = fifth as String
                val measurePolicy = b0.v_2.a(b0.j_2.c, h1.b_2.m, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val hash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = to.g0_2.v(composer, contentModifier)
                val factory = f2.k_2.b
                // If the composer's applier is not an Applier, the code stops here: to.g0_2.s()
                // runs, a NullPointerException is thrown, and no node is started.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    to.g0_2.s()
                    throw NullPointerException()
                }
                // This startReusableNode must be matched by the endNode at the end of the branch.
                // While inserting, a new node is created from factory; otherwise the existing node
                // is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                to.g0_2.y(composer, measurePolicy, f2.k_2.f)
                to.g0_2.y(composer, localMap, f2.k_2.e)
                val setHash = f2.k_2.g
                // The hash goes to md.a_2.v only for a new node, or when the remembered slot value
                // differs from compoundKeyHash. An unchanged node skips that call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    md.a_2.v(hash, composerImpl, hash, setHash)
                }
                to.g0_2.y(composer, materialized, f2.k_2.d)
                // Reading value during composition makes this lambda recompose whenever the query
                // state changes.
                val query = searchQuery.value as String
                // Fixed group keys keep each remembered callback in the same slot from one
                // recomposition to the next.
                composerImpl.startReplaceGroup(638732431)
                val queryInvalid = composerImpl.changed(searchQuery)
                var onQueryChange = composerImpl.rememberedValue()
                if (queryInvalid || onQueryChange === empty) {
                    onQueryChange = i0.l_2(searchQuery, 4)
                    composerImpl.updateRememberedValue(onQueryChange)
                }
                composerImpl.endReplaceGroup()
                CountrySearchField(query, sheetState, onQueryChange as (String) -> Unit, composer, 0)
                composerImpl.startReplaceGroup(638732501)
                // This uses plain or, not ||, so all four checks run every time. Each check also
                // records its argument in the slot table, and skipping one would put later
                // comparisons out of step.
                val listInvalid = composerImpl.changedInstance(countries) or composerImpl.changed(searchQuery) or
                    composerImpl.changedInstance(onSelect) or composerImpl.changed(selected)
                var listContent = composerImpl.rememberedValue()
                if (listInvalid || listContent === empty) {
                    listContent = v.a_2(countries, searchQuery, onSelect, selected, 6)
                    composerImpl.updateRememberedValue(listContent)
                }
                composerImpl.endReplaceGroup()
                // The remembered builder is passed as the ninth argument. The arguments before it
                // are all null or false, and 0 and 255 follow it.
                jm.g0_2.b(null, null, null, false, null, null, null, false, listContent as Function1<*, *>, composer, 0, 255)
                // Closes the node opened by startReusableNode above.
                composerImpl.endNode()
            }
        }
    }
}
