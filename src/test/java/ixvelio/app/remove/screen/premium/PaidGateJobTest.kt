package ixvelio.app.remove.screen.premium

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import ixvelio.app.remove.R
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.screen.editor.MainEditorActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBillingClient
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.screen.aihair.AiHairActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gate before a tool: a free user's PRO hair style (the server's third style) opens the plans screen instead of
 *  styling; once the store reports a purchase (only this test's own call can) the plans screen closes, the style applies and
 *  the editor saves the result without the watermark the config server switches on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PaidGateJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun forgetPurchases() {
        StandInBillingClient.clearPurchasesForTest()
        FirebaseRemoteConfig.clearServedForTest()
        StartApp.clearPreferences()
    }

    @Test
    fun theProStyleOpensThePlansUntilPaidAndThenApplies() {
        FirebaseRemoteConfig.serveForTest("FETCH_CONFIG", Gson().toJson(FetchConfig.defaultConfig.copy(enableWaterMark = true)))
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        assertEquals("AiHairActivity", nav.run(StartApp.startIntent(), mutableListOf("back", "Service ai hair title", "Photo")).last())
        val hair = nav.current as AiHairActivity
        val state = hair.viewModel.state

        hair.binding.styleList.getChildAt(2).performClick()
        val gate = nav.settle(hair, 3)!!
        assertEquals("select_ai_hair_effect", gate.getStringExtra("source"))
        assertEquals(listOf("PremiumPlanActivity"), nav.run(gate, mutableListOf(), 1))
        val plans = nav.current!!
        assertNull(state.value.selectedStyle)

        StandInBillingClient.reportPurchaseForTest(Purchase("""{"productId":"pro_weekly","purchaseToken":"t2"}""", ""))
        nav.settle(plans, 5)
        assertTrue(plans.isFinishing)
        hair.binding.styleList.getChildAt(2).performClick()
        nav.settle(hair, 4)
        assertEquals("curly", state.value.selectedStyle!!.styleId)

        // the styled photo, saved from the editor, carries no watermark although the server switches it on
        hair.binding.bottomBar.findViewById<View>(R.id.done)!!.performClick()
        assertEquals(listOf("MainEditorActivity"), nav.run(nav.settle(hair, 4)!!, mutableListOf(), 1))
        val editor = nav.current as MainEditorActivity
        editor.binding.topAppBar.findViewById<View>(R.id.btn_save)!!.performClick()
        nav.settle(editor, 6)
        val saved = editor.viewModel.saveUiState.value.saveResult!!
        assertEquals(saved.savedUri, saved.nonWatermarkUri)
    }
}
