package tracking

/** Where a click came from; its prefix starts the names of the click events it reports. */
interface ClickSource {
    fun eventPrefix(): String
}
