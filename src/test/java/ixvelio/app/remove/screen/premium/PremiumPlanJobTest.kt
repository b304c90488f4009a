package ixvelio.app.remove.screen.premium

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.lifecycle.IxveLioPrefs
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBillingClient
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home's PRO opens the plans screen, which lists the configured plans; buying there leaves the user free (the store stand-in sells nothing), and
 *  only a purchase the test itself reports through the stand-in makes the user premium and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PremiumPlanJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun forgetPurchases() {
        StandInBillingClient.clearPurchasesForTest()
        StartApp.clearPreferences()
    }

    @Test
    fun proOpensThePlansAndOnlyAReportedPurchaseOpensTheGate() {
        StartApp.serve()
        val navigator = Navigator(compose)
        navigator.run(StartApp.startIntent(), mutableListOf(), 2) // splash, then home (whose own plans popup is passed by)
        val home = navigator.current!!
        assertTrue(navigator.click(home, "PRO"))
        val pro = navigator.settle(home)!!
        assertEquals("home_pro_icon", pro.getStringExtra("source"))
        assertEquals(listOf("PremiumPlanActivity"), navigator.run(pro, mutableListOf(), 1))
        val plans = navigator.current!!
        assertTrue(navigator.click(plans, "Premium plan purchase button"))
        navigator.settle(plans, 3)
        // The plans of remote config's PREMIUM_PLANS, with the store's details (subscriptions first).
        val billing = org.koin.core.context.GlobalContext.get().get<app.remove.tasks.BillingManager>()
        assertEquals(listOf("pro_weekly", "pro_lifetime"), billing.getPlans()?.map { it.sku.sku })
        assertFalse(IxveLioPrefs.isPremium() || plans.isFinishing)

        StandInBillingClient.reportPurchaseForTest(Purchase("""{"productId":"pro_weekly","purchaseToken":"t1"}""", ""))
        navigator.settle(plans, 5)
        assertTrue(IxveLioPrefs.isPremium() && plans.isFinishing)
    }
}
