package app.popup

/** The message popup the base activity shows for errors and app updates (see ActionDialog). */
class MessageDialogFragment : ActionDialog()
