package app.ui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The dialog the app's bottom sheets are shown in, built with the sheet's theme. */
open class AppBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
