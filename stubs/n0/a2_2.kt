// Bridge: n0.a2_2 stands for androidx.compose.material's TextFieldImplKt; a is its OutlinedTextFieldInnerPadding in dp (internal in the library, so its value, 4.dp, stands here).
package n0

object a2_2 {
    /** OutlinedTextFieldInnerPadding = 4.dp */
    @JvmField val a: Float = 4f
}
