// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of InitialValueFactory.kt; see README.
import state.InitialValue
    val create: () -> InitialValue = { InitialValue() }
