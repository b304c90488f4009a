// Made-up name: collections.ArrayConversions stands for kotlin.collections.ArraysKt; toList hands on to Array.toList().
package collections

object ArrayConversions {
    /** array.toList() */
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
