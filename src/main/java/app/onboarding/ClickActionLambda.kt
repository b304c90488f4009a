package app.onboarding

import android.database.Cursor
import androidx.fragment.app.Fragment
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.home.category.TemplateCategoryItemController

/**
 * No-argument lambdas chosen by index: 4 steps a media cursor (the cursor while a next row exists,
 * then null, ending the sequence); 16 builds a template category fragment's item controller, with
 * white rows when the category in its "KEY_CATEGORY" argument is a "template_white" section.
 */
class ClickActionLambda<T>(
    private val target: Any,
    private val index: Int,
) : () -> T {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            4 -> (target as Cursor).let { if (it.moveToNext()) it else null }
            else -> {
                val category = (target as Fragment).arguments?.get("KEY_CATEGORY") as MelvoVanHomeTemplateCategory?
                TemplateCategoryItemController(category?.section == "template_white")
            }
        } as T
}
