// Made-up name: app.remove.video.IntHashHelper holds R8's outlined hashCode step for an Int field of generated data-class code; members do what that outline does.
package app.remove.video

object IntHashHelper {
    /** One hashCode step for an Int field: (result + value) * multiplier (Integer.hashCode(value) is value) */
    @JvmStatic fun mixInt(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier

    /** The same step under the name other callers use. */
    @JvmStatic fun combine(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier
}
