/*
 * Compose screen whose whole content is AccountInfoContent, built once in onCreate with this
 * activity passed in.
 */
package ixvelio.app.remove.screen.account

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class AccountInfoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent installs the Compose tree as the activity's whole view.
        setContent {
            AccountInfoContent(this)
        }
    }

    companion object {
        // The switch index SettingClickListener checks before opening this screen.
        const val kind = 28
    }
}
