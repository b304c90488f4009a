// Made-up name: pd.c_2 is the app's bottom sheet state callback, pd.BottomSheetStateCallback (same (dialog, kind) form; kind 3 is the picker's photo guide sheet).
package pd

typealias c_2 = BottomSheetStateCallback
