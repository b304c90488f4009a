package compose.lazy.lambdas

import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.runtime.State

/** Property reference that reads the value of the state it is bound to. */
class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    /**
     * Requires the bound receiver to be an s3_2, otherwise the cast throws when the property is
     * read.
     */
    override fun get(): Any? = (receiver as State<*>).value
}
