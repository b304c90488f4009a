/*
 * Composable lambdas taking a composer and a change mask, with six shared instances in the
 * companion for kinds 0 to 5. renderSection runs the skip check, then draws one element chosen by
 * kind. The choices are a clear icon, a placeholder text from search_country, a search vector, a
 * title in titleMedium style, or one of two images from h8.f_2.e() that differ in tint and content
 * description. The search vector is built once and kept in a static field. Kind 5 and any unknown
 * kind fall through to the untinted image.
 */
package app.passport.screens

import kotlin.jvm.internal.Lambda
import n0.k4_2
import app.melvovan.canvas.y0_2
import s0.a5_2
import s0.b1_2
import androidx.compose.material3.Typography
import s0.i5_2
import ixvelio.app.remove.R

class HomeSectionContent(
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 arrives boxed and is cast to Number before toInt, so a non-number throws
        // ClassCastException.
        renderSection(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderSection(composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = h1.n_2.b
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> renderClearIcon(modifier, composer)
            1 -> renderSearchPlaceholder(composer)
            2 -> renderSearchIcon(modifier, composer)
            3 -> renderTitle(composer)
            4 -> renderTintedIcon(composer)
            else -> renderIcon(composer)
        }
    }

    private fun renderClearIcon(modifier: h1.n_2, composer: androidx.compose.runtime.Composer) {
        h3.k_2.b(
            R.drawable.ic_close_circle_gray_30dp,
            "",
            androidx.compose.foundation.layout.d_2.i(modifier, 32f),
            null,
            null,
            composer,
            438,
            4088
        )
    }

    private fun renderSearchPlaceholder(composer: androidx.compose.runtime.Composer) {
        k4_2.b(
            com.bumptech.glide.c_2.J(R.string.search_country, composer),
            null,
            o1.v_2.b(o1.v_2.b, 0.2f, 14),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 384, 0, 131066
        )
    }

    private fun renderSearchIcon(modifier: h1.n_2, composer: androidx.compose.runtime.Composer) {
        // The static field is read first. Only when it is null is the vector built and stored back
        // into com.bumptech.glide.c_2.b, so later calls from any instance draw that same stored
        // image.
        val cached = com.bumptech.glide.c_2.b
        // The search icon is built once and cached.
        val resolved = cached ?: run {
            val builder = u1.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = y0_2(o1.v_2.b)
            val path = u1.g_2()
            path.f(15.5f, 14.0f)
            // nodes is the list held in path.a. The PathNode values added directly below therefore
            // land in the same list that later goes, together with fill, to u1.e_2.a.
            val nodes = path.a
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-0.79f))
            path.e(-0.28f, -0.27f)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f))
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f))
            path.g(3.0f, 5.91f, 3.0f, 9.5f)
            path.g(5.91f, 16.0f, 9.5f, 16.0f)
            path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.e(0.27f, 0.28f)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(0.79f))
            path.e(5.0f, 4.99f)
            path.d(20.49f, 19.0f)
            path.e(-4.99f, -5.0f)
            // The same close value is appended twice. The first ends the commands that follow
            // path.f(15.5f, 14.0f), and the second ends those that follow path.f(9.5f, 14.0f).
            val close = u1.k_2.c
            nodes.add(close)
            path.f(9.5f, 14.0f)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f))
            path.g(7.01f, 5.0f, 9.5f, 5.0f)
            path.g(14.0f, 7.01f, 14.0f, 9.5f)
            path.g(11.99f, 14.0f, 9.5f, 14.0f)
            nodes.add(close)
            u1.e_2.a(builder, nodes, fill)
            val image = builder.b()
            com.bumptech.glide.c_2.b = image
            image
        }

        // The resolved image is drawn with an empty description, 24 passed through d_2.i, and
        // o1.v_2.b as the colour.
        b1_2.b(
            resolved,
            "",
            androidx.compose.foundation.layout.d_2.i(modifier, 24f),
            o1.v_2.b,
            composer,
            3504,
            0
        )
    }

    private fun renderTitle(composer: androidx.compose.runtime.Composer) {
        val header = com.bumptech.glide.c_2.J(R.string.id_photos_title, composer)
        val typography = i5_2.a
        // The header style is titleMedium from the material3 Typography read through consume. This
        // differs from the material button style used by HomeListItemContent.
        a5_2.b(
            header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((composer as androidx.compose.runtime.Composer).consume(typography) as Typography).titleMedium,
            composer, 0, 0, 65534
        )
    }

    /**
     * This variant passes a null description and o1.v_2.h. renderIcon uses the same image source
     * but passes an empty string and 0L.
     */
    private fun renderTintedIcon(composer: androidx.compose.runtime.Composer) {
        b1_2.b(h8.f_2.e(), null, null, o1.v_2.h, composer, 3120, 4)
    }

    private fun renderIcon(composer: androidx.compose.runtime.Composer) {
        b1_2.b(h8.f_2.e(), "", null, 0L, composer, 48, 12)
    }

    companion object {
        @JvmField
        val clearIcon = HomeSectionContent(0)

        @JvmField
        val searchPlaceholder = HomeSectionContent(1)

        @JvmField
        val searchIcon = HomeSectionContent(2)

        @JvmField
        val title = HomeSectionContent(3)

        @JvmField
        val tintedIcon = HomeSectionContent(4)

        @JvmField
        val icon = HomeSectionContent(5)
    }
}
