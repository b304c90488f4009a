// Bridge: app.passport.ui2.m_2 stands for kotlin.text.StringsKt; Z1 hands on to CharSequence.isBlank().
package app.passport.ui2

object m_2 {
    @JvmStatic
    fun Z1(text: CharSequence): Boolean = text.isBlank()
}
