// Made-up name: app.chars.CharClassTable stands for kotlinx.serialization.json.internal.CharMappings; classes is its CHAR_TO_TOKEN table (token class of each char below '~').
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chars

import kotlinx.serialization.json.internal.CharMappings

object CharClassTable {
    @JvmField val classes: ByteArray = CharMappings.CHAR_TO_TOKEN
}
