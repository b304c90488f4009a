package editor

/** Listener of the before/after image slider; told when memory runs low while it draws. */
interface SliderListener {
    fun onLowMemory()
}
