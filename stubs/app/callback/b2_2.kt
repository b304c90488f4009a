// Bridge: app.callback.b2_2 stands for Compose ui's SoftwareKeyboardController implementation; call sites use its real members (b = hide()).
package app.callback

typealias b2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
