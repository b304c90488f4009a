package app.navigation

/** An argument set of the picker's nav graph; name() gives the name its launch key is built from. */
interface PickerNavGraphArguments1 {
    fun name(): String
}
