// Left out (can't compile: copies of library internals): members/branches moved verbatim out of Banner.kt; see README.
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import colors.ColorParser
import configvalues.ConfigArray
import configvalues.ConfigByte
import configvalues.ConfigChar
import configvalues.ConfigInt
import configvalues.ConfigLong
import configvalues.ConfigNull
import configvalues.ConfigScalar
import configvalues.ConfigShort
import configvalues.ConfigString
import configvalues.ConfigValue
import primitives.ArrayType
/**
 * Converts each element through toConfigValue and drops those it maps to null, so listOf(1, "a",
 * Any()) gives a two-element array, while null elements stay in as ConfigNull. The array type
 * comes from arrayType, not from the elements.
 */
public fun List<Any?>.toArrayValue(arrayType: ArrayType): ConfigArray {
    val list: List<ConfigValue> = this.toList().mapNotNull { it.toConfigValue() }
    return ConfigArray(list) { arrayType }
}

/**
 * Float, Double and Boolean all map to ConfigScalar, and each primitive array recurses through
 * toArrayValue with its matching ArrayType. Lists, object arrays and any other type fall to else
 * and yield null.
 */
public fun Any?.toConfigValue(): ConfigValue? = when (val value = this) {
    is Byte -> ConfigByte(value)
    is Short -> ConfigShort(value)
    is Int -> ConfigInt(value)
    is Long -> ConfigLong(value)
    is Char -> ConfigChar(value)
    is Float -> ConfigScalar(value)
    is Double -> ConfigScalar(value)
    is Boolean -> ConfigScalar(value)
    is String -> ConfigString(value)
    is ByteArray -> value.toList().toArrayValue(ArrayType.BYTE)
    is ShortArray -> value.toList().toArrayValue(ArrayType.SHORT)
    is IntArray -> value.toList().toArrayValue(ArrayType.INT)
    is LongArray -> value.toList().toArrayValue(ArrayType.LONG)
    is CharArray -> value.toList().toArrayValue(ArrayType.CHAR)
    is FloatArray -> value.toList().toArrayValue(ArrayType.FLOAT)
    is DoubleArray -> value.toList().toArrayValue(ArrayType.DOUBLE)
    is BooleanArray -> value.toList().toArrayValue(ArrayType.BOOLEAN)
    null -> ConfigNull(null)
    else -> null
}

@Composable
public fun getCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
    // The tests run in order: a back stack entry with arguments gets extras built from its
    // arguments Bundle, an entry without arguments falls to the next test, and an owner passing
    // neither test gets Empty.
    val extras = if (owner is NavBackStackEntry && owner.arguments != null) {
        owner.arguments?.let { ComposeHelper.buildCreationExtras(it, owner) } ?: CreationExtras.Empty
    } else if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return extras
}

