// Bridge: am.i_2 is a kotlin-stdlib facade the shrinker merged (kotlin.io FilesKt, kotlin.collections MapsKt); each member hands on to the stdlib call.
package am

import java.io.File

object i_2 {
    /** File.deleteRecursively() */
    @JvmStatic fun g1(file: File): Boolean = file.deleteRecursively()

    /** Map.toMutableMap(): a new map with the same entries */
    @JvmStatic fun <K, V> q1(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
