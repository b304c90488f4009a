package app.ui3

import android.content.Context
import ixvelio.app.remove.R

/**
 * Handles a tap at [offset] in the sign-in terms line: a tap on the terms-of-service or the
 * privacy-policy words opens the terms and policy page; a tap elsewhere does nothing.
 */
fun onClickTermOfServiceOrPrivacyPolicy(
    context: Context,
    offset: Int,
    termOfServiceText: String,
    privacyPolicyText: String,
) {
    val text = context.getString(R.string.social_signin_agree_to_term)
    val tapped = listOf(termOfServiceText, privacyPolicyText).any { part ->
        val start = text.indexOf(part)
        start >= 0 && offset in start until start + part.length
    }
    if (tapped) {
        BitmapUtils.openTermsAndPolicy(context)
    }
}
