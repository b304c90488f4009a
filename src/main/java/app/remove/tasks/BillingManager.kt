/*
 * Drives the client held in billingClient: it binds the Play Store billing service, runs product,
 * SKU and purchase queries, opens the purchase screen and turns purchase results into state flows.
 * startConnection builds or reuses the client and binds it. queryPurchases, queryPurchasesAsync
 * and launchBillingFlow2 check isReady before using the client, while the product and SKU query
 * methods use billingClient!! directly and so need a client created beforehand. Results reach l,
 * which records them in purchaseError and, on a zero code, passes the list to handlePurchases;
 * that stores it in purchasesState and reruns queryPurchases to refresh purchaseList.
 * countActiveSubscriptions waits on purchaseList and caches its answer, and onDestroy tears the
 * client down and clears purchasesState.
 */
package app.remove.tasks

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.upY.dIgWyjMw
import app.auth.ApiService
import app.model.BillingPlan
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.b0_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d0_2
import com.android.billingclient.api.f0_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.j_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.android.billingclient.api.t_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.v_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.x_2
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzii
import com.google.android.gms.internal.play_billing.zzis
import f.i_2
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.constants3.qmfXXJIlPWUD

/**
 * As a lifecycle observer it connects in onCreate and ends the connection in onDestroy. It is also
 * passed as the second argument to each c_2 built in startConnection, and its override l handles a
 * result together with a purchase list.
 */
