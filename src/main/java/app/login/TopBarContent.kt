package app.login

import androidx.compose.runtime.internal.ComposableLambda

/** The sign-in screen's top bar title: the "sign in" label (LoginLabelContent kind 2), built once. */
object TopBarContent {
    @JvmField
    val title: ComposableLambda = d1.b_2(-1903521870, LoginLabelContent(2).content, false)
}
