// Left out (can't compile: copies of library internals): members/branches moved verbatim out of BitmapUtils.kt; see README.

import bq.RangedField
import bq.ValueOutOfRangeException
import app.lookup.SchemaException
import dp.Descriptor
import gp.AlternativeNames
import xp.BufferedChannel
import xp.BufferedPipe
import xp.RawChannel
import xp.RawPipe
import xp.StreamWriter

/**
 * The range min..max is inclusive. With min 0 and max 10, both 0 and 10 pass, while -1 and 11
 * throw with the field's kind and the three boxed values.
 */
fun requireInRange(field: RangedField, value: Int, min: Int, max: Int) {
    if (value < min || value > max) {
        throw ValueOutOfRangeException(
            field.kind(),
            Integer.valueOf(value),
            Integer.valueOf(min),
            Integer.valueOf(max)
        )
    }
}

/**
 * The stream opens in append mode, so existing bytes are kept and new writes go to the end. A path
 * that cannot be opened or created throws FileNotFoundException.
 */
@Throws(FileNotFoundException::class)
fun openAppendingWriter(file: File): StreamWriter {
    return createStreamWriter(FileOutputStream(file, true))
}

fun RawPipe.toBufferedPipe(): BufferedPipe {
    return BufferedPipe(this)
}

fun RawChannel.toBufferedChannel(): BufferedChannel {
    return BufferedChannel(this)
}

// Maps every alternative element name to its element index; names must be unique
fun Descriptor.buildElementNameIndex(): Map<String, Int> {
    // The map is created lazily on the first name, so a descriptor with no alternative names
    // returns emptyMap.
    var nameIndex: MutableMap<String, Int>? = null
    for (index in 0 until elementCount) {
        // An element is skipped unless it has exactly one AlternativeNames annotation, because
        // singleOrNull returns null both for none and for two or more.
        val names = elementAnnotations(index)
            .filterIsInstance<AlternativeNames>()
            .singleOrNull()
            ?.names ?: continue
        for (name in names) {
            val map = nameIndex ?: ConcurrentHashMap<String, Int>(elementCount).also { nameIndex = it }
            // A name that is already mapped, whether from an earlier element or the same one, is a
            // schema error naming both properties.
            if (map.containsKey(name)) {
                throw SchemaException(
                    "The suggested name '$name' for property ${elementName(index)} is already one of the names for property ${elementName(map.getValue(name))} in $this",
                    1
                )
            }
            map[name] = index
        }
    }
    return nameIndex ?: emptyMap()
}

