package app.login

import kotlinx.coroutines.delay

private class DelayedCallback(
    private val target: m1.o_2
) {

    suspend operator fun invoke() {
        // Waits 300 ms before calling target.b().
        delay(300L)
        target.requestFocus()
    }
}
