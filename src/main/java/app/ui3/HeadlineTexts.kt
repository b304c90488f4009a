package app.ui3

import androidx.compose.runtime.Composer
import app.editor.models.HeadlineOption
import ixvelio.app.remove.R

/**
 * The headline text of a banner, in the compiled form (explicit composer): the literal title, else
 * the string resource the title key names; line breaks become spaces.
 */
fun resolveLabel(headlineOption: HeadlineOption, composer: Composer): String {
    val text = headlineOption.title ?: BitmapUtils.getStringResource(composer, headlineOption.titleResourceId ?: "")
    return text.replace("\n", " ")
}

/**
 * The headline button label, in the compiled form (explicit composer): the literal button title,
 * else the string resource the button key names when it is not empty, else "try now".
 */
fun buttonTitleOf(headlineOption: HeadlineOption, composer: Composer): String =
    headlineOption.buttonTitle
        ?: BitmapUtils.getStringResource(composer, headlineOption.buttonTitleResourceId ?: "").takeIf { it.isNotEmpty() }
        ?: com.bumptech.glide.c_2.J(R.string.home_btn_try_now, composer)
