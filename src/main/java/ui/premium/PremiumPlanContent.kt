/*
 * Composable function object that renders one of four premium screen pieces, picked by kind, from
 * a single stored text. The pieces are a rounded card, a purchased-plan row, a centered box and a
 * short styled text row. invoke forwards to content, which dispatches on kind. The three layout
 * pieces emit their node in the same order: skip check, measure policy, node create or reuse,
 * updates for policy, locals, key hash and modifier, then children and endNode. The card leaves
 * its layout to a library card call with a nested lambda.
 */
package ui.premium

import androidx.compose.foundation.layout.d_2

import androidx.compose.foundation.layout.Arrangement
import b0.BoxLayout
import b0.RowLayout
import b0.RowScopeModifiers

import d1.ComposableLambdas

import ei.ArgumentDelegates

import app.ui.Palette

import f2.ComposeUiNodes

import h0.CornerShapes

import h1.Alignments
import h1.ModifierCompanion

import kotlin.jvm.internal.Lambda

import md.CompositionHelpers

import app.melvovan.canvas.Colors

import app.editor.CardColorDefaults
import app.editor.Icons
import app.editor.Texts
import androidx.compose.material3.Typography
import app.editor.TypographyLocals

import s2.FontWeights

import ixvelio.app.remove.R

import app.ui.theme.ThemeColors

import to.ComposeNodes

import app.passport.ui3.ScreenContentLambda

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

import y2.TextAlignment

/**
 * PlanCard hands text on to ScreenContentLambda; the other branches show it as a label,
 * TopSelectionOption only when it is not empty.
 */
