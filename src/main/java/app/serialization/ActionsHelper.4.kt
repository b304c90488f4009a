package app.serialization

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.util.Range
import android.util.TypedValue
import android.view.View
import app.model.TransformInfo
import events.ClickEvent
import filters.BrightnessFilter
import filters.ContrastFilter
import filters.FilterGroup
import filters.HighlightsFilter
import filters.SaturationFilter
import filters.SharpenFilter
import filters.VignetteFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.parseHexDigit
import okio.Buffer
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.adjustment.RangedAdjustment
import tracking.ClickSource
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.KClass

// Serialization lookup and missing-field helpers, adjustment and filter
// converters, and host, colour, IPv6 and view geometry utilities.
object ActionsHelper {

    val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()

    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        val missing = ArrayList<String>()
        // Bits set in goldenMask but not in seen mark required fields that were never read. For
        // example, goldenMask 0b101 with seen 0b001 reports element 2. Only the first 32 elements
        // are covered.
        var mask = goldenMask and seen.inv()
        for (i in 0 until 32) {
            if (mask and 1 != 0) missing += descriptor.getElementName(i)
            mask = mask ushr 1
        }
        val serialName: String = descriptor.serialName
        val message = if (missing.size == 1) {
            "Field '${missing[0]}' is required for type with serial name '$serialName', but it was missing"
        } else {
            "Fields $missing are required for type with serial name '$serialName', but they were missing"
        }
        throw MissingFieldException(missing, message, null)
    }

    fun createClickEvent(source: ClickSource, templateId: String): ClickEvent {
        return ClickEvent(
            eventName = "${source.eventPrefix()}_CLICK_TEMPLATE",
            params = mapOf(
                "template_id" to templateId
            )
        )
    }

    fun collectDrawables(adjustList: List<RangedAdjustment>): FilterGroup {
        // Adjustments without an extraFilter contribute nothing to the group.
        val filters = adjustList.mapNotNull { it.extraFilter?.filter }
        return FilterGroup(filters)
    }

    fun copyAdjustments(src: List<RangedAdjustment>, dest: AdjustState): FilterGroup {
        val newList = mutableListOf<RangedAdjustment>()
        for (a in src) {
            // Each copy gets a fresh filter instance, so the new list shares no filter objects
            // with src. Any other filter type throws.
            val filter = when (a.filter) {
                is BrightnessFilter -> BrightnessFilter()
                is ContrastFilter -> ContrastFilter()
                is SaturationFilter -> SaturationFilter()
                is HighlightsFilter -> HighlightsFilter()
                is VignetteFilter -> VignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0.0f, 0.0f, 0.0f))
                is SharpenFilter -> SharpenFilter()
                else -> error("Sub class ${a.filter::class.java.name} is not supported")
            }
            val newAdjustment = RangedAdjustment(
                a.id,
                filter,
                a.title,
                a.icon,
                a.minValue,
                a.maxValue,
                a.defaultValue
            ).apply {
                setValue(a.value)
            }
            newList += newAdjustment
        }
        // Values stored in dest override the copied source values by id. Ids with no match are
        // skipped.
        dest.adjustValues.forEach { (key, value) ->
            findAdjustmentById(key, newList)?.setValue(value)
        }
        return collectDrawables(newList)
    }

    fun <T : Any> KClass<T>.serializerFor(vararg args: KSerializer<*>): KSerializer<*>? {
        val type = this.java

        fun companionInstance(type: Class<*>): Any? = try {
            type.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        } catch (e: Throwable) {
            null
        }

        fun companionSerializer(type: Class<*>, args: Array<out KSerializer<*>>): KSerializer<*>? {
            val companion = companionInstance(type) ?: return null
            return try {
                val parameterTypes = Array<Class<*>>(args.size) { KSerializer::class.java }
                companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                    .invoke(companion, *args) as? KSerializer<*>
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                // Rethrows with the underlying cause's message so the serializer's own error is
                // not hidden behind the reflection wrapper.
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }
        }

        // Kotlin objects expose a static INSTANCE field and a serializer() method.
        fun objectSerializer(type: Class<*>): KSerializer<*>? {
            val instanceField = type.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == type && Modifier.isStatic(it.modifiers)
            } ?: return null
            val instance = instanceField.get(null)
            val method = type.methods.singleOrNull {
                it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
            } ?: return null
            return method.invoke(instance) as? KSerializer<*>
        }

        fun findNestedSerializerClass(type: Class<*>): KSerializer<*>? {
            return try {
                val nested = type.declaredClasses.singleOrNull { it.simpleName == "\$serializer" } ?: return null
                nested.getField("INSTANCE").get(null) as? KSerializer<*>
            } catch (e: NoSuchFieldException) {
                null
            }
        }

        if (type.isEnum &&
            type.getAnnotation(Serializable::class.java) == null &&
            type.getAnnotation(Polymorphic::class.java) == null
        ) {
            val constants = type.enumConstants as Array<out Enum<*>>
            return EnumTypeSerializer(constants, type.canonicalName)
        }
        if (type.isInterface) {
            val annotation = type.getAnnotation(Serializable::class.java)
            val interfaceSerializer =
                if (annotation == null || annotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(type.kotlin)
                } else {
                    null
                }
            if (interfaceSerializer != null) return interfaceSerializer
        }
        companionSerializer(type, args)?.let { return it }
        objectSerializer(type)?.let { return it }
        findNestedSerializerClass(type)?.let { return it }
        if (type.getAnnotation(Polymorphic::class.java) == null) {
            val annotation = type.getAnnotation(Serializable::class.java) ?: return null
            if (annotation.with != PolymorphicSerializer::class) return null
        }
        return PolymorphicSerializer(type.kotlin)
    }

    fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> {
        // Null and empty lists share one empty array instead of allocating a new one.
        return this?.takeUnless { it.isEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS
    }

    /**
     * Generates a Unicode regional indicator flag for a given ISO 3166-1 alpha-2 country code.
     * Automatically converts lowercase to uppercase.
     *
     * @param code Two-letter country code, e.g. "vn", "US". Case-insensitive.
     * @return Flag emoji, or the original string if invalid.
     */
    fun countryCodeToFlag(code: String): String {
        if (code.length != 2) return code

        val upper = code.uppercase()
        val base = 0x1F1E6
        // 0x1F1E6 is REGIONAL INDICATOR SYMBOL LETTER A. For example, "vn" maps 'V' to 0x1F1FB and
        // 'N' to 0x1F1F3.
        val first = Character.codePointAt(upper, 0) - 'A'.code + base
        val second = Character.codePointAt(upper, 1) - 'A'.code + base

        return if (upper[0].isLetter() && upper[1].isLetter()) {
            String(Character.toChars(first)) + String(Character.toChars(second))
        } else {
            code
        }
    }

    /**
     * Returns a canonical host string or null. Anything containing ':' is treated as IPv6, with
     * optional brackets. For example, "[2001:db8:0:0:0:0:0:1]" becomes "2001:db8::1".
     */
    fun String.normalizeHost(): String? {
        return if (contains(":")) {
            val inetAddress = when {
                startsWith("[") && endsWith("]") -> decodeIpv6(1, length - 1)
                else -> decodeIpv6(0, length)
            } ?: return null
            val address = inetAddress.address
            when (address.size) {
                16 -> {
                    // Returns the byte offset and byte length of the leftmost longest zero run. A
                    // run counts only if it covers at least two groups (four bytes), so a single
                    // zero group is printed as "0" rather than "::".
                    fun findLongestZeroRun(address: ByteArray): Pair<Int, Int> {
                        var longestStart = -1
                        var longestLength = -1
                        var i = 0
                        while (i < address.size) {
                            val currentStart = i
                            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                                i += 2
                            }
                            val currentLength = i - currentStart
                            if (currentLength > longestLength && currentLength >= 4) {
                                longestStart = currentStart
                                longestLength = currentLength
                            }
                            i += 2
                        }

                        return longestStart to longestLength

                    }
                    val (start, len) = findLongestZeroRun(address)
                    val buffer = Buffer()
                    var i = 0
                    while (i < address.size) {
                        when {
                            // Reaching the run writes one ':' and relies on the separator before
                            // the next group for the second. A run that ends the address needs its
                            // own trailing ':', as in "1::".
                            i == start -> {
                                buffer.writeByte(':'.code)
                                i += len
                                if (i == 16) {
                                    buffer.writeByte(':'.code)
                                }
                            }
                            else -> {
                                if (i > 0) {
                                    buffer.writeByte(':'.code)
                                }
                                val group = (address[i].toInt() and 0xff) shl 8 or
                                        (address[i + 1].toInt() and 0xff)
                                buffer.writeHexadecimalUnsignedLong(group.toLong())
                                i += 2
                            }
                        }
                    }
                    buffer.readUtf8()
                }
                // Java returns a 4-byte Inet4Address for IPv4-mapped input, so such hosts come out
                // in dotted form.
                4 -> inetAddress.hostAddress
                else -> throw AssertionError("Invalid IPv6 address: '$this'")
            }
        } else {
            try {
                // Locale.US keeps lowercasing independent of the device locale. Results that are
                // empty, or that hold control or non-ASCII characters or URL delimiters, are
                // rejected as null.
                val result = IDN.toASCII(this).lowercase(Locale.US)
                if (result.isEmpty()) {
                    null
                } else if (result.any { c ->
                        when {
                            c <= '\u001F' || c >= '\u007F' -> true
                            " #%/:?@[\\]".indexOf(c) != -1 -> true
                            else -> false
                        }
                    }) {
                    null
                } else result
            } catch (exception: IllegalArgumentException) {
                null
            }
        }

    }
    /**
     * Null or unparseable codes yield Color.TRANSPARENT instead of throwing.
     */
    fun parseColorSafe(colorCode: String?): Int {
        return try {
            colorCode?.let {
                Color.parseColor(it)
            } ?: Color.TRANSPARENT
        } catch (e: Exception) {
            Color.TRANSPARENT
        }
    }

    fun String.toFlagOrEmpty(): String {
        return getCountryCode(this)?.let { countryCodeToFlag(it) }.orEmpty()
    }

    fun Int.formatHexColor(): String {
        // Alpha is masked off. For example, 0xFF336699 becomes "#336699".
        return String.format("#%06X", this and 0xFFFFFF)
    }

    /**
     * Parses an IPv6 literal between pos and limit into 16 bytes, or returns null. b is the next
     * byte offset to write, and compress is the byte offset just past a "::". A dotted IPv4 tail
     * may fill the last four bytes.
     */
    fun String.decodeIpv6(pos: Int, limit: Int): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var pos = pos
        var compress = -1
        var groupOffset = -1

        while (pos < limit) {
            if (b == address.size) return null // Too many groups.

            // Read a delimiter.
            if (pos + 2 <= limit && this.startsWith("::", pos)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                pos += 2
                b += 2
                // b has already been advanced past one zero group, so "::" always stands for at
                // least one zero group. For "1::2", compress becomes 4 and b ends at 6.
                compress = b
                if (pos == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (this.startsWith(":", pos)) {
                    pos++
                } else if (this.startsWith(".", pos)) {
                    // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                    var addressOffset = b - 2
                    val addressStart = addressOffset
                    var ipv4Pos = groupOffset
                    while (ipv4Pos < limit) {
                        if (addressOffset == address.size) return null // Too many groups.
                        if (addressOffset != addressStart) {
                            if (this[ipv4Pos] != '.') return null // Wrong delimiter.
                            ipv4Pos++
                        }
                        var value = 0
                        val groupStart = ipv4Pos
                        while (ipv4Pos < limit) {
                            val c = this[ipv4Pos]
                            if (c < '0' || c > '9') break
                            // A digit after a leading 0 is rejected, so "01" fails but "0" alone
                            // is accepted.
                            if (value == 0 && groupStart != ipv4Pos) return null // Leading zero.
                            value = value * 10 + c.code - '0'.code
                            if (value > 255) return null // Value out of range.
                            ipv4Pos++
                        }
                        if (ipv4Pos - groupStart == 0) return null // No digits.
                        address[addressOffset++] = value.toByte()
                    }
                    // The four octets must end exactly two bytes past b. Any other count means the
                    // dotted part did not have four parts.
                    if (addressOffset != b + 2) return null // Too few groups.
                    b += 2 // We rewound two bytes and then added four.
                    break
                } else return null // Wrong delimiter.
            }

            // Read a group, one to four hex digits.
            var value = 0
            groupOffset = pos
            while (pos < limit) {
                val hexDigit = this[pos].parseHexDigit()
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset
            // The hex group is checked only after the loop, so any run longer than four digits is
            // rejected.
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // Expand a "::" compression into zeros.
        if (b != address.size) {
            if (compress == -1) return null // Too few groups and no compression.
            // Shifts the groups read after "::" to the end of the array, then zeroes the gap. For
            // "1::2", bytes 4..6 move to 14..16 and bytes 4..14 become zero.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        return InetAddress.getByAddress(address)
    }

    fun Range<Int>.len(): Int {
        // For example, a range [2, 10] gives 8.
        return upper - lower
    }

    fun List<Number>?.toRect(): Rect? {
        // Reads [x, y, width, height] into left, top, right, bottom. For example, [10, 20, 30, 40]
        // becomes Rect(10, 20, 40, 60). Any size other than 4 gives null.
        return if (isNullOrEmpty() || size != 4) null else Rect(
            this[0].toInt(),
            this[1].toInt(),
            this[0].toInt() + this[2].toInt(),
            this[1].toInt() + this[3].toInt()
        )
    }


    fun View.applyViewTransform(info: TransformInfo) {
        scaleX = info.scale
        scaleY = info.scale
        translationX = info.translationX
        translationY = info.translationY
        rotation = info.rotation
    }

    fun dpToPx(context: Context, dp: Float): Float {
        // Truncates to whole pixels. For example, 3dp at density 1.5 gives 4.5, which becomes 4.0.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt().toFloat()
    }

    fun View.fitViewToAspectRatio(
        aspectRatio: Float,
        availableWidth: Int,
        availableHeight: Int,
        paddingPx: Float
    ) {
        // A zero width means the view is not yet measured, so nothing is changed.
        if (availableWidth == 0) return

        val actualAvailableWidth = (availableWidth - 2 * paddingPx)
        val actualAvailableHeight = (availableHeight - 2 * paddingPx)

        // aspectRatio is width over height. For example, 1000x500 with no padding and ratio 1
        // gives availableRatio 2, so the width becomes 500 and the height stays 500.
        val availableRatio = actualAvailableWidth / actualAvailableHeight

        if (availableRatio > aspectRatio) {
            // too wide, limit by height
            val newWidth = (actualAvailableHeight * aspectRatio).toInt() + (paddingPx.toInt() * 2)
            val layoutParams = layoutParams
            layoutParams.width = newWidth
            layoutParams.height = availableHeight

            this.layoutParams = layoutParams

        } else if (availableRatio <= aspectRatio) {
            val newHeight =
                (actualAvailableWidth / aspectRatio).toInt() + (paddingPx.toInt() * 2)
            val layoutParams = layoutParams
            layoutParams.width = availableWidth
            layoutParams.height = newHeight

            this.layoutParams = layoutParams
        }
    }
}
