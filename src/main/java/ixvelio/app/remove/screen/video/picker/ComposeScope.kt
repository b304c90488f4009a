package ixvelio.app.remove.screen.video.picker

/** The screen the video grid controller reports to; the controller casts it to VideoPickerActivity. */
interface ComposeScope
