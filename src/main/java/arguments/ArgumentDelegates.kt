package arguments

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Fragment arguments as properties. */
object ArgumentDelegates {
    /** A String argument that reads default until set; with a null key it is kept under the property's name. */
    fun stringArgument(default: String, key: String?): ReadWriteProperty<Fragment, String> =
        object : ReadWriteProperty<Fragment, String> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
                argument(default, key ?: property.name).getValue(thisRef, property)

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) =
                argument(default, key ?: property.name).setValue(thisRef, property, value)
        }
}
