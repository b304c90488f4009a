package app.trimmer

/** Listener slot of the before/after video slider; the slider keeps none and reports nothing. */
interface SliderListener
