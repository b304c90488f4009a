package app.arguments

import analytics.Logger2Event
import delegates.ArgumentDelegates
import tracking.ClickSource

/** The screen's back event, <prefix>_CLICK_BACK; log() sends it. */
fun ClickSource.backClickEvent(): Logger2Event = ArgumentDelegates.backPressEvent(this)
