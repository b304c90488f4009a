/*
 * Bundles three separate four-argument Compose lambdas, chosen by kind, that share the same four
 * untyped captured values. Kind 0 draws one lazy-list row: the string at the given index, a
 * remembered click callback, a CountryItem marked selected when the string equals fourth, then a
 * call to ei.m_2.d inside the same layout node. Kind 1 draws a pager page: pages 0 and 1 show the
 * matching walkthrough entry through OnboardingPage, and every other page number shows
 * OnboardingFinishPage. Any other kind, including the 2 set by the secondary constructor, reads an
 * id from a back-stack entry and shows DetailScreen.
 */
package app.passport.screens

import android.os.BaseBundle
import app.detail.DetailScreen
import b7.c_2 as DetailState
import app.picker.state.AssetPickerViewModel
import app.onboarding.OnboardingFinishPage
import app.onboarding.OnboardingPage
import app.onboarding.WalkthroughData as WalkthroughItem
import app.onboarding.WalkthroughUiState
import app.passport.components.CountryItem
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

/**
 * What first to fourth hold depends on kind, so each branch does its own casts. If kind and the
 * captured values don't match, invoke fails with a ClassCastException.
 */
class CountryItemLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * onResult is stored as third and navController as fourth, which matches the casts in the else
     * branch; kind 2 sends invoke there.
     */
    constructor(
        state: DetailState,
        viewModel: AssetPickerViewModel,
        navController: androidx.navigation.NavHostController,
        onResult: Function1<*, *>
    ) : this(state, viewModel, onResult, navController, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val empty = v0.n_2.a
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                // Dirty bits are added only for a slot the caller left open. With changed 0, an
                // unchanged item scope adds 2 (4 if it changed), and an unchanged index adds 16
                // (32 if it changed).
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2)
                } else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
                }
                // Nothing changed: let the composer skip this item
                if ((dirty and 0x93) == 146) {
                    // 0x93 is 147, and 146 is 128+16+2. The skip path therefore needs bit 128
                    // already set by the caller, both slots unchanged and bit 0 clear. For
                    // example, changed 128 becomes 146 and qualifies, while changed 0 becomes 18
                    // and always recomposes.
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // An index outside first throws IndexOutOfBoundsException, and an entry that is
                // not a String fails the cast.
                val country = (first as List<*>)[index] as String
                val modifier = h1.n_2.b
                val measurePolicy = b0.v_2.a(b0.j_2.c, h1.b_2.m, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val hash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = to.g0_2.v(composer, modifier)
                val factory = f2.k_2.b
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    to.g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                to.g0_2.y(composer, measurePolicy, f2.k_2.f)
                to.g0_2.y(composer, localMap, f2.k_2.e)
                val setHash = f2.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    md.a_2.v(hash, composerImpl, hash, setHash)
                }
                to.g0_2.y(composer, materialized, f2.k_2.d)
                val rowModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.a, 0f, 4f, 1
                )
                composerImpl.startReplaceGroup(638732841)
                val selectedCountry = second as State<*>
                val onCountrySelected = third as Function1<*, *>
                // The click callback is rebuilt when the row's string, the selection state or the
                // handler changes. Plain or runs every check, so each value is recorded in the
                // slot table.
                val invalid = composerImpl.changed(country) or composerImpl.changed(selectedCountry) or
                    composerImpl.changedInstance(onCountrySelected)
                var onClick = composerImpl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = w.r_2(country, onCountrySelected, selectedCountry, 18)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // Selection is plain string equality with fourth: if fourth is "France", only the
                // row whose string is "France" gets true.
                CountryItem(
                    androidx.compose.foundation.a_2.i(rowModifier, false, null, onClick as Function0<*>, 7),
                    country,
                    (fourth as String) == country,
                    composer,
                    0,
                    0
                )
                // Called after CountryItem and before endNode, so it is emitted inside the same
                // node for every row.
                ei.m_2.d(null, 0f, o1.v_2.b(o1.v_2.b, 0.08f, 14), composer, 384, 3)
                composerImpl.endNode()
            }
            1 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                // Page 0 shows walkthroughData[0], page 1 shows walkthroughData[1], and any other
                // number (2, 7 or -1 alike) shows OnboardingFinishPage. Each branch opens its own
                // replace group, so branches never share slots.
                if (page != 0) {
                    if (page != 1) {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1184769498)
                        // Here fourth must be a function with no arguments; it is passed as
                        // OnboardingFinishPage's callback.
                        OnboardingFinishPage(0, 2, composerImpl, null, fourth as () -> Unit)
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1184769023)
                        // walkthroughData needs at least two entries once page 1 is composed.
                        val item = (first as WalkthroughUiState).walkthroughData[1] as WalkthroughItem
                        val pagerState = second as androidx.compose.foundation.pager.PagerState
                        // isCurrent follows settledPage, so it becomes true only after the pager
                        // settles on this page, not while the user is swiping.
                        val isCurrent = pagerState.settledPage == 1
                        composerImpl.startReplaceGroup(-1335446035)
                        val scope = third as CoroutineScope
                        val invalid = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState)
                        var onNext = composerImpl.rememberedValue()
                        if (invalid || onNext === empty) {
                            onNext = e0.u_2(scope, pagerState, 5)
                            composerImpl.updateRememberedValue(onNext)
                        }
                        composerImpl.endReplaceGroup()
                        // This matches the page 0 branch, except the fourth argument is false and
                        // 5 instead of 4 goes to e0.u_2.
                        OnboardingPage(item, isCurrent, "Next", false, onNext as () -> Unit, null, composerImpl, 3456, 32)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1184768552)
                    val item = (first as WalkthroughUiState).walkthroughData[0] as WalkthroughItem
                    val pagerState = second as androidx.compose.foundation.pager.PagerState
                    val isCurrent = pagerState.settledPage == 0
                    composerImpl.startReplaceGroup(-1335446507)
                    val scope = third as CoroutineScope
                    val invalid = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState)
                    var onNext = composerImpl.rememberedValue()
                    if (invalid || onNext === empty) {
                        onNext = e0.u_2(scope, pagerState, 4)
                        composerImpl.updateRememberedValue(onNext)
                    }
                    composerImpl.endReplaceGroup()
                    OnboardingPage(item, isCurrent, "Next", true, onNext as () -> Unit, null, composerImpl, 3456, 32)
                    composerImpl.endReplaceGroup()
                }
            }
            else -> {
                val entry = p2 as androidx.navigation.NavBackStackEntry
                val composer = p3 as androidx.compose.runtime.Composer
                // Bundle.getLong returns 0 when the key is missing. So id is null only when the
                // entry has no arguments at all; a missing "id" key reaches DetailScreen as 0.
                val arguments: BaseBundle? = entry.arguments
                val id: Long? = arguments?.getLong("id")
                val state = first as DetailState
                val viewModel = second as AssetPickerViewModel
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1330177200)
                val navController = fourth as androidx.navigation.NavHostController
                // onBack depends only on navController, so it is kept across recompositions until
                // a different controller instance is captured.
                val invalid = composerImpl.changedInstance(navController)
                var onBack = composerImpl.rememberedValue()
                if (invalid || onBack === empty) {
                    onBack = y6.s_2(navController, 6)
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceGroup()
                val onResult = third as Function1<*, *>
                DetailScreen(state, viewModel, id, onBack as () -> Unit, onResult, null, composerImpl, 8, 32)
            }
        }
    }
}
