/*
 * Composable function object with two modes fixed by which constructor built it. Mode 0 passes the
 * label and flags to Banner.Content. Mode 1 lays out a row with an icon, a 16-unit spacer and the
 * label in titleMedium. invoke forwards to content, which dispatches on kind. The two constructors
 * differ only in argument order: (Int, String) versus (String, Int).
 */
package ui.premium

import androidx.compose.foundation.layout.d_2

import androidx.compose.foundation.layout.Arrangement
import b0.RowLayout

import ei.ArgumentDelegates

import app.ui.Palette

import f2.ComposeUiNodes

import h1.Alignments
import h1.ModifierCompanion

import kotlin.jvm.internal.Lambda

import md.CompositionHelpers

import app.editor.Texts
import androidx.compose.material3.Typography
import app.editor.TypographyLocals

import to.ComposeNodes

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import v0.ComposerUtil

import w9.Banner

class IconOrTextContent : Lambda<Unit>, (Composer, Int) -> Unit {

    /**
     * 1 when built with (icon, text), 0 when built with (text, icon); content sends every value
     * other than 0 to the icon row.
     */
    private val kind: Int

    // Drawable id in mode 1; in mode 0 the flags handed on to the banner.
    private val iconRes: Int
    private val label: String
    
    /**
     * Icon-first order selects the image row.
     */
    constructor(
        icon: Int,
        text: String,
    ) : super(2) {
        kind = 1
        this.iconRes = icon
        this.label = text
    }
    
    /**
     * Text-first order selects the Banner path, with icon used as flags.
     */
    constructor(text: String, icon: Int) : super(2) {
        kind = 0
        this.label = text
        this.iconRes = icon
    }

    fun content(composer: Composer, changed: Int) {
        when (kind) {
            // The incoming changed value is not used here; iconRes gets its low bit set before
            // updateChangedFlags, so iconRes 6 becomes 7 and 7 stays 7.
            0 -> Banner.Content(ComposerUtil.updateChangedFlags(1 or iconRes), composer, label)
            else -> ImageInfoContent(composer, changed)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    /**
     * Emits one row node and its three children between startReusableNode and endNode, unless the
     * skip check returns early.
     */
    private fun ImageInfoContent(composer: Composer, changed: Int) {
        // Only when the lowest two changed bits are exactly 2 and the composer is also skipping is
        // the whole group skipped; any other bit pattern recomposes.
        if ((changed and 3) == 2) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val fillMaxSize = d_2.c
        // Children are centered on both axes; 54 goes through as the call's flag argument.
        val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Center, Alignments.CenterVertically, composer, 54)
        // Emits the row node and applies its measure policy, locals, key hash and modifier.
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposeNodes.materializeModifier(composer, fillMaxSize)
        val factory = ComposeUiNodes.Constructor
        // The applier is checked before any node is created or reused.
        if (impl.applier !is Applier) {
            ComposeNodes.invalidApplier()
        }
        impl.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is taken with
        // useNode.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
        ComposeNodes.updateNode(composer, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
        // The key hash is written on insert or when it differs from the remembered value, so
        // unchanged recompositions skip the write.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositionHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.updateNode(composer, materialized, ComposeUiNodes.SetModifier)

        // Image from the iconRes painter with no content description; 48 and 124 go through as
        // flag arguments.
        androidx.compose.foundation.a_2.c(
            ArgumentDelegates.painterResource(iconRes, composer, 0),
            null,
            null,
            null,
            null,
            0f,
            null,
            composer,
            48,
            124
        )

        // Spacer built by d_2.m with 16 on the empty modifier, sitting between the image and the
        // label.
        androidx.compose.foundation.layout.a_2.e(d_2.m(ModifierCompanion.INSTANCE, 16f), composer)

        // The style is read from the current typography local on every composition, so a theme
        // change reaches the label.
        val style = (impl.consume(TypographyLocals.LocalTypography) as Typography).titleMedium
        Texts.text(
            label,
            null,
            Palette.TextLabel,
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
            style,
            composer,
            384,
            0,
            65530
        )
        // Closes the row opened by startReusableNode; every path past the skip check has to reach
        // it so groups stay balanced.
        impl.endNode()
    }
}
