/*
 * Lays out a limited-deal row that holds a gift image and a column. The column shows a bold pro
 * label and, when both captured Long values are positive, a CountdownTimer that calls
 * onCountdownEnd. Each layout node is emitted by hand: after the applier check, a reusable node is
 * started and then created or reused. It then receives its measure policy, locals, key hash and
 * modifier through to.g0_2.y. The column opens inside the row, so the closing endNode calls must
 * run in reverse order.
 */
package app.home

import app.serialization.ActionsHelper
import b0.o1_2
import androidx.compose.ui.layout.MeasurePolicy
import s0.a5_2
import androidx.compose.material3.Typography
import s0.i5_2
import ixvelio.app.remove.R
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.sp

/**
 * Holds the two Long values forwarded to CountdownTimer and the callback it receives; all three
 * are read-only.
 */
class LimitedDealCard(
    val createFirstCall: Long,
    val asyncCallStatement: Long,
    val onCountdownEnd: () -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Skips when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 6 gives 6 and 3 = 2, so a skipping composer keeps the previous output.
        if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = h1.n_2.b
            val modifierFirst = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.m(modifierCompanion, 79f),
                32f
            )

            val secondCall = h1.b_2.k
            val arrangement = b0.j_2.e
            val secondAsync: MeasurePolicy = o1_2.a(arrangement, secondCall, composer, 54)
            val composerImpl = composer as androidx.compose.runtime.Composer
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = to.g0_2.v(composer, modifierFirst)
            val nodeFactory = f2.k_2.b
            // Checked once and reused for the column. A non-Applier applier leads to to.g0_2.s()
            // and a thrown NullPointerException before any node is started.
            val hasValidApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
            if (!hasValidApplier) {
                to.g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // Inserting is true on first composition, so a new node comes from nodeFactory; on
            // later passes the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = f2.k_2.f
            to.g0_2.y(composer, secondAsync, setMeasurePolicy)
            val setLocals = f2.k_2.e
            to.g0_2.y(composer, rowLocals, setLocals)
            val setKeyHash = f2.k_2.g
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged hash causes no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                md.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = f2.k_2.d
            to.g0_2.y(composer, rowModifier, setModifier)
            androidx.compose.foundation.a_2.c(
                ei.m_2.N0(R.drawable.ic_limited_deal_gift, composer, 6),
                null,
                androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20f),
                null,
                null,
                0.0f,
                null,
                composer,
                432,
                120
            )

            val columnModifier = androidx.compose.foundation.layout.a_2.v(
                modifierCompanion,
                4f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            val horizontalAlignment = h1.b_2.n
            val columnPolicy = b0.v_2.a(b0.j_2.c, horizontalAlignment, composer, 48)
            // The column repeats the row's node steps with the same factory and setters. It reads
            // its own key hash and locals after the row node has been opened.
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnContentModifier = to.g0_2.v(composer, columnModifier)
            if (!hasValidApplier) {
                to.g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            to.g0_2.y(composer, columnPolicy, setMeasurePolicy)
            to.g0_2.y(composer, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                md.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            to.g0_2.y(composer, columnContentModifier, setModifier)

            val text = com.bumptech.glide.c_2.J(R.string.premium_plan_label_pro, composer)
            val fragment: CompositionLocal<*> = i5_2.a
            val typographyComposer = composer as androidx.compose.runtime.Composer
            // Typography comes from the i5_2.a composition local; the same local is read again for
            // the countdown's labelSmall style.
            val thirdCall = typographyComposer.consume(fragment) as Typography
            val modifierSlot = thirdCall.labelLarge
            val fcs = n2.j0_2.b(
                0,
                16252927,
                0L,
                0L,
                0L,
                0L,
                n2.w_2(),
                modifierSlot,
                null,
                null,
                null,
                null
            )
            val fontFamily1 = androidx.compose.ui.text.font.FontWeight.Bold
            val textColor = o1.v_2.d
            // The label uses the labelLarge-based style in bold weight; textColor is kept for the
            // countdown as well.
            a5_2.b(
                text,
                null,
                textColor,
                0L,
                null,
                fontFamily1,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                fcs,
                composer,
                196992,
                0,
                65498
            )
            // A replace group with a fixed key wraps the optional countdown, so the slot layout
            // stays aligned whether or not the countdown is drawn. With createFirstCall 0 and
            // asyncCallStatement 500, the group is empty.
            composerImpl.startReplaceGroup(1677610965)
            // The countdown is only shown when both values are positive.
            if (createFirstCall > 0L && asyncCallStatement > 0L) {
                val renderAction2 = (typographyComposer.consume(fragment) as Typography).labelSmall
                // The countdown gets no modifier, a labelSmall-based style built with 8.sp, the
                // label's colour and onCountdownEnd.
                ActionsHelper.CountdownTimer(
                    createFirstCall,
                    asyncCallStatement,
                    null,
                    n2.j0_2.b(
                        0,
                        16252925,
                        0L,
                        8.sp,
                        0L,
                        0L,
                        n2.w_2(),
                        renderAction2,
                        null,
                        null,
                        null,
                        null
                    ),
                    textColor,
                    onCountdownEnd,
                    composer,
                    24576,
                    4
                )
            }
            // The group closes before the nodes. The first endNode closes the column and the
            // second closes the row, matching the two startReusableNode calls.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
