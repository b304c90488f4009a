package ixvelio.app.remove.screen.video.picker

/** The screen the video album list reports to; the controller casts it to VideoPickerActivity. */
interface AddTextMenuListener
