/*
 * Backs one multi-purpose two-argument function object and the two composables it can draw. An
 * instance is built from a captured value, a boolean and a kind code. invoke casts its two
 * arguments according to kind and then does one of three things: it searches a char sequence for
 * the next delimiter, adds an element to a coroutine context, or draws through a caller-supplied
 * Composer. The search kinds read captured as a CharArray or a List<String> and use flag as the
 * ignore-case switch. The drawing kinds read captured as a template or billing plan and use flag
 * as the selected state, and a captured value that does not fit its kind makes the casts throw
 * ClassCastException.
 */
package app.passport.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import app.bridge.FragmentResultSender
import theme.AppColors
import app.model.BillingPlan
import premium.PlanLabelsLambda
import app.serialization.ActionsHelper
import app.ui.theme.ThemeColors

/**
 * Two-argument lambda whose behaviour is selected by [kind]:
 * 0 and 1 find the next delimiter in a char sequence, 2 adds a coroutine context element,
 * 3, 4 and the rest render composable content.
 */
class PassportLambdas : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke, findNext and Content: 0 and 1 search, 2 combines contexts, 3
     * draws the free-template option, and any other value draws a plan item.
     */
    val kind: Int
    /**
     * Holds the delimiters for kinds 0 and 1 (a CharArray or a List<String>) or the item to draw
     * (a nullable PassportTemplate for kind 3, otherwise a BillingPlan); it is cast only at the
     * point of use.
     */
    val captured: Any?
    val flag: Boolean

    constructor(captured: Any?, flag: Boolean, kind: Int) : super(2) {
        this.kind = kind
        this.captured = captured
        this.flag = flag
    }

    /**
     * Stores the same fields as the first constructor with the captured value and the flag swapped
     * in the parameter list, so both build identical objects.
     */
    constructor(flag: Boolean, captured: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.flag = flag
        this.captured = captured
    }

    /** Returns the index of the next delimiter at or after [startIndex] and its length, or null. */
    @Suppress("UNCHECKED_CAST")
    fun findNext(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        // Kind 0 reports single-character matches, so its length is always 1; every other kind
        // treats captured as a list of string delimiters.
        when (kind) {
            0 -> {
                // flag is passed as ignoreCase; a negative index means no character of the array
                // occurs from startIndex on.
                val index = sequence.indexOfAny(captured as CharArray, startIndex, flag)
                return if (index < 0) null else Pair(index, 1)
            }
            else -> {
                val delimiters = captured as List<String>
                val ignoreCase = flag
                var match: Pair<Int, String>? = null
                // A single case-sensitive delimiter can use a plain indexOf instead of testing
                // every position.
                if (!ignoreCase && delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    if (index >= 0) {
                        match = Pair(index, delimiter)
                    }
                } else {
                    // Scans each position from startIndex, clamped to 0, up to and including the
                    // length. At each position the delimiters are tried in list order, and the
                    // first one that matches wins even when a longer one also matches there. For
                    // example, delimiters ["a", "ab"] on "xab" from 0 match "a" at index 1, giving
                    // (1, 1).
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    for (index in indices) {
                        val delimiter = if (sequence is String) {
                            delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
                        } else {
                            delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
                        }
                        if (delimiter != null) {
                            match = Pair(index, delimiter)
                            break
                        }
                    }
                }
                // Converts the matched delimiter to its length so callers get (start, length) and
                // can step past it; the result is null when nothing matched.
                return match?.let { Pair(it.first, it.second.length) }
            }
        }
    }

    /** Renders the composable content for kinds 3, 4 and the rest with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        // Content is wrapped in a composable lambda so it can be called with the composer and
        // change flags that invoke received, rather than from a composition scope.
        val content: @Composable () -> Unit = { Content() }
        // A composable lambda is compiled to a (Composer, Int) function.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        when (kind) {
            // A null template still draws the option, with an empty size text.
            3 -> FreeTemplateOption(captured as PassportTemplate?, flag)
            else -> PlanItem(captured as BillingPlan, flag)
        }
    }

    /**
     * Arguments arrive in (receiver, value) order: for the search kinds p1 is the sequence and p2
     * the start index, which findNext takes the other way round.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> findNext((p2 as Number).toInt(), p1 as CharSequence)
            1 -> findNext((p2 as Number).toInt(), p1 as CharSequence)
            // Kind 2 merges an element into a context, and the combined CoroutineContext is the
            // result.
            2 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            else -> {
                // p1 must be the active Composer and p2 the changed bitmask; Unit is returned to
                // satisfy the Function2 result.
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }
}

@Composable
private fun FreeTemplateOption(template: PassportTemplate?, selected: Boolean) {
    // Selection turns the heading texts white; unselected headings are black.
    val textColor = if (selected) Color.White else Color.Black
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.free_save),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.have_watermark),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Unselected detail text is black at 40% alpha, lighter than the headings above
                // it.
                val detailColor = if (selected) Color.White else Color.Black.copy(alpha = 0.4f)
                Text(
                    template?.sizeText ?: "",
                    color = detailColor,
                    style = MaterialTheme.typography.labelMedium
                )
                // A divider 1 dp wide and 9 dp tall serves as a vertical separator between size,
                // resolution and format.
                Divider(Modifier.padding(horizontal = 8.dp).height(9.dp).width(1.dp))
                Text(
                    "${PassportTemplate.FREE_DPI}dpi",
                    color = detailColor,
                    style = MaterialTheme.typography.labelMedium
                )
                Divider(Modifier.padding(horizontal = 8.dp).height(9.dp).width(1.dp))
                Text(
                    "JPEG",
                    color = detailColor,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        // The icon swaps between the selected and radio drawables and is aligned to the top-end
        // corner of the Box, drawn over the text column.
        val checkIcon = if (selected) {
            painterResource(R.drawable.cb_selected)
        } else {
            painterResource(R.drawable.radio_button)
        }
        Image(checkIcon, contentDescription = null, modifier = Modifier.align(Alignment.TopEnd))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlanItem(plan: BillingPlan, selected: Boolean) {
    Box(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Labels for the plan come from PlanLabelsLambda and are centred, wrapping onto
            // further lines when they exceed the width.
            FlowRow(
                Modifier.fillMaxWidth().padding(start = 14.dp, top = 12.dp, end = 14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center
            ) {
                PlanLabelsLambda(plan, selected)
            }
            Row(
                Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    plan.priceText,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge
                )
                // When the plan is discounted, formattedPrice is shown struck through beside
                // priceText.
                if (plan.hasDiscount()) {
                    Text(
                        plan.formattedPrice,
                        Modifier.padding(start = 8.dp),
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.titleSmall.copy(textDecoration = TextDecoration.LineThrough)
                    )
                }
                // Plans flagged as in-app products show no period suffix after the price.
                if (!plan.isInAppProduct) {
                    val resources = LocalContext.current.resources
                    // An empty duration label counts as missing, so the suffix falls back to
                    // title2.
                    val label = FragmentResultSender.formatRelativeDuration(resources, plan.billingPeriod).takeIf { it.isNotEmpty() }
                    Text(
                        " / " + (label ?: plan.title2),
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // The per-month line appears only when a monthly price could be formatted and the plan
            // has no discount, so the struck-through price and the monthly figure never show
            // together.
            val monthly = FragmentResultSender.formatMonthlyPrice(plan.subscriptionPeriod, plan.priceAmountMicros, plan.priceCurrencyCode)
            if (monthly != null && !plan.hasDiscount()) {
                Text(
                    stringResource(R.string.premium_plan_subtitle_monthly_price, monthly),
                    Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // The subtitle note is optional; an empty string from getPlanSubtitle suppresses the
            // line.
            val note = ActionsHelper.getPlanSubtitle(plan)
            if (note.isNotEmpty()) {
                Text(
                    note,
                    Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // Adds 12 dp of bottom spacing, matching the 12 dp top padding of the label row.
            Spacer(Modifier.height(12.dp))
        }
    }
}
