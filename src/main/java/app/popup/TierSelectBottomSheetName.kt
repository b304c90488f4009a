package app.popup

/** The tier select sheet under the name its Kotlin callers use; Java callers name TierSelectDialog. */
typealias TierSelectBottomSheet = TierSelectDialog
