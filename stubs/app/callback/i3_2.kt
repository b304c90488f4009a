// Bridge: app.callback.i3_2 stands for androidx.compose.ui.platform.SoftwareKeyboardController (read from the composition locals).
package app.callback

typealias i3_2 = androidx.compose.ui.platform.SoftwareKeyboardController
