// Bridge: ip.b_2 stands for kotlinx.serialization.modules.SerializersModuleKt; a is its EmptySerializersModule.
package ip

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object b_2 {
    /** EmptySerializersModule() */
    @JvmField val a: SerializersModule = EmptySerializersModule()
}
