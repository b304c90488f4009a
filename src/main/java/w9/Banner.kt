package w9

import androidx.compose.runtime.Composer

/** The text banner of IconOrTextContent kind 0: the label as a line of text in the current style. */
object Banner {
    @JvmStatic
    fun Content(changed: Int, composer: Composer, label: String) {
        // Only the label is given; every other Text parameter keeps its default (mask bits 1-16).
        s0.a5_2.b(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070,
        )
    }
}
