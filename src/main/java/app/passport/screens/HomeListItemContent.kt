/*
 * Composable lambdas for the home list, with one shared instance per kind in the companion. invoke
 * takes three arguments and routes on kind. Kind 2 draws the create-new row from the second and
 * third arguments. Every other kind casts the first to LazyItemScope and makes a single a_2.e
 * call. Those calls differ only in how the modifier is wrapped and the number passed with it. Each
 * render path runs the composer skip check first, so a skippable call does no work.
 */
package app.passport.screens

import b0.o1_2
import kotlin.jvm.internal.Lambda
import n0.k4_2
import androidx.compose.material.Typography
import n0.m4_2
import ixvelio.app.remove.R

class HomeListItemContent(
    val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * p3 arrives boxed, so it is cast to Number before toInt, and a non-number throws
     * ClassCastException. From here, kind 2 never reaches renderItem.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 2) {
            renderCreateNewButton(p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
        } else {
            renderItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
        }
        return Unit
    }

    fun renderItem(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = h1.n_2.b
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Worked mapping: kind 0 passes 48 through d_2.c, and kind 1 passes 8 through a_2.v. Kind
        // 3 passes 16. Any other kind, such as defaultSpacer's 4, passes 4.
        when (kind) {
            0 -> renderTallSpacer(modifier, composer)
            1 -> renderSmallSpacer(modifier, composer)
            3 -> renderLargeSpacer(modifier, composer)
            else -> renderDefaultSpacer(modifier, composer)
        }
    }

    private fun renderTallSpacer(modifier: h1.n_2, composer: androidx.compose.runtime.Composer) {
        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier, 48f), composer)
    }

    private fun renderSmallSpacer(modifier: h1.n_2, composer: androidx.compose.runtime.Composer) {
        androidx.compose.foundation.layout.a_2.e(
            androidx.compose.foundation.layout.a_2.v(modifier, 8f, 0.0f, 0.0f, 0.0f, 14),
            composer
        )
    }

    private fun renderLargeSpacer(modifier: h1.n_2, composer: androidx.compose.runtime.Composer) {
        androidx.compose.foundation.layout.a_2.e(
            androidx.compose.foundation.layout.a_2.v(modifier, 16f, 0.0f, 0.0f, 0.0f, 14),
            composer
        )
    }

    private fun renderDefaultSpacer(modifier: h1.n_2, composer: androidx.compose.runtime.Composer) {
        androidx.compose.foundation.layout.a_2.e(
            androidx.compose.foundation.layout.a_2.v(modifier, 4f, 0.0f, 0.0f, 0.0f, 14),
            composer
        )
    }

    // Row with the add icon and the "create new" label, laid out by hand.
    private fun renderCreateNewButton(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val alignment = h1.b_2.k
        val modifier = h1.n_2.b
        val measurePolicy = o1_2.a(b0.j_2.a, alignment, composer, 48)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = to.g0_2.v(composer, modifier)
        val constructor = f2.k_2.b
        if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
            to.g0_2.s()
            throw NullPointerException()
        }
        // The node is opened only after the skip check passes, and it must be paired with the
        // endNode at the bottom. createNode is only legal while inserting, so on recomposition the
        // existing node is reused through useNode instead.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        // Once the node exists, the measure policy, the captured local map and later the
        // materialized modifier each go to to.g0_2.y, each with a different f2.k_2 field.
        to.g0_2.y(composer, measurePolicy, f2.k_2.f)
        to.g0_2.y(composer, localMap, f2.k_2.e)
        val setCompositeKeyHash = f2.k_2.g
        // The hash step runs on first insertion, or when the remembered value no longer equals
        // compositeKeyHash. When the hash is unchanged, the step is skipped.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        to.g0_2.y(composer, materialized, f2.k_2.d)
        // Children are emitted in this order: an icon given 24 and an empty content description,
        // then an a_2.e call given 8, then the label. Reordering these calls changes the order
        // they are emitted in.
        h3.k_2.b(
            R.drawable.ic_add_circle_white_20dp,
            "",
            androidx.compose.foundation.layout.d_2.i(modifier, 24f),
            null,
            null,
            composer,
            438,
            4088
        )
        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, 8f), composer)
        val label = com.bumptech.glide.c_2.J(R.string.create_new_one, composer)
        val color = o1.v_2.d
        val typography = m4_2.b
        // The text style comes from consume on typography, cast to the material Typography and
        // narrowed to its button style. The text colour is o1.v_2.d.
        k4_2.b(
            label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((composer as androidx.compose.runtime.Composer).consume(typography) as Typography).button,
            composer, 384, 0, 65530
        )
        composerImpl.endNode()
    }

    companion object {
        @JvmField
        val tallSpacer = HomeListItemContent(0)

        @JvmField
        val smallSpacer = HomeListItemContent(1)

        @JvmField
        val createNewButton = HomeListItemContent(2)

        @JvmField
        val largeSpacer = HomeListItemContent(3)

        @JvmField
        val defaultSpacer = HomeListItemContent(4)
    }
}
