/*
 * Passes its text, click handler, enabled flag, modifier and both colours unchanged to
 * ActionButton, in the same order.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.util.ActionButton

@Composable
fun TitledContent(text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier, containerColor: Color, contentColor: Color) = ActionButton(text, onClick, enabled, modifier, containerColor, contentColor)
