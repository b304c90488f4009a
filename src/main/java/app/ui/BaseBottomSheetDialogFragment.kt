package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base class of the app's bottom sheets. */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
