// Made-up name: pd.f_2 is the app's insert-layer sheet slide callback, pd.SheetSlideCallback (same (sheet, kind) form).
package pd

typealias f_2 = SheetSlideCallback
