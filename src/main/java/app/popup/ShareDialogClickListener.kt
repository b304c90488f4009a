package app.popup

/** The share dialog's button listener (index 0 close, 1 share, 2 exit) is SharePopupClick. */
typealias ShareDialogClickListener = SharePopupClick
