package app.velvavel

/** The outcome of an erase that a result callback hands on: its data, null when there is none. */
class EraseResult(val data: Any?)
