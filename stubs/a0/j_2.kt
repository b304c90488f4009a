// Bridge: a0.j_2 stands for androidx.compose.foundation.interaction.Interaction.
package a0

typealias j_2 = androidx.compose.foundation.interaction.Interaction
