// Bridge: app.passport.ui3.q_2 stands for androidx.compose.animation.AnimatedContentTransitionScope (the navigation transition scope); call sites use its real members.
package app.passport.ui3

typealias q_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
