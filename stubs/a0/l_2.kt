// Bridge: a0.l_2 stands for androidx.compose.foundation.interaction.MutableInteractionSource (calls use its real members).
package a0

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
