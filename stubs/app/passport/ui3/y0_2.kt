// Bridge: app.passport.ui3.y0_2 stands for androidx.compose.animation.ExitTransition.
package app.passport.ui3

typealias y0_2 = androidx.compose.animation.ExitTransition
