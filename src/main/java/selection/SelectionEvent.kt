package selection

/** A tab selection as the editor's tab listeners see it: the position of the selected tab. */
class SelectionEvent(val index: Int)
