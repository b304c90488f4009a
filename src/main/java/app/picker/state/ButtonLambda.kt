/*
 * Draws one of five small pieces of picker UI, chosen by a fixed index, behind a function of three
 * untyped arguments that Compose can call like a composable lambda. The three-argument invoke
 * calls the function that asContent gives for content. Content calls the composable invoke, which
 * ignores its argument and sends the index to renderButton, to renderItem or to nothing.
 */
package app.picker.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import composables.asContent
import ixvelio.app.remove.R

class ButtonLambda(private val index: Int) : (Any?, Any?, Any?) -> Any? {
    @Composable
    private fun renderButton() {
        // Reached for index 0, and through the else branch of invoke for any index outside 0 to 3,
        // such as 4. Only index 0 gets the select label with titleMedium and W400 weight.
        when (index) {
            0 -> Text(
                text = stringResource(R.string.common_select), // R.string.common_select
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.titleMedium
            )

            else -> Text(
                text = stringResource(R.string.popup_open_setting_btn_go_setting) // R.string.popup_open_setting_btn_go_setting
            )
        }
    }

    @Composable
    private fun renderItem() {
        // Only indexes 1 and 2 reach this from invoke, so the else branch draws the 140 dp spacer
        // for index 2.
        when (index) {
            1 -> Box(
                modifier = Modifier.fillMaxWidth().height(46.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                // The color turns the ThemeColors primary value into a ULong, which the Color
                // constructor reads as a packed color value.
                Text(
                    text = stringResource(R.string.try_demo_photos), // R.string.try_demo_photos
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = Color(ThemeColors.primary.toULong()),
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            else -> Spacer(Modifier.height(140.dp))
        }
    }

    @Composable
    operator fun invoke(p1: Any?) {
        when (index) {
            0 -> renderButton()

            1, 2 -> renderItem()

            3 -> {
                // Renders nothing for the list
            }

            else -> renderButton()
        }
    }

    /**
     * Built once per instance, so every call of the three-argument invoke hands asContent the same
     * lambda.
     */
    private val content: @Composable (Any?) -> Unit = { invoke(it) }

    /** Composes it when Compose calls the instance through its ComposableLambda (p1, composer, changed). */
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        asContent<(Any?, Any?, Any?) -> Any?>(content).invoke(p1, composer, changed)

    companion object {
        // The shared instances, in index order, that the picker's composable singletons (TabKeys, PickerKeyGroup) wrap.
        @JvmField val BUTTON_E = ButtonLambda(0)
        @JvmField val BUTTON_F = ButtonLambda(1)
        @JvmField val BUTTON_G = ButtonLambda(2)
        @JvmField val BUTTON_H = ButtonLambda(3)
        @JvmField val BUTTON_I = ButtonLambda(4)
    }
}
