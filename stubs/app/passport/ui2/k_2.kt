// Bridge: app.passport.ui2.k_2 stands for kotlin.text.StringsKt (StringNumberConversions); K1 is toFloatOrNull.
package app.passport.ui2

object k_2 {
    /** text.toFloatOrNull() */
    @JvmStatic fun K1(text: String): Float? = text.toFloatOrNull()
}
