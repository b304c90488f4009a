// Bridge: pd.e_2 stands for com.google.android.material.bottomsheet.BottomSheetDialog; call sites use its real members.
package pd

typealias e_2 = com.google.android.material.bottomsheet.BottomSheetDialog
