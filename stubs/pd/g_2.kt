// Bridge: pd.g_2 stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package pd

typealias g_2 = com.google.android.material.bottomsheet.BottomSheetDialogFragment
