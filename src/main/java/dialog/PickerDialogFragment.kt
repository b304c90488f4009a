package dialog

import androidx.fragment.app.DialogFragment

/** A dialog shown over the image picker; the picker closes one restored with its saved state. */
open class PickerDialogFragment : DialogFragment()