class BillingManager(
    internal val context: Context,
    internal val planRepository: RemoteConfig,
    internal val preferences: ApiService,
) : androidx.lifecycle.DefaultLifecycleObserver, t_2 {

    /**
     * Background scope for fire-and-forget work such as reconnects and purchase refreshes;
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Null until startConnection creates it, and null again after onDestroy; a client whose d is 3
     * is replaced on the next startConnection.
     */
    var billingClient: c_2? = null

    /**
     * Cache for countActiveSubscriptions: -1 means not computed yet, and any other value is
     * returned as is on later calls.
     */
    private var activeSubscriptionCount = -1
    /**
     * Last purchase list stored by handlePurchases; null before the first one and again after
     * onDestroy.
     */
    internal val purchasesState = MutableStateFlow<List<Purchase>?>(null)
    /**
     * Plans written by queryPurchases; countActiveSubscriptions suspends until this first holds a
     * non-null list.
     */
    internal val purchaseList = MutableStateFlow<List<BillingPlan>?>(null)
    internal val readyState = MutableStateFlow(false)
    /**
     * Set true by startConnection before a connection attempt; later callers of startConnection
     * suspend until it turns false again.
     */
    internal val connectingState = MutableStateFlow(false)
    /** The owned purchases, each with the plan it bought (SubscriptionViewModel.combineSubscriptionFlows). */
    val purchases get() = purchasesState.map { list -> list?.map { Pair(it, BillingPlan(it)) } }
    /** The result of the last purchase update from the store, null before the first. */
    val purchaseError = MutableStateFlow<j_2?>(null)

    /**
     * Builds query params for every id in productList, all sharing productType, and runs the
     * product-details query on the IO dispatcher. An empty list short-circuits with a fresh j_2
     * and no products, without touching the client; otherwise billingClient must already exist or
     * the !! throws. Invalid input throws IllegalArgumentException before any query is sent.
     */
    suspend fun queryProductDetails(productType : String, productList: ArrayList<String>): p_2 {
        if (productList.isEmpty()) {
            return p_2(
                j_2(), emptyList()
            )
        }
        val productList2: kotlin.collections.ArrayList<v_2> = kotlin.collections.ArrayList(productList.size)
        for (productId in productList) {
            val productBuilder = u_2()
            productBuilder.a = productId
            productBuilder.b = productType
            // Because every id shares productType, a "first_party" type fails on the first id, so
            // no list with that type reaches the query.
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.a == null) {
                throw IllegalArgumentException(dIgWyjMw.hfSJNEXuXb)
            }
            if (productBuilder.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            productList2.add(v_2(productBuilder))
        }
        val params = d9.x0_2()
        if (productList2.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Collects the distinct types while ignoring "play_pass_subs", so play pass entries may
        // sit beside one other type; two other distinct types throw below.
        val productTypeSet = HashSet<String>()
        for (product in productList2) {
            if ("play_pass_subs" != product.b) {
                productTypeSet.add(product.b)
            }
        }
        if (productTypeSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        params.b = zzaf.zzj(productList2)
        val queryProductDetailsParams = w_2(params)
        // The query runs on Dispatchers.IO while the caller stays suspended until it returns.
        return withContext(Dispatchers.IO) {
            billingClient!!.queryProductDetails(queryProductDetailsParams)
        }
    }

    /**
     * Runs a SKU-details query for the given type and ids on the main dispatcher and returns its
     * result. As in queryProductDetails, an empty list returns an empty result without using the
     * client, and a missing billingClient makes the !! throw.
     */
    suspend fun queryDetailsByType(
        productType: String,
        productList: ArrayList<String>
    ): z_2 {
        if (productList.isEmpty()) {
            return z_2(
                j_2(), emptyList()
            )
        }
        val params = h8.m_2()
        // The ids are copied, so later changes to the caller's list do not alter the request.
        val productList2 = ArrayList(productList)

        params.c = productList2
        params.b = productType
        val queryProductDetailsParam = x_2()
        queryProductDetailsParam.a = productType
        queryProductDetailsParam.b = productList2
        return withContext(Dispatchers.Main) {
            billingClient!!.querySkuDetails(queryProductDetailsParam)
        }
    }

    /**
     * Launching in the owner's lifecycleScope ties the attempt to the owner, so it is cancelled if
     * the owner is destroyed first.
     */
    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        owner.lifecycleScope.launch {
            connectAndWait()
        }
    }

    /**
     * False when no client exists; otherwise whatever the client's B() reports, the same test
     * startConnection and queryPurchases use for a live connection.
     */
    val isReady: Boolean
        get() = billingClient?.B() ?: false

    /** The plans with their store details as last queried (purchaseList), null before the first query. */
    fun getPlans(): List<BillingPlan>? = purchaseList.value

    /**
     * Starts two coroutines in scope at once: a direct startConnection and a connectAndWait, which
     * returns early when already ready. The connectingState check at the top of startConnection is
     * what lets an overlapping call wait for a running attempt.
     */
    fun observeState() {
        scope.launch{
            startConnection()
        }
        scope.launch{
            connectAndWait()
        }
    }

    /**
     * Suspends until a connection attempt settles and returns its outcome as a Boolean. The
     * continuation is resumed here with true only when the client is already ready; every other
     * branch hands it to BillingConnectionListener, whose a is called directly for immediate
     * outcomes, or which is left pending inside the service connection c0_2 after a successful
     * bind.
     */
    suspend fun startConnection(): Boolean {
        // Wait until a connection attempt that is already running has finished
        if (connectingState.value) {
            connectingState.filter { !it }.first()
        }
        return suspendCancellableCoroutine { continuation ->
            val currentClient = billingClient
            // A new client is built when none exists or the old one has d == 3, the state
            // onDestroy leaves behind; as the log text below says, a closed client cannot be
            // reused.
            if (currentClient == null || currentClient.d == 3) {
                val appContext = context
                if (appContext == null) {
                    throw IllegalArgumentException("Please provide a valid Context.")
                }
                billingClient = c_2(appContext, this@BillingManager)
            }
            // Checking readiness after a possible rebuild avoids starting a second bind on a
            // client that is already connected.
            if (isReady) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }
            // Set before any branch below, so concurrent callers queue on connectingState for
            // every outcome, including the immediate failures.
            connectingState.update { true }
            val client = billingClient ?: return@suspendCancellableCoroutine
            val listener = BillingConnectionListener(continuation, this@BillingManager)
            // Four cases follow: already connected, d == 1 (a connection in progress), d == 3
            // (closed), or otherwise a fresh bind; the first three report to the listener at once.
            if (client.B()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                client.i.s(aq.a_2.r(6))
                listener.a(d0_2.k)
            } else if (client.d == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                val result = d0_2.d
                client.i.r(aq.a_2.q(37, 6, result))
                listener.a(result)
            } else if (client.d == 3) {
                zzb.zzk(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                val result = d0_2.l
                client.i.r(aq.a_2.q(38, 6, result))
                listener.a(result)
            } else {
                // d is set to 1 before binding, so a second call sees a connection in progress and
                // takes the branch above instead of binding again.
                client.d = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                client.k = com.android.billingclient.api.c0_2(client, listener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Resolves the bind intent inside the Play Store package and uses only the first
                // matching service.
                val services = client.h.packageManager.queryIntentServices(intent, 0)
                // errorCode stays 1 when a service resolves without serviceInfo; 41 is used when
                // nothing resolves, 40 for a wrong package or missing name, and 39 when
                // bindService refuses. The value only goes to the client's logger.
                var errorCode = 1
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.setComponent(componentName)
                            bindIntent.putExtra("playBillingLibraryVersion", client.e)
                            // On a successful bind the continuation is left to the connection
                            // callback, so startConnection stays suspended until the service
                            // reports back.
                            if (client.h.bindService(bindIntent, client.k, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                return@suspendCancellableCoroutine
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // Each bind failure ends here: d goes back to 0 so a later call may try again, and
                // the listener gets d0_2.c.
                client.d = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val result = d0_2.c
                client.i.r(aq.a_2.q(errorCode, 6, result))
                listener.a(result)
            }
        }
    }

    /**
     * Refreshes purchaseList. It first makes sure a connection was attempted, then picks a j_2
     * from the client's state and logs it. Only when that result's a is 0 are the plans built from
     * owned "subs" purchases; otherwise PremiumPlanLoader supplies them. Example: a connected
     * client with t true yields d0_2.k, and if its a is 0 the purchase query runs; with no client
     * at all featureResult stays null and the loader path is taken.
     */
    suspend fun queryPurchases() {
        // The Boolean from startConnection is not checked; the client tests below decide what
        // happens next.
        if (!isReady) {
            startConnection()
        }

        // Result of the product details feature check
        var featureResult: j_2? = null
        val client = billingClient
        if (client != null) {
            // A client that is not connected gets d0_2.l, so the loader path is taken unless that
            // result's a is 0.
            if (!client.B()) {
                featureResult = d0_2.l
                if (featureResult.a != 0) {
                    client.i.r(aq.a_2.q(2, 5, featureResult))
                } else {
                    client.i.s(aq.a_2.r(5))
                }
            } else {
                // On a connected client, flag t chooses between d0_2.k and d0_2.q; the choice also
                // decides which kind of log payload is built below.
                featureResult = if (client.t) {
                    d0_2.k
                } else {
                    d0_2.q
                }
                if (featureResult.a != 0) {
                    val logger = client.i
                    var payload: zzhy?
                    try {
                        val payloadBuilder = zzhy.zzv()
                        val resultDetails = zzii.zzv()
                        resultDetails.zzk(featureResult.a)
                        resultDetails.zzj(featureResult.b)
                        resultDetails.zzl(20)
                        payloadBuilder.zzi(resultDetails)
                        payloadBuilder.zzk(5)
                        val featureDetails = zzis.zzv()
                        featureDetails.zzi(10)
                        payloadBuilder.zzj(featureDetails.zzc() as zzis)
                        payload = payloadBuilder.zzc() as zzhy
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                        payload = null
                    }
                    logger.r(payload)
                } else {
                    val logger = client.i
                    var payload: zzic?
                    try {
                        val payloadBuilder = zzic.zzv()
                        payloadBuilder.zzj(5)
                        val featureDetails = zzis.zzv()
                        featureDetails.zzi(10)
                        payloadBuilder.zzi(featureDetails.zzc() as zzis)
                        payload = payloadBuilder.zzc() as zzic
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                        payload = null
                    }
                    logger.s(payload)
                }
            }
        }
        val list: List<BillingPlan>? = if (featureResult != null && featureResult.a == 0) {
            coroutineScope {
                queryPurchasesAsync("subs").map { BillingPlan(it) }
            }
        } else {
            // Without product details support the plans come from the SKU details of the configured ids.
            @Suppress("UNCHECKED_CAST")
            coroutineScope(PremiumPlanLoader(this, null) as suspend CoroutineScope.() -> List<BillingPlan>)
        }
        // The list is written even when null, replacing whatever an earlier refresh stored.
        purchaseList.update { list }
    }

    /**
     * Returns the highest level among active plans, not a count of them, and caches it in
     * activeSubscriptionCount. With no configured premium product ids it stores and returns 0
     * without waiting; otherwise it suspends until purchaseList holds a list, so queryPurchases
     * must run at some point. Example: active plans at levels 1 and 3 give 3; no active plan gives
     * 0.
     */
    suspend fun countActiveSubscriptions(): Int {
        if (activeSubscriptionCount != -1) {
            return activeSubscriptionCount
        }

        // A null productId maps to an empty string, which the filter below then drops.
        val productIds = RemoteConfig.getPremiumPlans().orEmpty().map { it.productId ?: "" }
        val productTypeSubsList = productIds.filter { it.isNotEmpty() }

        if (productTypeSubsList.isEmpty()) {
            activeSubscriptionCount = 0
            return 0
        }

        val plans: List<BillingPlan>? = purchaseList.filterNotNull().first()
        val activeSubs = plans
            ?.filter { it.isActive }

        // Folding from 0 means the result is never below 0, even if levels are negative.
        activeSubscriptionCount = activeSubs?.fold(0) { maxLevel, sub -> maxOf(maxLevel, sub.level) } ?: 0

        return activeSubscriptionCount
    }

    /**
     * Fetches owned purchases of one type through the library extension on Dispatchers.IO. A
     * connection is attempted first when not ready; if billingClient is still null afterwards, the
     * !! throws.
     */
    suspend fun queryPurchasesAsync(productType: String): List<Purchase> {
        if (!isReady) {
            startConnection()
        }
        return withContext(Dispatchers.IO) {
            billingClient!!.queryPurchasesAsync(productType).purchasesList
        }
    }

    /**
     * Opens the purchase screen for billingFlowParams and returns a j_2 describing the outcome.
     * Checks run in order: readiness, the client's g, connection, subscription support, extra
     * params, multi-item support and product-details support; after the g check, each failure is
     * logged to client.i, passed to client.D and returned. Only when every check passes is a buy
     * request submitted through client.G and its response awaited for up to 5000 ms; then
     * ProxyBillingActivity starts with the returned PendingIntent.
     */
    fun launchBillingFlow2(activity: Activity, billingFlowParams: h_2): j_2 {
        // When not ready it does not wait: a reconnect is launched in scope and a j_2 with a = -1
        // and the message below is returned at once, so the caller has to retry after connecting.
        if (!isReady) {
            val e = Exception("launchBillingFlow: BillingClient is not ready")
            val logger = ev.c_2.a
            logger.i("LogService")
            logger.e(e, "launchBillingFlow")
            scope.launch {
                connectAndWait()
            }

            val j = j_2()
            j.a = -1
            j.b = "BillingClient is not ready"

            return j
        }
        val client = billingClient!!
        var j: j_2
        // The whole flow needs client.g and the a field of its f_2; without them the result is
        // d0_2.s, which is logged but not passed to client.D.
        if (client.g != null && (client.g.c as f0_2).a != null) {
            if (!client.B()) {
                j = d0_2.l
                client.i.r(aq.a_2.q(2, 2, j))
                client.D(j)
            } else {
                val skuDetailsList = ArrayList<SkuDetails>()
                skuDetailsList.addAll(billingFlowParams.g as ArrayList<SkuDetails>)
                val productDetailsList: List<*> = billingFlowParams.f

                // The id and type come from skuDetails when zzak.zza yields one; otherwise they
                // come from productDetails2, which must then be non-null or the !! throws.
                val skuDetails = zzak.zza(skuDetailsList, null) as SkuDetails?
                val productDetails2 = zzak.zza(productDetailsList, null) as g_2?
                val productId: String
                val productType: String
                if (skuDetails != null) {
                    productId = skuDetails.a()
                    productType = skuDetails.b()
                } else {
                    val productDetails = productDetails2!!.a
                    productId = productDetails.c
                    productType = productDetails.d
                }

                // Subscription purchases are refused when the client's l flag is false.
                if (productType.equals("subs") && !client.l) {
                    zzb.zzk(
                        "BillingClient",
                        "Current client doesn't support subscriptions."
                    )
                    j = d0_2.n
                    client.i.r(
                        aq.a_2.q(
                            9,
                            2,
                            j
                        )
                    )
                    client.D(j)
                } else {
                    // Extra params count as present when an account or profile value is set, when
                    // the i_2 update params carry d or a non-zero a or b, or when either c or d of
                    // billingFlowParams is true.
                    val hasExtraParams: Boolean = (billingFlowParams.a != null) || (billingFlowParams.b != null) ||
                            (billingFlowParams.e as i_2).d != null ||
                            (billingFlowParams.e as i_2).a != 0 || (billingFlowParams.e as i_2)
                        .b != 0 || billingFlowParams.c || billingFlowParams.d
                    if (hasExtraParams && !client.n) {
                        zzb.zzk(
                            "BillingClient",
                            "Current client doesn't support extra params for buy intent."
                        )
                        j = d0_2.h
                        client.i.r(
                            aq.a_2.q(
                                18,
                                2,
                                j
                            )
                        )
                        client.D(j)
                    } else if (skuDetailsList.size > 1 && !client.s) {
                        zzb.zzk(
                            "BillingClient",
                            "Current client doesn't support multi-item purchases."
                        )
                        j = d0_2.o
                        client.i.r(
                            aq.a_2.q(
                                19,
                                2,
                                j
                            )
                        )
                        client.D(j)
                    } else if (productDetailsList
                            .isNotEmpty() && !client.t
                    ) {
                        zzb.zzk(
                            "BillingClient",
                            "Current client doesn't support purchases with ProductDetails."
                        )
                        j = d0_2.q
                        client.i.r(
                            aq.a_2.q(
                                20,
                                2,
                                j
                            )
                        )
                        client.D(j)
                    } else {
                        val future: Future<*>?
                        val errorCode: Int
                        // With flag n the full request bundle is built and sent through a0_2;
                        // without it only id and type go through b0_2, and errorCode records which
                        // path was taken for the failure log.
                        if (client.n) {
                            val enablePendingPurchases = client.o
                            val enableAlternativeBilling = client.w
                            val libraryVersion = client.e
                            val bundle = Bundle()
                            bundle.putString("playBillingLibraryVersion", libraryVersion)
                            val updateParams = billingFlowParams.e as i_2
                            // b takes precedence over a for prorationMode: b = 2 and a = 1 puts 2,
                            // and both 0 puts nothing.
                            if (updateParams.b != 0) {
                                bundle.putInt("prorationMode", updateParams.b)
                            } else if (updateParams.a != 0) {
                                bundle.putInt("prorationMode", updateParams.a)
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.a as String?)) {
                                bundle.putString("accountId", billingFlowParams.a as String?)
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.b as String?)) {
                                bundle.putString("obfuscatedProfileId", billingFlowParams.b as String?)
                            }
                            if (billingFlowParams.d) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList(
                                    "skusToReplace",
                                    ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                                )
                            }
                            if (!TextUtils.isEmpty(updateParams.c as String?)) {
                                bundle.putString("oldSkuPurchaseToken", updateParams.c as String?)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null)
                            }
                            if (!TextUtils.isEmpty(updateParams.d as String?)) {
                                bundle.putString("originalExternalTransactionId", updateParams.d as String?)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null)
                            }
                            if (enablePendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true)
                            }
                            if (enableAlternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true)
                            }
                            val listKey = dIgWyjMw.jzPvfoHGJD
                            if (!skuDetailsList.isEmpty()) {
                                val skuDetailsTokens = ArrayList<String>()
                                val offerIdTokens = ArrayList<String>()
                                val offerIds = ArrayList<String>()
                                val offerTypes = ArrayList<Int>()
                                val extraIds = ArrayList<String>()
                                var hasOfferIdToken = false
                                var hasOfferId = false
                                var hasOfferType = false
                                var hasExtraId = false
                                // Each SKU adds one entry to every offer list, even an empty one,
                                // so the lists stay index-aligned with skuDetailsList; a list goes
                                // into the bundle only if at least one entry is non-empty
                                // (non-zero for types). Example: two SKUs where only the second
                                // has offer_id "x" give SKU_OFFER_ID_LIST ["", "x"].
                                for (details in skuDetailsList) {
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"))
                                    }
                                    // The camel-case key is read first, and the snake-case key
                                    // only when the first is empty.
                                    var offerIdToken = details.b.optString("offerIdToken")
                                    if (offerIdToken.isEmpty()) {
                                        offerIdToken = details.b.optString("offer_id_token")
                                    }
                                    val offerId = details.b.optString("offer_id")
                                    val offerType = details.b.optInt("offer_type")
                                    val extraId = details.b.optString(qmfXXJIlPWUD.OPkTmKdClMamk)
                                    offerIdTokens.add(offerIdToken)
                                    hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                    offerIds.add(offerId)
                                    hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                    offerTypes.add(offerType)
                                    hasOfferType = hasOfferType or (offerType != 0)
                                    hasExtraId = hasExtraId or !TextUtils.isEmpty(extraId)
                                    extraIds.add(extraId)
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (hasOfferIdToken) {
                                    bundle.putStringArrayList(listKey, offerIdTokens)
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                }
                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                }
                                if (hasExtraId) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", extraIds)
                                }
                                // The first SKU is the main item; indices 1 and up go, in the same
                                // order, into additionalSkus and additionalSkuTypes.
                                if (skuDetailsList.size > 1) {
                                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                    for (index in 1 until skuDetailsList.size) {
                                        additionalSkus.add(skuDetailsList[index].a())
                                        additionalSkuTypes.add(skuDetailsList[index].b())
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            } else {
                                // This path always puts the offer token list under listKey, even
                                // when every token is empty, while the other lists are put only
                                // when non-empty; index 0 is the main product and later ones
                                // become additional SKUs.
                                val additionalSkus = ArrayList<String>(productDetailsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(productDetailsList.size - 1)
                                val skuDetailsTokens = ArrayList<String>()
                                val offerTokens = ArrayList<String>()
                                val extraIds = ArrayList<String>()
                                for (index in 0 until productDetailsList.size) {
                                    val productDetailsParams = productDetailsList[index] as g_2
                                    val productDetails = productDetailsParams.a
                                    if (!productDetails.g.isEmpty()) {
                                        skuDetailsTokens.add(productDetails.g)
                                    }
                                    offerTokens.add(productDetailsParams.b)
                                    if (!TextUtils.isEmpty(productDetails.h)) {
                                        extraIds.add(productDetails.h)
                                    }
                                    if (index > 0) {
                                        additionalSkus.add((productDetailsList[index] as g_2).a.c)
                                        additionalSkuTypes.add((productDetailsList[index] as g_2).a.d)
                                    }
                                }
                                bundle.putStringArrayList(listKey, offerTokens)
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (!extraIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", extraIds)
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            }
                            // Any bundle that carries listKey needs flag q, so when q is false
                            // every product-details purchase, and any SKU purchase with an offer
                            // id token, fails here with d0_2.p.
                            if (bundle.containsKey(listKey) && !client.q) {
                                j = d0_2.p
                                client.i.r(aq.a_2.q(21, 2, j))
                                client.D(j)
                                return j
                            }
                            val hasPackageName: Boolean
                            // The package name comes from the SKU details first and from the
                            // product details only when that is empty; hasPackageName then feeds
                            // the apiVersion choice.
                            if (skuDetails == null || TextUtils.isEmpty(skuDetails.b.optString("packageName"))) {
                                if (productDetails2 != null &&
                                    !TextUtils.isEmpty(productDetails2.a.b.optString("packageName"))
                                ) {
                                    bundle.putString("skuPackageName", productDetails2.a.b.optString("packageName"))
                                    hasPackageName = true
                                } else {
                                    hasPackageName = false
                                }
                            } else {
                                bundle.putString("skuPackageName", skuDetails.b.optString("packageName"))
                                hasPackageName = true
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null)
                            }
                            // A PROXY_PACKAGE extra on the launching activity's intent is
                            // forwarded along with its version name, or with "package not found"
                            // when the package manager does not know the package.
                            val activityIntent = activity.intent
                            if (activityIntent == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.")
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                bundle.putString("proxyPackage", proxyPackage)
                                try {
                                    bundle.putString(
                                        "proxyPackageVersion",
                                        client.h.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                    )
                                } catch (e: PackageManager.NameNotFoundException) {
                                    bundle.putString("proxyPackageVersion", "package not found")
                                }
                            }
                            // The first matching rule wins: t with product details gives 17,
                            // otherwise r with a package name gives 15, otherwise o gives 9, and 6
                            // is the fallback. Example: a product-details purchase on a client
                            // with t false, r true and a package name gives 15.
                            val apiVersion = if (client.t && productDetailsList.isNotEmpty()) {
                                17
                            } else if (client.r && hasPackageName) {
                                15
                            } else if (client.o) {
                                9
                            } else {
                                6
                            }
                            // The request is submitted through client.G with a 5000 ms value and
                            // then awaited below for the same 5000 ms.
                            future = client.G(
                                a0_2(client, apiVersion, productId, productType, billingFlowParams, bundle),
                                5000L,
                                null,
                                client.f
                            )
                            errorCode = 78
                        } else {
                            future = client.G(b0_2(client, productId, productType, 0), 5000L, null, client.f)
                            errorCode = 80
                        }
                        try {
                            // A null future from client.G is reported as d0_2.l without waiting.
                            if (future == null) {
                                j = d0_2.l
                                client.i.r(aq.a_2.q(25, 2, j))
                                client.D(j)
                                return j
                            }
                            val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                            val responseCode = zzb.zzb(response, "BillingClient")
                            val debugMessage = zzb.zzg(response, "BillingClient")
                            // A non-zero response code is turned into a result by d0_2.a; the log
                            // code is 23 when a response bundle exists and errorCode (78 or 80)
                            // when it is null.
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                j = d0_2.a(responseCode, debugMessage)
                                client.i.r(aq.a_2.q(if (response != null) 23 else errorCode, 2, j))
                                client.D(j)
                                return j
                            }
                            // On success the PendingIntent under BUY_INTENT is wrapped in an
                            // intent for ProxyBillingActivity, which the activity starts; d0_2.k
                            // is returned only after that start.
                            val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
                            buyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(buyIntent)
                        } catch (e: TimeoutException) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                            j = d0_2.m
                            client.i.r(aq.a_2.q(4, 2, j))
                            client.D(j)
                            return j
                        } catch (e: CancellationException) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                            j = d0_2.m
                            client.i.r(aq.a_2.q(4, 2, j))
                            client.D(j)
                            return j
                        } catch (e: Exception) {
                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                            j = d0_2.l
                            client.i.r(aq.a_2.q(5, 2, j))
                            client.D(j)
                            return j
                        }
                        j = d0_2.k
                    }
                }
            }
        } else {
            j = d0_2.s
            client.i.r(aq.a_2.q(12, 2, j))
        }
        return j

    }

    /**
     * Every result is recorded in purchaseError first, so observers see failures and successes
     * alike. A non-zero a is reported as a Throwable and as a PREMIUM_PLAN_PURCHASED_FAILED event
     * carrying the first SKU of the first purchase, or an empty string when there is none; a zero
     * a passes the list to handlePurchases. Example: a = 1 with a null list sends product_id ""
     * and response_code "1".
     */
    override fun l(
        billingResult: j_2,
        list: List<Purchase>?
    ) {
       purchaseError.value = billingResult
       if (billingResult.a != 0) {
            ev.c_2.a.f(Throwable("onPurchasesUpdated: " + billingResult.a + " -- " + billingResult.b))
            val firstPurchase = list?.getOrNull(0)

            val skuId = firstPurchase?.b()?.getOrNull(0) ?: ""

            val bundle = Bundle().apply {
                putAll(
                    bundleOf(
                        "product_id" to skuId,
                        "response_code" to billingResult.a.toString()
                    )
                )
            }
            bf.a_2.a().a.zzy("PREMIUM_PLAN_PURCHASED_FAILED", bundle)
        } else {
            handlePurchases(list)
        }
    }

    fun handlePurchases(purchases: List<Purchase>?) {
        // A non-null list that differs by equality from purchasesState is stored before
        // queryPurchases runs; a null or unchanged list only triggers the refresh. Both paths run
        // in scope, so purchasesState has not changed yet when this returns.
        if (purchases != null && purchases != purchasesState.value) {
            scope.launch {
                purchasesState.value = purchases
                queryPurchases()
            }
            return
        }
        scope.launch {
            queryPurchases()
        }
    }

    /**
     * Ends the connection only when the client reports ready; otherwise the client and
     * purchasesState are left as they are. Teardown releases g, detaches the service connection,
     * unbinds, shuts down the executor in x, and in finally sets d to 3, so startConnection will
     * build a new client even if a step threw.
     */
    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        if (isReady) {
            val client = billingClient
            if (client != null) {
                client.i.s(aq.a_2.r(12))
                try {
                    if (client.g != null) {
                        client.g.B()
                    }
                    if (client.k != null) {
                        val serviceConnection = client.k
                        synchronized(serviceConnection.a) {
                            serviceConnection.c = null
                            serviceConnection.b = true
                        }
                    }

                    // unbindService runs only while both k and j are set, and k is cleared
                    // afterwards, so a repeated teardown does not unbind twice.
                    if (client.k != null && client.j != null) {
                        zzb.zzj("BillingClient", "Unbinding from service.")
                        client.h.unbindService(client.k)
                        client.k = null
                    }
                    client.j = null
                    val executorService = client.x
                    if (executorService != null) {
                        executorService.shutdownNow()
                        client.x = null
                    }
                } catch (e: Exception) {
                    zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    client.d = 3
                }
            }
            // Dropping the reference makes isReady false and lets the next startConnection create
            // a fresh client.
            billingClient = null
            purchasesState.update { null }

        }
    }

    /**
     * Returns at once when already ready, otherwise runs startConnection and ignores its Boolean;
     * coroutineScope makes it return only after that call has completed.
     */
    suspend fun connectAndWait() {
        coroutineScope {
            val ready = isReady
            if (ready) return@coroutineScope

            startConnection()
        }
    }
}
