// Bridge: androidx.compose.ui.input.key.a_2 stands for Key_androidKt; a hands on to Key(nativeKeyCode) and gives its packed keyCode.
package androidx.compose.ui.input.key

object a_2 {
    /** Key(nativeKeyCode).keyCode */
    @JvmStatic fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
