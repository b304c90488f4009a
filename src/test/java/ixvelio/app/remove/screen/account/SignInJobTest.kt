package ixvelio.app.remove.screen.account

import ixvelio.app.remove.StartApp
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.screen.setting.SettingActivity
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Settings (opened with home's settings button) → sign in with Google (the stand-in signs in the account the
 *  test gives; the server stand-in answers its user info) → the settings name the account and its account screen shows it; logging out there
 *  returns the settings to signed out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h640dp-xxhdpi") // a phone on which home's list scrolls (on 891dp it fits the screen)
class SignInJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun googleSignInShowsTheAccountAndLoggingOutReturnsToSignedOut() {
        StartApp.serve()
        val nav = Navigator(compose)
        // from the start: home (the first launch's premium popup closed), its list scrolled so that the top bar with
        // the settings button shows (HomeActionDispatcher kind 1 opens the settings)
        assertEquals("HomeComposeActivity", nav.run(StartApp.startIntent(), mutableListOf("back"), 3)[1])
        val home = nav.current!!
        compose.onAllNodes(hasScrollToIndexAction())[0].performTouchInput { swipeUp(centerY, centerY - 400f) }
        nav.settle(home, 2)
        compose.onNode(hasContentDescription("Settings")).performClick()
        val toSettings = nav.settle(home)!!
        assertEquals(listOf("SettingActivity", "LoginActivity"), nav.run(toSettings, mutableListOf("Setting account"), 2))
        val settings = nav.stack[nav.stack.size - 2] as SettingActivity
        val login = nav.current!!
        nav.controllers[settings]!!.pause().stop()

        assertTrue(nav.click(login, "Social signin method google"))
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity // the sign-in screen the stand-in opens, answered below
        val jwt = listOf("""{"alg":"none"}""", """{"sub":"g-42","email":"ann@example.com","name":"Ann Lee"}""", "sig")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        val account = GoogleSignInAccount.zaa("g-42", jwt, "ann@example.com", "Ann Lee", null, null, null, Long.MAX_VALUE / 2, "g-42", emptySet<com.google.android.gms.common.api.Scope>())
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java,
            Intent(request.intent).putExtra(GoogleSignIn.EXTRA_ACCOUNT, account)).setup().get()
        shadowOf(login).receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        nav.settle(login, 40)
        assertTrue(login.isFinishing)

        nav.controllers[settings]!!.restart().resume()
        nav.settle(settings, 2)
        assertEquals("Ann Lee", settings.binding!!.accountName.text.toString())
        assertTrue(nav.click(settings, "Ann Lee"))
        val accountIntent = shadowOf(settings).nextStartedActivity
        assertEquals(AccountInfoActivity::class.java.name, accountIntent.component!!.className)
        nav.controllers[settings]!!.pause().stop()

        val accountScreen = Robolectric.buildActivity(AccountInfoActivity::class.java, accountIntent).setup().get()
        nav.settle(accountScreen, 3)
        nav.save(accountScreen, "account")
        assertTrue(compose.onAllNodes(hasText("Ann Lee")).fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodes(hasText("ann@example.com")).fetchSemanticsNodes().isNotEmpty())
        assertTrue(nav.click(accountScreen, "Log out"))
        nav.settle(accountScreen, 5)
        assertTrue(accountScreen.isFinishing)

        nav.controllers[settings]!!.restart().resume()
        nav.settle(settings, 2)
        assertEquals(View.VISIBLE, settings.binding!!.ctaSignIn.visibility)
        assertEquals(View.GONE, settings.binding!!.accountName.visibility)
    }
}
