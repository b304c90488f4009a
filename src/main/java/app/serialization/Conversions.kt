package app.serialization

import android.content.Context

/** dp in pixels for the context's display density. */
fun dpToPx(context: Context, dp: Float): Float = ActionsHelper.dpToPx(context, dp)

/** A null answer counts as false. */
fun Boolean?.toFlag(): Boolean = this ?: false
