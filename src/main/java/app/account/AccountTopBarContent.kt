/*
 * Renders one of two top-bar pieces chosen by switchId: 0 gives the account settings label through
 * a5_2.b, and any other value gives the back-arrow painter with a null second argument through
 * b1_2.a.
 */
package app.account

import androidx.compose.runtime.Composable
import ei.m_2
import app.editor.a5_2
import app.editor.b1_2
import ixvelio.app.remove.R

class AccountTopBarContent(private val switchId: Int) {

    @Composable
    fun render() {
        when (switchId) {
            0 -> a5_2.b(
                androidx.compose.ui.res.stringResource(R.string.setting_label_account),
            )
            else -> b1_2.a(
                androidx.compose.ui.res.painterResource(R.drawable.ic_baseline_arrow_back_24),
                null,
            )
        }
    }

    companion object {
        /**
         * Only ids 0 and 1 are shared here, and since every nonzero id takes the else branch, 1
         * yields the back icon.
         */
        @JvmField val accountTitle: AccountTopBarContent = AccountTopBarContent(0)
        @JvmField val backIcon: AccountTopBarContent = AccountTopBarContent(1)
    }
}
