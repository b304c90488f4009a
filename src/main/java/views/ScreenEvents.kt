package views

import analytics.Logger2Event
import tracking.CropStateCollector

/** The screen's open event, <screen>_LAUNCH (as utils.BitmapUtils.screenOpenEvent). */
fun CropStateCollector.screenEvent(): Logger2Event = Logger2Event(screenName + "_LAUNCH")
