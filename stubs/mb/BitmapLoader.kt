// Bridge: mb.BitmapLoader is a class the shrinker merged static members into; members are added as callers need them.
package mb

object BitmapLoader {
    /** A remote service entry is usable when it names a service (its name is what opens it). */
    @JvmStatic
    fun isValidService(serviceName: String?): Boolean = !serviceName.isNullOrBlank()
}
