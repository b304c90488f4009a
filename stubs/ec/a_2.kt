// Bridge: ec.a_2 stands for com.google.accompanist.systemuicontroller.SystemUiController (its `a` is setStatusBarColor, mended at the call sites).
package ec

typealias a_2 = com.google.accompanist.systemuicontroller.SystemUiController
