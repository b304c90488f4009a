// Bridge: app.remove.video.ExitController stands for androidx.compose.animation.core.Transition<EnterExitState>
// (the enter/exit child transition that AnimatedVisibility hands in at run time).
package app.remove.video

typealias ExitController = androidx.compose.animation.core.Transition<androidx.compose.animation.EnterExitState>
