/*
 * Dispatches on a fixed id to one of several composable bodies, with shared instances for ids 0 to
 * 5 and 8 kept in the companion. Ids 2, 4 and 5 draw one icon through s0.b1_2.a. Id 3 emits a row
 * node holding the diamond image and the pro label. Every other id returns the result of a_2.f(0f)
 * from inside a replace group. The content branches end with Unit and only the default branch
 * returns something else, which is why invoke returns Any.
 */
package app.home

import app.serialization.ActionsHelper
import app.ui.theme.ButtonTheme
import b0.o1_2
import androidx.compose.ui.layout.MeasurePolicy
import s0.a5_2
import androidx.compose.material3.Typography
import s0.i5_2
import ixvelio.app.remove.R
import ixvelio.app.remove.data.LimitedDealConfig
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * Composable bodies selected by [applyScale]; any id above 7 yields zero padding values instead of content.
 */
class PremiumContentLambda(
    val applyScale: Int
) : (androidx.compose.runtime.Composer, Int) -> Any {

    /**
     * Callers that expect a value must use an id that reaches the default branch; ids 2 to 5 yield
     * Unit.
     */
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Any {
        val modifierCompanion = h1.n_2.b
        when (applyScale) {
            2 -> {
                // Each content branch skips on its own when the low two bits of changed equal 2
                // and the composer is skipping, for example with changed 2 or 6.
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The menu icon uses a d_2.i modifier at 24f, while the close icons below use
                    // a_2.r at 4f.
                    val renderAction = ei.m_2.N0(R.drawable.ic_menu, composer, 6)
                    val action = o1.v_2.d
                    s0.b1_2.a(
                        renderAction,
                        null,
                        androidx.compose.foundation.layout.d_2.i(modifierCompanion, 24f),
                        action,
                        composer,
                        3504,
                        0
                    )
                }
            }

            // Id 3 emits a single layout node by hand. It checks the applier, starts a reusable
            // node, creates it on insert or reuses it, and applies measure policy, locals, key
            // hash and modifier. The node is closed at the end of the branch.
            3 -> {
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierBlock = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 12f, 6f)
                    val verticalAlignment = h1.b_2.k
                    val signer21: MeasurePolicy = o1_2.a(b0.j_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val transform = composerImpl.compoundKeyHash
                    val firstTokenY: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = to.g0_2.v(composer, modifierBlock)
                    val signatureVersion = f2.k_2.b
                    if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                        to.g0_2.s()
                        throw NullPointerException()
                    }

                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(signatureVersion)
                    } else {
                        composerImpl.useNode()
                    }
                    to.g0_2.y(composer, signer21, f2.k_2.f)
                    to.g0_2.y(composer, firstTokenY, f2.k_2.e)

                    val keyHashSetter = f2.k_2.g
                    // The key hash is written only on insert or when the remembered value differs
                    // from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != transform) {
                        md.a_2.v(transform, composerImpl, transform, keyHashSetter)
                    }
                    to.g0_2.y(composer, materializedModifier, f2.k_2.d)

                    // The diamond image is sized with d_2.i at 20f, the same call shape the deal
                    // card uses for its gift image.
                    val premiumDiamondImageId = R.drawable.ic_diamond_magic_fill

                    val widthPx = ei.m_2.N0(premiumDiamondImageId, composer, 6)
                    val imageHeight = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20f)
                    androidx.compose.foundation.a_2.c(
                        widthPx,
                        null,
                        imageHeight,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    val premiumWidth = com.bumptech.glide.c_2.J(R.string.premium_plan_label_pro, composer)
                    val chartAnimProgress: CompositionLocal<*> = i5_2.a
                    // The pro label here uses titleSmall with no weight override, unlike the deal
                    // card, which uses a labelLarge-based style in bold.
                    val rotateState = (composerImpl.consume(chartAnimProgress) as Typography).titleSmall
                    val textColor = o1.v_2.d
                    val cornerRadius = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        7f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    a5_2.b(
                        premiumWidth,
                        cornerRadius,
                        textColor,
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
                        rotateState,
                        composer,
                        432,
                        0,
                        65528
                    )
                    // One endNode matches the one startReusableNode in this branch.
                    composerImpl.endNode()
                }
            }

            4 -> {
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val renderAction2 = ei.m_2.N0(R.drawable.ic_close, composer, 6)
                    val action2 = o1.v_2.d
                    val distance12 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 4f)
                    s0.b1_2.a(renderAction2, null, distance12, action2, composer, 3504, 0)
                }
            }

            // Id 5 repeats id 4 exactly, so both instances draw the same close icon.
            5 -> {
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val renderAction3 = ei.m_2.N0(R.drawable.ic_close, composer, 6)
                    val action3 = o1.v_2.d
                    val distance3 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 4f)
                    s0.b1_2.a(renderAction3, null, distance3, action3, composer, 3504, 0)
                }
            }

            else -> {
                // Reached by ids 0, 1, 6, 7, 8 and any other value. Unlike the content branches,
                // it has no skip check and runs on every call.
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1983557378)
                val padding = androidx.compose.foundation.layout.a_2.f(0f)
                composerImpl.endReplaceGroup()
                return padding
            }
        }
        // Every content branch, skipped or not, returns Unit here.
        return Unit
    }

    /**
     * Each instance holds only its id, so one shared object per id serves every caller. homeScreen
     * and themedHomeScreen, ids 0 and 1, have no branch of their own and land in the default
     * branch.
     */
    companion object {
        @JvmField
        val homeScreen = PremiumContentLambda(0)

        @JvmField
        val themedHomeScreen = PremiumContentLambda(1)

        @JvmField
        val menuIcon = PremiumContentLambda(2)

        @JvmField
        val proLabel = PremiumContentLambda(3)

        @JvmField
        val closeIcon = PremiumContentLambda(4)

        @JvmField
        val closeIconAlt = PremiumContentLambda(5)

        /**
         * Id 8 is one of the values that reaches the default branch, giving the a_2.f(0f) result.
         */
        @JvmField
        val zeroPadding = PremiumContentLambda(8)
    }
}
