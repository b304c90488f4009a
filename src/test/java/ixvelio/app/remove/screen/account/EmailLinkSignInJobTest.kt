package ixvelio.app.remove.screen.account

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.login.UiState
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.screen.login.LoginActivity
import ixvelio.app.remove.screen.setting.SettingActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Settings → sign in → the e-mail option's screen: with the field empty Continue sends nothing, a malformed
 *  address shows the failure, an address gets the sign-in link (the FirebaseAuth stand-in prints it as the mail) and the
 *  button turns to resend; back returns to the options; the link opened on the sign-in screen signs the address in (the
 *  API stand-in answers its ID token's account), which Settings then shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EmailLinkSignInJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theMailedLinkSignsTheAddressIn() {
        StartApp.serve()
        val nav = Navigator(compose)
        assertEquals(listOf("SettingActivity", "LoginActivity"), nav.run(StartApp.startIntent(),
            mutableListOf("back", "scroll", "Settings", "Setting button signin", "Social signin method email")).takeLast(2))
        val settings = nav.stack[nav.stack.size - 2] as SettingActivity
        val login = nav.current as LoginActivity
        assertTrue(shown("Text input enter email"))

        val out = System.out
        val mail = ByteArrayOutputStream()
        System.setOut(PrintStream(mail, true))
        try {
            for (step in listOf("Button continue", "type:ann", "Button continue")) { assertTrue(nav.click(login, step)); nav.settle(login, 2) }
            assertTrue(shown("Login failed title"))
            assertEquals(UiState(isLoginFailed = true), login.viewModel.uiState.value)
            for (step in listOf("Close", "type:@mail.example", "Button continue")) { assertTrue(nav.click(login, step)); nav.settle(login, 2) }
        } finally {
            System.setOut(out)
        }
        assertTrue(shown("Auth button resend email"))
        val mails = Regex("mail to (\\S+): sign in with this link: (\\S+)").findAll(mail.toString()).toList()
        assertEquals(listOf("ann@mail.example"), mails.map { it.groupValues[1] })
        login.onBackPressedDispatcher.onBackPressed()
        nav.settle(login, 2)
        assertTrue(shown("Social signin method google"))

        nav.controllers[login]!!.pause().stop()
        nav.controllers[settings]!!.pause().stop()
        val link = Intent(login, LoginActivity::class.java).setData(Uri.parse(mails[0].groupValues[2]))
        assertEquals(listOf("LoginActivity"), nav.run(link, mutableListOf(), 1))
        nav.controllers[settings]!!.restart().resume()
        nav.settle(settings, 2)
        assertEquals("ann@mail.example", settings.binding!!.accountName.text.toString())
        FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).signOut()
    }
}
