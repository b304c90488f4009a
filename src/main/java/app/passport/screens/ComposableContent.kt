/*
 * Shows a passport template's thumbnail inside a column, chosen by caseIndex, and reports the
 * image load's progress through two boolean states the caller holds.
 */
package app.passport.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * The untyped arguments are cast by caseIndex; for case 0 they must be a PassportTemplate and two
 * MutableState<Boolean> holders, or the cast throws ClassCastException.
 */
class ComposableContent(private val payload: Any?, private val firstCallback: Any?, private val secondCallback: Any?, private val caseIndex: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) { renderContent(scope) }

    @Composable
    fun renderContent(scope: ColumnScope) {
        // Any index other than 0 draws nothing.
        when (caseIndex) {
            0 -> {
                val thumbnail = (payload as PassportTemplate).thumbnail
                val isLoading = firstCallback as MutableState<Boolean>
                val isError = secondCallback as MutableState<Boolean>
                // Loading sets isLoading; success clears both flags, while failure clears
                // isLoading, sets isError and shows the placeholder drawable.
                AsyncImage(
                    model = thumbnail,
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    error = painterResource(R.drawable.pm_sample_img_place_holder),
                    onLoading = { isLoading.value = true },
                    onSuccess = {
                        isLoading.value = false
                        isError.value = false
                    },
                    onError = {
                        isLoading.value = false
                        isError.value = true
                    },
                )
            }
        }
    }
}