class PremiumPlanContent(
    private val text: String,
    private val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kinds 0, 1 and 2 have their own branches; every other value, negatives included, goes to
     * StylePromptOption.
     */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> PlanCard(composer, changed)
            1 -> CurrentPlan(composer, changed)
            2 -> TopSelectionOption(composer, changed)
            else -> StylePromptOption(composer, changed)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    /**
     * Unlike the other branches, the mask here is 0xb, so skipping needs bit 3 clear as well as
     * the lowest two bits equal to 2.
     */
    private fun PlanCard(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Card background is the fixed color from a_2.d copied with alpha 0.8; 14 and 6 go through
        // as flag arguments.
        val colors = CardColorDefaults.cardColors(
            Colors.copyWithAlpha(androidx.compose.ui.graphics.a_2.d(4280624696L), 0.8f, 14),
            composer,
            6
        )
        // Card with an 8-unit rounded shape and the colors above; its body is a
        // ScreenContentLambda of kind 9 over text, obtained through rememberLambda under key
        // 947508583.
        com.bumptech.glide.f_2.b(
            null,
            CornerShapes.rounded(8f),
            colors,
            null,
            null,
            ComposableLambdas.rememberLambda(composer, 947508583, ScreenContentLambda(text, 9)),
            composer,
            196608,
            25
        )
    }

    /**
     * Row built from fillMaxWidth and 16 through a_2.r, holding in order: the diamond image, the
     * purchased title, the text label and a right arrow icon.
     */
    private fun CurrentPlan(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val fillMaxWidth = d_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.r(fillMaxWidth, 16f)
        val label = this.text
        // Children start at the leading edge and are centered vertically; 48 goes through as the
        // flag argument.
        val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, composer, 48)
        // Emits the row node and applies its measure policy, locals, key hash and modifier.
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeNodes.materializeModifier(composer, rowModifier)
        val factory = ComposeUiNodes.Constructor
        // Same applier check as the other layout branches, done before the node is created or
        // reused.
        if (impl.applier !is Applier) {
            ComposeNodes.invalidApplier()
        }
        impl.startReusableNode()
        // Inserting creates a fresh node; otherwise the existing one is reused, so the updates
        // below must run on both paths.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
        ComposeNodes.updateNode(composer, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositionHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.updateNode(composer, materialized, ComposeUiNodes.SetModifier)

        // Diamond drawable with the d_2.i modifier at 24 and no content description.
        androidx.compose.foundation.a_2.c(
            ArgumentDelegates.painterResource(R.drawable.im_pro_diamond_small, composer, 6),
            null,
            d_2.i(ModifierCompanion.INSTANCE, 24f),
            null,
            null,
            0f,
            null,
            composer,
            432,
            120
        )

        // Title comes from the purchased-plan string resource through c_2.J, so it follows the
        // current locale rather than text.
        val title = com.bumptech.glide.c_2.J(R.string.premium_plan_purchased_title, composer)
        val typographyLocal = TypographyLocals.LocalTypography
        val titleStyle = (impl.consume(typographyLocal) as Typography).bodyMedium
        // The title's modifier goes through RowScopeModifiers.weight, after the a_2.t modifier at
        // 12 chained with fillMaxWidth; it is drawn in a strong weight.
        Texts.text(
            title,
            RowScopeModifiers.weight(
                androidx.compose.foundation.layout.a_2.t(ModifierCompanion.INSTANCE, 12f, 0f, 2).then(fillMaxWidth)
            ),
            Palette.TextStrong,
            0L,
            null,
            FontWeights.Strong,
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
            titleStyle,
            composer,
            196992,
            0,
            65496
        )

        // Both styles come from the same typography local: bodyMedium for the title and labelSmall
        // for this label.
        val labelStyle = (impl.consume(typographyLocal) as Typography).labelSmall
        Texts.text(
            label,
            androidx.compose.foundation.layout.a_2.v(ModifierCompanion.INSTANCE, 0f, 0f, 8f, 0f, 11),
            ThemeColors.SubtitleText,
            0L,
            null,
            null,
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
            labelStyle,
            composer,
            48,
            0,
            65528
        )

        // Trailing arrow icon tinted with ThemeColors.IconTint, with no content description.
        Icons.icon(
            ArgumentDelegates.painterResource(R.drawable.ic_baseline_keyboard_arrow_right_24, composer, 6),
            null,
            null,
            ThemeColors.IconTint,
            composer,
            48,
            4
        )
        // Ends the row node begun above; it must follow every child call.
        impl.endNode()
    }

    /**
     * Row with the a_2.r modifier at 8, holding only the text in bodySmall with Colors.presetColor
     * and a strong weight.
     */
    private fun StylePromptOption(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val rowModifier = androidx.compose.foundation.layout.a_2.r(ModifierCompanion.INSTANCE, 8f)
        val label = this.text
        val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, composer, 48)
        // Node emission follows the same order as CurrentPlan; changing one copy means checking
        // the others.
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeNodes.materializeModifier(composer, rowModifier)
        val factory = ComposeUiNodes.Constructor
        if (impl.applier !is Applier) {
            ComposeNodes.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
        ComposeNodes.updateNode(composer, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositionHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.updateNode(composer, materialized, ComposeUiNodes.SetModifier)

        val style = (impl.consume(TypographyLocals.LocalTypography) as Typography).bodySmall
        Texts.text(
            label,
            null,
            Colors.presetColor,
            0L,
            null,
            FontWeights.Strong,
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
            style,
            composer,
            196992,
            0,
            65498
        )
        // Closes the row after its only child.
        impl.endNode()
    }

    /**
     * Box with the fillMaxSize modifier and centered content; its single child depends on whether
     * text is empty.
     */
    private fun TopSelectionOption(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val fillMaxSize = d_2.c
        // The box policy centers its child.
        val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeNodes.materializeModifier(composer, fillMaxSize)
        val factory = ComposeUiNodes.Constructor
        if (impl.applier !is Applier) {
            ComposeNodes.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
        ComposeNodes.updateNode(composer, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositionHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.updateNode(composer, materialized, ComposeUiNodes.SetModifier)

        // Shows the text when there is one, otherwise the placeholder avatar.
        if (text.length > 0) {
            // The two branches use distinct replace-group keys, so switching between text and
            // avatar swaps the child group instead of reusing the old one.
            impl.startReplaceGroup(-2120358593)
            val style = (impl.consume(TypographyLocals.LocalTypography) as Typography).titleLarge
            // Text in titleLarge with a strong weight and the TextStrong color.
            Texts.text(
                text,
                null,
                Palette.TextStrong,
                0L,
                null,
                FontWeights.Strong,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                196992,
                0,
                64986
            )
            impl.endReplaceGroup()
        } else {
            // Empty text shows the avatar_placeholder drawable with the a_2.r modifier at 16
            // instead.
            impl.startReplaceGroup(-2120358288)
            androidx.compose.foundation.a_2.c(
                ArgumentDelegates.painterResource(R.drawable.avatar_placeholder, composer, 6),
                null,
                androidx.compose.foundation.layout.a_2.r(ModifierCompanion.INSTANCE, 16f),
                null,
                null,
                0f,
                null,
                composer,
                432,
                120
            )
            impl.endReplaceGroup()
        }
        // Closes the box after whichever replace group ran; both branches end their own group
        // first.
        impl.endNode()
    }
}
