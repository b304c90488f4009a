// Bridge: app.passport.ui3.x0_2 stands for androidx.compose.animation.EnterTransition.
package app.passport.ui3

typealias x0_2 = androidx.compose.animation.EnterTransition
