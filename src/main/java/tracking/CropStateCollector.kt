package tracking

/** Analytics events of the remove-background screen (its retry event is SNAP_BG_REMOVE_BACKGROUND_CLICK_RETRY). */
object CropStateCollector {
    /** The prefix of the remove-background screen's events. */
    const val screenName = "SNAP_BG_REMOVE_BACKGROUND"
}
