// Left out (can't compile: copies of library internals): members/branches moved verbatim out of DispatchCallback.kt; see README.
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import blocking.BlockingCalls
import blocking.CallMode
import blocking.CallerThreadExecutor

import campaignapi.CampaignServiceMethods
import campaignapi.ResponseBuilder

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.developers.mobile.targeting.proto.ClientSignalsProto.ClientSignals
import com.google.firebase.inappmessaging.internal.RateLimitProto.Counter
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse

import config.FetchHandler
import config.FetchMetadata
import config.RealtimeHttpClient

import configexceptions.ConfigServerException
import configexceptions.FetchThrottledException

import functions.Mapper
import functions.Procedure

import protoutil.ProtoMarshaller

import ratelimit.RateLimitRule

import reactive.Maybes

import requests.RequestRegistry

import rpc.RpcCallOptions
import rpc.RpcChannel
import rpc.RpcDeadline
import rpc.RpcMethod
import rpc.RpcMethodType

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import ixvelio.app.remove.screen.premium.constants.ServiceNames
    /**
     * Kind 7 matches none of the 4, 5 or 6 cases in then(), so instances built by this constructor
     * reach its final branch, which reads the connection task and the realtime HTTP client.
     */
    constructor(client: RealtimeHttpClient, connectionTask: Task<*>) : this(7, connectionTask, client)

    /**
     * Removes the entry keyed by the payload string from the registry's pending map, holding the
     * registry's lock for the removal. The task argument is not read.
     */
    private fun removePendingRequest(task: Task<Any?>) {
        val registry = owner as RequestRegistry
        val key = payload as String
        synchronized(registry) {
            registry.pending.remove(key)
        }
    }

    /**
     * Kind 1 builds a blocking eligible-campaigns fetch for one installation and returns the
     * response with its expiry normalized; every other kind increments one rate-limit counter and
     * returns a rebuilt RateLimit.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            1 -> {
                val streamManager = owner as MessageStreamManager
                val impressions = payload as CampaignImpressionList
                val installation = value as InstallationInfo
                val apiClient = streamManager.apiClient
                val installer = apiClient.providerInstaller
                // Security provider installation is attempted before any network work. Both
                // checked failures are only printed, so the fetch continues either way.
                try {
                    ProviderInstaller.installIfNeeded(installer.context)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }
                val grpcClient = apiClient.grpcClientProvider.get() as CampaignGrpcClient
                val requestBuilder = FetchEligibleCampaignsRequest.newBuilder()
                apiClient.firebaseApp.ensureActive()
                requestBuilder.setProjectNumber(apiClient.firebaseApp.options.senderId)
                requestBuilder.addAllAlreadySeenCampaigns(impressions.alreadySeenCampaignsList)
                val signalsBuilder = ClientSignals.newBuilder()
                // Client signals carry the SDK level as text (for example "33"), the default
                // locale string (for example "en_US") and the default time-zone id.
                signalsBuilder.setPlatformVersion(Build.VERSION.SDK_INT.toString())
                signalsBuilder.setLanguageCode(Locale.getDefault().toString())
                signalsBuilder.setTimeZone(TimeZone.getDefault().id)
                val context = apiClient.context
                var interrupted = false
                // If the package lookup fails, versionName is null. The isEmpty check then skips
                // setAppVersion, and it also skips an empty name.
                val versionName: String? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.message
                    null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.setAppVersion(versionName)
                }
                requestBuilder.setClientSignals(signalsBuilder.build() as ClientSignals)
                val appInfoBuilder = ClientAppInfo.newBuilder()
                apiClient.firebaseApp.ensureActive()
                appInfoBuilder.setAppId(apiClient.firebaseApp.options.appId)
                appInfoBuilder.setInstallationId(installation.installationId)
                appInfoBuilder.setInstallationToken(installation.authToken.token)
                requestBuilder.setRequestingClientApp(appInfoBuilder.build() as ClientAppInfo)
                val request = requestBuilder.build() as FetchEligibleCampaignsRequest
                val stub = grpcClient.stub
                val channel = stub.a as RpcChannel
                val callOptions = stub.b as RpcCallOptions
                // 30000 ms becomes 30,000,000,000 ns. That deadline goes into new options built
                // from the stub's call options, which are then used for this call.
                val deadline = RpcDeadline(TimeUnit.MILLISECONDS.toNanos(30000L))
                val deadlineOptions = RpcCallOptions.toBuilder(callOptions)
                deadlineOptions.deadline = deadline
                val timedOptions = RpcCallOptions(deadlineOptions)
                com.bumptech.glide.f_2.y(channel, "channel")
                // Lazy creation of the method descriptor. The static field is read once without a
                // lock. If it is null, it is read again inside the class lock, so when two threads
                // race, only the first one builds and stores the descriptor.
                var method = CampaignServiceMethods.fetchEligibleCampaignsMethod
                if (method == null) {
                    synchronized(CampaignServiceMethods::class.java) {
                        method = CampaignServiceMethods.fetchEligibleCampaignsMethod
                        if (method == null) {
                            method = RpcMethod(
                                RpcMethodType.UNARY,
                                RpcMethod.fullMethodName(ServiceNames.CAMPAIGN_SERVICE, "FetchEligibleCampaigns"),
                                ProtoMarshaller(FetchEligibleCampaignsRequest.getDefaultInstance()),
                                ProtoMarshaller(FetchEligibleCampaignsResponse.getDefaultInstance()),
                                null, false, false, true
                            )
                            CampaignServiceMethods.fetchEligibleCampaignsMethod = method
                        }
                    }
                }
                // The options are marked BLOCKING and given a caller-thread executor. This thread
                // then runs the call's queued work itself by draining the executor until the
                // future reports done.
                val executor = CallerThreadExecutor()
                val blockingOptions = RpcCallOptions.toBuilder(
                    timedOptions.withOption(BlockingCalls.CALL_TYPE_KEY, CallMode.BLOCKING)
                )
                blockingOptions.executor = executor
                val call = channel.newCall(method, RpcCallOptions(blockingOptions))
                val result = try {
                    val future = BlockingCalls.startUnaryCall(call, request)
                    // An interrupt does not stop the loop. It cancels the call with a message and
                    // records the flag, and the loop keeps draining until the future completes.
                    while (!future.isDone) {
                        try {
                            executor.waitAndDrain()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            call.cancel("Thread interrupted", e)
                        }
                    }
                    executor.shutdown()
                    BlockingCalls.getUnchecked(future)
                } catch (e: RuntimeException) {
                    throw BlockingCalls.cancelAndThrow(call, e)
                } catch (e: Error) {
                    throw BlockingCalls.cancelAndThrow(call, e)
                } finally {
                    // waitAndDrain's InterruptedException was swallowed, so the thread's interrupt
                    // flag is set again before returning or throwing.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
                var response = result as FetchEligibleCampaignsResponse
                // Expiry is kept when it lies between one minute and three days ahead; otherwise one day is used.
                val expiration = response.expirationEpochTimestampMillis
                // Example with now = 1,000,000 ms: an expiry from 1,060,000 to 260,200,000 (now
                // plus 259,200,000 ms for three days) is returned unchanged. Each bound reads the
                // clock separately.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + System.currentTimeMillis()) {
                    if (response.expirationEpochTimestampMillis <= TimeUnit.DAYS.toMillis(3L) + System.currentTimeMillis()) {
                        return response
                    }
                }
                // Any out-of-range expiry, such as 0 or ten days ahead, is replaced with the
                // current time plus 86,400,000 ms, which is one day.
                val responseBuilder = response.toBuilder() as ResponseBuilder
                responseBuilder.setExpiration(TimeUnit.DAYS.toMillis(1L) + System.currentTimeMillis())
                response = responseBuilder.build() as FetchEligibleCampaignsResponse
                response
            }
            else -> {
                // The counter's value is raised by one, for example from 4 to 5. It is then stored
                // under the rule's limiter key in a new RateLimit built from the old one,
                // replacing any counter already under that key.
                val rateLimits = owner as RateLimit
                val rule = payload as RateLimitRule
                val counter = value as Counter
                val counterBuilder = Counter.newBuilder(counter)
                counterBuilder.copyOnWrite()
                counterBuilder.setValue(counter.value + 1L)
                val updatedCounter = counterBuilder.build() as Counter
                val rateLimitsBuilder = RateLimit.newBuilder(rateLimits)
                rateLimitsBuilder.putLimits(rule.limiterKey, updatedCounter)
                rateLimitsBuilder.build() as RateLimit
            }
        }
    }


    /**
     * Caches the payload RateLimit in the owning store, wrapped as a Maybe that holds that value.
     */
    override fun run() {
        val store = owner as RateLimitStore
        store.cachedLimits = Maybes.just(payload as RateLimit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 4 clears the pending-request entry and returns the same task, so the next
            // continuation sees the original outcome.
            4 -> {
                removePendingRequest(task)
                task
            }
            // Kind 5 records the fetch outcome in preferences. On success it writes status -1 plus
            // the payload time in milliseconds. On failure it writes 2 for a throttled fetch and 1
            // for any other exception. A failed task with a null exception writes nothing. The
            // task is returned unchanged in every case.
            5 -> {
                val handler = owner as FetchHandler
                val fetchTime = payload as Date
                if (task.isSuccessful) {
                    val metadata = handler.metadata
                    // Every preference write here is made while holding metadata.lock.
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is FetchThrottledException) {
                            val metadata = handler.metadata
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = handler.metadata
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                task
            }
            // Kind 6 passes an interval of 0, the task and the payload map to fetchWithInterval
            // and returns its result.
            6 -> (owner as FetchHandler).fetchWithInterval(0L, task, payload as Map<String, String>)
            else -> {
                // Handles one realtime connection attempt. It reads the response code, starts
                // auto-fetch on HTTP 200, and always closes the connection before deciding whether
                // to retry or report an error.
                val client = payload as RealtimeHttpClient
                val connectionTask = owner as Task<HttpURLConnection>
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed connection task is turned into an IOException. The catch below
                    // swallows it, so responseCode stays null, and a null code counts as
                    // retryable.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    // httpConnectionRunning is true only between here and the finally block, which
                    // clears it however the try block exits.
                    synchronized(client) {
                        client.httpConnectionRunning = true
                    }
                    connection = connectionTask.result
                    responseCode = connection.responseCode
                    // On HTTP 200, retries are reset to 8 and backoff is cleared before auto-fetch
                    // starts. The connection is closed in finally only after listen() returns.
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.httpRetriesRemaining = 8
                        }
                        client.metadata.setRealtimeBackoff(0, FetchMetadata.NO_BACKOFF)
                        client.startAutoFetch(connection).listen()
                    }
                } catch (e: IOException) {
                    // Connection failures fall through to the retry handling below.
                } finally {
                    RealtimeHttpClient.closeConnection(connection)
                    synchronized(client) {
                        client.httpConnectionRunning = false
                    }
                    // A null code or a retryable status records a failed connection at the client
                    // clock's time and then retries after backoff. Code 200 retries without
                    // recording a failure. Any other code, such as 400, is reported as a
                    // ConfigServerException.
                    val retryable = responseCode == null || RealtimeHttpClient.isRetryableStatus(responseCode)
                    if (retryable) {
                        client.recordFailedConnection(Date(client.clock.currentTimeMillis()))
                    }
                    if (retryable || responseCode == 200) {
                        client.retryWhenBackoffEnds()
                    } else {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // For 403, the message is parsed from the connection's error stream. The
                        // connection is non-null here, because a response code was read from it.
                        val errorMessage = if (responseCode == 403) {
                            RealtimeHttpClient.parseErrorStream(connection!!.errorStream)
                        } else {
                            message
                        }
                        client.reportServerError(ConfigServerException(responseCode!!, errorMessage, 0))
                    }
                }
                // The task always resolves to null, so a caller of this task never receives a
                // connection failure or server error through it.
                Tasks.forResult(null)
            }
        }
    }
