package ixvelio.app.remove

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit
import prefs.dataStore
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Color
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import filter.LutFilterBase
import galtavik.WhiteningFilter

/**
 * The start command: boots the app under Robolectric as Android does (the Application from the
 * manifest, then the launcher activity, or the screen given by -Dstart.activity with
 * -Dstart.extra.NAME=VALUE extras (VALUE uri:X gives a Uri) and -Dstart.data=URI) and follows the screens that the app opens,
 * printing each one and saving a PNG of it in target/screens. -Dstart.click=A,B taps the controls
 * showing those texts, in order, as they appear, as a finger does (a disabled one takes no tap) ("back" presses the back key, "scroll" swipes the list up, "type:TEXT" types TEXT
 * into the screen's text field). The API server stand-in is started first;
 * -Dstart.config.KEY=VALUE has the remote-config stand-in serve VALUE under KEY; -Dstart.launches=N starts the app N times,
 * closing its screens after each launch but the last, which takes the clicks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        serve()
        // "@drawable/NAME" or "@string/NAME" in a served value stands for the resource's id in this build (SERVICES_CONFIG_V2's icons and labels)
        val res = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        System.getProperties().stringPropertyNames().filter { it.startsWith("start.config.") }.forEach {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.serveForTest(it.removePrefix("start.config."), Regex("\"@(\\w+)/(\\w+)\"")
                .replace(System.getProperty(it)) { m -> res.getIdentifier(m.groupValues[2], m.groupValues[1], "ixvelio.app.remove").toString() }) }
        MediaStoreStandIn.add(Integer.getInteger("start.images", 0), Integer.getInteger("start.videos", 0))
        val navigator = Navigator(compose, true)
        // -Dstart.launches=N: the app is started and its screens (home among them) closed N - 1 times before the launch that takes the clicks
        repeat(Integer.getInteger("start.launches", 1) - 1) { navigator.run(startIntent(), mutableListOf()); navigator.close() }
        val screens = navigator.run(startIntent(), System.getProperty("start.click").orEmpty()
            .split(',').filter { it.isNotBlank() }.toMutableList())
        println("screens: " + screens.joinToString(" -> ") + " (clicks: " + System.getProperty("start.click") + ")")
    }

    companion object {
        /** Starts the API server stand-in once for all the tests that run in this JVM. */
        fun serve() {
            try { server.ApiServerStandIn.start(443, 0) } catch (e: java.net.BindException) { /* already serving */ }
        }

        /** The next test starts as a new install: the preferences DataStore (one per JVM) is emptied. */
        fun clearPreferences() = writePreferences {
            ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.edit { it.clear() }
        }

        /** Writes the preferences DataStore; the main looper keeps running meanwhile, since an edit the app still
         *  has queued may need it (a blocking write on the main thread waits for it forever). */
        fun writePreferences(write: suspend () -> Unit) {
            val done = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { write() }
            val end = System.currentTimeMillis() + 30_000
            while (!done.isCompleted && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }

        fun startIntent(): Intent {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val name = System.getProperty("start.activity")
                ?: return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            return Intent().setClassName(app, name).apply {
                System.getProperty("start.data")?.let { data = Uri.parse(it) }
                System.getProperties().stringPropertyNames().filter { it.startsWith("start.extra.") }
                    .forEach { k -> val v = System.getProperty(k); val n = k.removePrefix("start.extra.")
                        if (v.startsWith("uri:")) putExtra(n, Uri.parse(v.removePrefix("uri:"))) else putExtra(n, v) }
            }
        }
    }
}

/** Follows the app from one screen to the next as its activities start one another. */
class Navigator(private val compose: androidx.compose.ui.test.junit4.ComposeTestRule, private val composeFirst: Boolean = false) {
    val out = File("target/screens").apply { mkdirs() }
    var current: Activity? = null
    val stack = mutableListOf<Activity>()
    /** The controllers of the screens opened, by activity (to pause, stop and resume them as the user comes and goes). */
    val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<*>>()
    /** The intents of the screens started for a result (startActivityForResult, the activity-result API). */
    private val forResult = mutableSetOf<Intent>()

    init { // the emulated phone, like every phone the app runs on, has OpenGL ES 2.0 (GPUImage checks it)
        val am = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.app.ActivityManager::class.java)
        shadowOf(am).setDeviceConfigurationInfo(android.content.pm.ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // and it has no Play Store: Play Integrity (the real library) can't bind its service and fails at once,
        // as on such a phone, instead of waiting for an answer forever (every backend request asks it first)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .declareActionUnbindable("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE")
        // its active network reaches the internet (Robolectric's default network lists no capabilities)
        val cm = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.net.ConnectivityManager::class.java)!!
        cm.getNetworkCapabilities(cm.activeNetwork)?.let { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // a mail app answers SENDTO mailto: (the start command prints the email handed to it as the app leaves for it)
        val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        val mail = android.content.ComponentName("mail.standin", "mail.standin.ComposeActivity").also { pm.addActivityIfNotPresent(it) }
        pm.addIntentFilterForActivity(mail, android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        // and a camera app, found for the two capture actions (camera() answers it)
        val camera = android.content.ComponentName("camera.standin", "camera.standin.Camera")
        pm.apply { addActivityIfNotPresent(camera)
            listOf(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, android.provider.MediaStore.ACTION_VIDEO_CAPTURE).forEach { addIntentFilterForActivity(camera,
                android.content.IntentFilter(it).apply { addCategory(Intent.CATEGORY_DEFAULT) }) } }
        // FileProvider keeps the folders of the first app it served in this JVM (an earlier test's): it reads this one's
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun run(first: Intent, clicks: MutableList<String>, maxScreens: Int = 12): List<String> {
        val seen = mutableListOf<String>()
        var intent: Intent? = first
        while (intent != null && seen.size < maxScreens) {
            val component = intent.component
            if (component == null) { println("leaves the app: $intent" + handed(intent)); break }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
            var activity = controller.get()
            controllers[activity] = controller
            stack += activity
            current = activity
            seen += type.simpleName
            println("screen ${seen.size}: ${type.name}")
            var next = settle(activity)
            save(activity, "%02d-%s".format(seen.size, type.simpleName))
            // a screen that closes by itself (Dexter's permission screen once answered) returns to the one below it
            while (next == null && activity.isFinishing && stack.size > 1) { activity = back(); next = settle(activity) }
            // "back" presses the back key (on the dialog showing over the screen, if one does); a screen that finishes so
            // returns to the one below it
            while (next == null && clicks.isNotEmpty() && (clicks.first() == "back" || click(activity, clicks.first()))) {
                @Suppress("DEPRECATION") if (clicks.removeAt(0) == "back") dialog()?.onBackPressed() ?: activity.onBackPressed()
                next = settle(activity)
                if (activity.isFinishing && stack.size > 1) { activity = back(); next = next ?: settle(activity) }
                save(activity, "%02d-%s-after-click".format(seen.size, activity.javaClass.simpleName))
            }
            // a screen that finished as it opened the next (sign-in going on to the splash) is gone then, as on Android
            if (next != null && activity.isFinishing) controllers[activity]!!.pause().stop().destroy()
            intent = next
        }
        return seen
    }

    /** What an intent leaving the app hands on (a chooser's: its intent's): the app found for it, and its to, subject and text (an email's body). */
    private fun handed(intent: Intent): String {
        val sent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent
        return sent.resolveActivity(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).let { if (it == null) "" else " to $it" } +
            mapOf(Intent.EXTRA_EMAIL to "to", Intent.EXTRA_SUBJECT to "subject", Intent.EXTRA_TEXT to "text").entries.joinToString("") { (k, name) ->
                @Suppress("DEPRECATION") sent.extras?.get(k)?.let { "\n  $name: " + (if (it is Array<*>) it.joinToString() else it) }.orEmpty() }
    }

    /** Closes every screen opened, the last first, as the user leaving the app does (home writes first_launch false). */
    fun close() {
        controllers.entries.reversed().forEach { (activity, controller) -> if (!activity.isDestroyed) controller.pause().stop().destroy() }
        controllers.clear(); stack.clear(); current = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The finished screen on top goes back to the open one below it (passing over screens finished too, as Dexter's
     *  permission screen), which gets its result code and data, as on Android, when it started it for a result. */
    private fun back(): Activity {
        val done = stack.removeAt(stack.size - 1)
        while (stack.size > 1 && stack.last().isFinishing) stack.removeAt(stack.size - 1)
        val below = stack.last().also { current = it }
        println("back to ${below.javaClass.name}")
        if (done.intent in forResult) shadowOf(below).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        return below
    }

    /** Runs the main looper, with real time for background work, until the screen starts another
     *  activity, nothing more happens for four seconds (nothing queued on the main looper, no other thread
     *  working, no child process, no coroutine delay pending) or the given seconds pass. */
    fun settle(activity: Activity, seconds: Int = 12): Intent? {
        val end = System.currentTimeMillis() + seconds * 1000L
        val looper = shadowOf(Looper.getMainLooper())
        var quietSince = System.currentTimeMillis()
        var cpu = otherThreadsCpu()
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(200))
            sitThroughAd()
            shadowOf(activity).nextStartedActivity?.let { started -> // its request (-1: none) tells whether a result is asked for
                generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent === started }
                    ?.let { if (it.requestCode >= 0) forResult += started }
                if (!answerPermissions(activity, started) && !camera(activity, started)) return started }
            if (activity.isFinishing && System.currentTimeMillis() > end - seconds * 900L) break
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            val busy = !looper.isIdle || looper.nextScheduledTaskTime != Duration.ZERO ||
                ProcessHandle.current().children().anyMatch { it.isAlive } || threadsWorking()
            if (busy || otherThreadsCpu() - cpu > 100_000_000L) { quietSince = now; cpu = otherThreadsCpu() }
            else if (now - quietSince >= 4000) break
        }
        return null
    }

    /** A coroutine delay is pending, or a thread of a pool runs a task (it may wait inside it, as GPUImage's image
     *  loader waits for its surface) rather than waiting in the pool for one; idle loops (OkHttp's coordinator, Glide's
     *  reference cleaner) aside. */
    private fun threadsWorking(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
        val frames = stack.map { it.className + "." + it.methodName }
        thread != Thread.currentThread() && (thread.name == "kotlinx.coroutines.DefaultExecutor" ||
            "java.util.concurrent.ThreadPoolExecutor.runWorker" in frames && "java.util.concurrent.ThreadPoolExecutor.getTask" !in frames &&
                frames.none { it == "okhttp3.internal.concurrent.TaskRunner.awaitTaskToRun" || it == "java.lang.ref.ReferenceQueue.remove" } ||
            "kotlinx.coroutines.scheduling.CoroutineScheduler\$Worker.runWorker" in frames &&
                frames.none { it.endsWith("\$Worker.tryPark") || it.endsWith("\$Worker.park") })
    }

    /** The CPU time (ns) that the JVM's threads other than this one have used. */
    private fun otherThreadsCpu(): Long {
        val bean = java.lang.management.ManagementFactory.getThreadMXBean()
        val me = Thread.currentThread().id
        return bean.allThreadIds.filter { it != me }.sumOf { bean.getThreadCpuTime(it).coerceAtLeast(0) }
    }

    /** A user sits through a full-screen ad that has no reward: the stand-in's placeholder is tapped (a rewarded
     *  ad is the test's to watch or close). */
    private fun sitThroughAd() {
        val dialog = dialog() ?: return
        val label = dialog.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? TextView ?: return
        if (label.text == "Interstitial ad" || label.text == "App open ad") tap(label, label.text.toString()).also { println("ad watched: ${label.text}") }
    }

    /** Answers the app's permission request as a user would: allows it, or refuses it with
     *  -Dstart.permissions=deny. */
    private fun answerPermissions(activity: Activity, intent: Intent): Boolean {
        if (intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) return false
        // the request may come from a screen below this one (it started before the request ran)
        val asking = (stack + activity).lastOrNull { shadowOf(it).lastRequestedPermission != null } ?: return false
        val request = shadowOf(asking).lastRequestedPermission
        val allow = System.getProperty("start.permissions") != "deny"
        if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        println("permissions ${if (allow) "allowed" else "refused"}: ${request.requestedPermissions.joinToString()}")
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (allow) 0 else -1 })
        return true
    }

    /** The user cancels the camera: it takes nothing and returns RESULT_CANCELED. */
    var cameraCancels = false

    /** The stand-in camera takes a photo (a disc on blue), or a 6 s MP4 of it as MediaStoreStandIn makes videos, into the
     *  request's EXTRA_OUTPUT and returns RESULT_OK to the screen that asked. */
    private fun camera(activity: Activity, intent: Intent): Boolean {
        val video = intent.action == android.provider.MediaStore.ACTION_VIDEO_CAPTURE
        if (!video && intent.action != android.provider.MediaStore.ACTION_IMAGE_CAPTURE) return false
        if (cameraCancels) return true.also { println("camera: cancelled"); shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null) }
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(80, 140, 230)) }
        Canvas(bitmap).drawCircle(240f, 300f, 110f, android.graphics.Paint().apply { color = Color.DKGRAY })
        val jpeg = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // the camera keeps its video, whose copies MediaMetadataRetriever reads as it (see ShadowVideoRetriever)
        val taken = if (!video) jpeg else File(activity.cacheDir, "camera-${System.nanoTime()}.mp4").apply {
            writeBytes(server.VideoTasks.mp4(List(6) { jpeg }, 480, 640, 6000)); MediaStoreStandIn.videoFiles += this
            val src = org.robolectric.shadows.util.DataSource.toDataSource(path)
            mapOf(9 to "6000", 18 to "480", 19 to "640", 17 to "yes").forEach { (key, v) -> org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(src, key, v) }
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(src, 0, bitmap) }.readBytes()
        @Suppress("DEPRECATION") val out = intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(out)!!.use { it.write(taken) }
        println("camera: ${if (video) "video" else "photo"} taken into $out")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
        return true
    }

    fun click(activity: Activity, text: String): Boolean {
        // "scroll" swipes the screen's list up as a thumb does (home's top bar, with its Settings, shows once the list scrolls)
        if (text == "scroll") return compose.onAllNodes(androidx.compose.ui.test.hasScrollAction()).fetchSemanticsNodes().isNotEmpty()
            .also { if (it) compose.onAllNodes(androidx.compose.ui.test.hasScrollAction())[0].performTouchInput { swipeUp() } }
        // "#RRGGBB" sets the colour picker's wheel to that colour through the picker's own API (no tap names a colour)
        if (text.startsWith("#")) return dialog()?.findViewById<ixvelio.app.remove.screen.colorpicker.ColorPickerView>(R.id.color_picker_view)?.run {
            pureColor = Color.parseColor(text); alphaSlideBar?.refreshColor(); brightnessSlideBar?.refreshColor(); fireColorChanged() } != null
        // "type:TEXT" types TEXT into the screen's text field (a View screen's EditText; a Compose screen has none, and its field takes it)
        if (text.startsWith("type:")) return editText(activity.window.decorView)?.append(text.removePrefix("type:")) != null ||
            compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
            .also { if (it) compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[0].performTextInput(text.removePrefix("type:")) }
        // a dialog or bottom sheet that shows over the screen is searched first
        (dialog()?.let { findView(it.window!!.decorView, text) } ?: findView(activity.window.decorView, text))?.let { tap(it, text); return true }
        // a Compose image is tapped by its description where no text shows the word
        val shown = listOf(hasText(text, ignoreCase = true), hasContentDescription(text, ignoreCase = true)).map { it and hasClickAction() }
            .firstOrNull { compose.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() } ?: return false.also {
            println("no control shows \"$text\"; clickable: " + compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
        }
        compose.onAllNodes(shown)[0].apply { if (SemanticsProperties.Disabled in fetchSemanticsNode().config) println("tap \"$text\": disabled, nothing happens") }.performClick()
        return true
    }

    /** A finger's tap: down and up at the control's centre on screen, through the window it shows in (the dialog's or the
     *  screen's), so that whatever a finger would hit there takes it; a disabled control takes none. A control that its
     *  list or scroll view holds out of sight is swiped into view first. */
    private fun tap(v: View, text: String) {
        if (!v.isEnabled) return println("tap \"$text\": disabled, nothing happens")
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(time, time + action * 50L, action,
            at[0] + v.width / 2f, at[1] + v.height / 2f, 0).let { v.rootView.dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findView(v: View, text: String): View? {
        // a text in a clickable row (a label inside a LinearLayout with the click listener) taps the row
        if (v is TextView && v.isShown && v.text.toString().equals(text, true)) clickable(v)?.let { return it }
        // an image is tapped by its description (the first one showing it: "Photo" taps the first photo)
        if (v.isShown && v.contentDescription?.toString().equals(text, true)) clickable(v)?.let { return it }
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun editText(v: View): android.widget.EditText? = (v as? android.widget.EditText)?.takeIf { it.isShown }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    private fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun clickable(v: View): View? = if (v.isClickable) v else (v.parent as? View)?.let { clickable(it) }

    fun save(activity: Activity, name: String): File {
        // the start command draws what Compose has pending (a dialog a state change opens) first; an endless animation
        // (a spinner) keeps it busy, and then it is drawn as it stands after five seconds
        if (composeFirst) {
            val policy = androidx.test.espresso.IdlingPolicies.getMasterIdlingPolicy()
            androidx.test.espresso.IdlingPolicies.setMasterPolicyTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
            try { compose.waitForIdle() } catch (e: androidx.test.espresso.AppNotIdleException) {
            } finally { androidx.test.espresso.IdlingPolicies.setMasterPolicyTimeout(policy.idleTimeout, policy.idleTimeoutUnit) }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).also { root.draw(it) }
        dialog()?.window?.decorView?.let { canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f); it.draw(canvas) }
        return File(out, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

/** MediaStore under Robolectric: a provider for the "media" authority over one SQLite table, answering
 *  the app's queries as the device's media provider does; add(n) puts n generated photos in (-Dstart.images=N). */
class MediaStoreStandIn : android.content.ContentProvider() {
    private val db by lazy { android.database.sqlite.SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, " +
        "_display_name TEXT, _data TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER, " +
        "datetaken INTEGER, date_added INTEGER, date_modified INTEGER, bucket_id INTEGER, bucket_display_name TEXT, orientation INTEGER DEFAULT 0)") } }
    private fun type(uri: Uri) = mapOf("images" to 1, "video" to 3)[uri.pathSegments.getOrNull(1)]
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): android.database.Cursor =
        db.query("files", projection, listOfNotNull(type(uri)?.let { "media_type = $it" }, uri.lastPathSegment?.toLongOrNull()?.let { "_id = $it" },
            selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }, args, null, null, sort)
    // the paged form (the app's queries on API 29 and up): its sort, limit and offset, as MediaStore applies them
    override fun query(uri: Uri, projection: Array<String>?, q: android.os.Bundle?, signal: android.os.CancellationSignal?): android.database.Cursor {
        val sort = q?.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString { it + if (q.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == 1) " DESC" else "" }
        val page = if (q?.containsKey(ContentResolver.QUERY_ARG_LIMIT) == true) " LIMIT ${q.getInt(ContentResolver.QUERY_ARG_LIMIT)} OFFSET ${q.getInt(ContentResolver.QUERY_ARG_OFFSET)}" else ""
        return query(uri, projection, q?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), q?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), (sort ?: "_id") + page)
    }
    // an image the app saves (gallery insert) keeps only the columns this table has, and gets its file as on a device
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri = android.content.ContentUris.withAppendedId(uri,
        db.insert("files", null, android.content.ContentValues(values).apply { put("media_type", type(uri)); keySet().retainAll(columns)
            if (getAsString("_data") == null) put("_data", File(context!!.getExternalFilesDir("Pictures"), "${System.nanoTime()}.img").path) }))
    override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor = android.os.ParcelFileDescriptor.open(
        File(query(uri, arrayOf("_data"), null, null, null).use { it.moveToFirst(); it.getString(0) }), android.os.ParcelFileDescriptor.parseMode(mode))
    private val columns by lazy { db.rawQuery("SELECT * FROM files LIMIT 0", null).use { it.columnNames.toSet() } }
    override fun getType(uri: Uri) = query(uri, arrayOf("mime_type"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        /** The generated videos' files (ShadowVideoRetriever reads a copy of one as the video itself). */
        val videoFiles = mutableListOf<File>()

        /** The generated video whose bytes that file holds, else the path itself. */
        fun original(path: String): String = File(path).let { f -> videoFiles.firstOrNull { it.path != f.path && it.length() == f.length() &&
            it.readBytes().contentEquals(f.readBytes()) }?.path ?: path }

        /** videos: a video's file is an MP4 of its frame; Robolectric's MediaMetadataRetriever answers its size, 6 s and frames. */
        fun add(images: Int, videos: Int = 0) {
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, android.provider.MediaStore.AUTHORITY)
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "DCIM").apply { mkdirs() }
            val now = System.currentTimeMillis()
            repeat(images + videos) { i -> // a coloured backdrop with a round object on it
                val video = i >= images
                val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(android.graphics.Color.HSVToColor(floatArrayOf(i * 47f % 360, 0.5f, 0.9f)))
                Canvas(bitmap).drawCircle(240f, 300f, 110f, android.graphics.Paint().apply { color = android.graphics.Color.DKGRAY })
                val jpeg = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
                // a video: an MP4 of 6 s, one frame a second (JPEG samples; the player reads its duration, nothing decodes them)
                val file = File(dir, (if (video) "VID_%04d.mp4" else "IMG_%04d.jpg").format(i)).apply {
                    writeBytes(if (video) server.VideoTasks.mp4(List(6) { jpeg }, 480, 640, 6000) else jpeg) }
                if (video) videoFiles += file
                val uri = app.contentResolver.insert(if (video) android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
                    put("_display_name", file.name); put("_data", file.path); put("mime_type", if (video) "video/mp4" else "image/jpeg"); put("_size", file.length())
                    if (video) put("duration", 6000)
                    put("width", 480); put("height", 640); put("datetaken", now - i * 60_000L); put("date_added", now / 1000 - i * 60)
                    put("date_modified", now / 1000 - i * 60); put("bucket_id", 1); put("bucket_display_name", dir.name)
                })
                // keys: duration, video width, height, has video
                if (video) for (src in listOf(org.robolectric.shadows.util.DataSource.toDataSource(app, uri!!), org.robolectric.shadows.util.DataSource.toDataSource(file.path))) {
                    mapOf(9 to "6000", 18 to "480", 19 to "640", 17 to "yes").forEach { (key, v) -> org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(src, key, v) }
                    // its frame at 0 s, also at 1 µs, the time Robolectric's getFrameAtTime() without one asks for
                    for (t in longArrayOf(0, 1)) org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(src, t, bitmap)
                }
            }
        }
    }
}

/** The app copies a picked video into its own files before reading it: a copy of a generated video answers as that video
 *  (as the device's decoder reads the same bytes). Registered in robolectric.properties. */
@Implements(android.media.MediaMetadataRetriever::class)
class ShadowVideoRetriever : org.robolectric.shadows.ShadowMediaMetadataRetriever() {
    @Implementation
    override fun setDataSource(path: String) = super.setDataSource(MediaStoreStandIn.original(path))

    @Implementation
    override fun setDataSource(context: android.content.Context, uri: Uri) =
        if (uri.scheme == "file") super.setDataSource(MediaStoreStandIn.original(uri.path!!)) else super.setDataSource(context, uri)
}

/**
 * The JVM host has no OpenGL: GPUImage's off-screen render runs here on the CPU, with the fragment
 * shaders of the filters the photo editor uses (lookup, brightness, contrast, saturation) and the skin
 * filters worked per pixel; other filters pass the pixels through. Registered in robolectric.properties.
 */
@Implements(GPUImage::class)
class ShadowGPUImage {
    @RealObject lateinit var real: GPUImage

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap, recycle: Boolean): Bitmap {
        val filter = field<GPUImageFilter?>(GPUImage::class.java, real, "filter")
        val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val px = IntArray(out.width * out.height).also { out.getPixels(it, 0, out.width, 0, 0, out.width, out.height) }
        for (f in flatten(filter)) for (i in px.indices) px[i] = apply(f, px[i], (i % out.width + .5f) / out.width, (i / out.width + .5f) / out.height)
        out.setPixels(px, 0, out.width, 0, 0, out.width, out.height)
        return out
    }

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap): Bitmap = getBitmapWithFilterApplied(bitmap, false)

    private fun flatten(f: GPUImageFilter?): List<GPUImageFilter> =
        if (f is GPUImageFilterGroup) f.filters.flatMap { flatten(it) } else listOfNotNull(f)

    private fun apply(f: GPUImageFilter, c: Int, u: Float, v: Float): Int {
        var r = Color.red(c) / 255f; var g = Color.green(c) / 255f; var b = Color.blue(c) / 255f
        when (f) {
            is GPUImageBrightnessFilter -> field<Float>(GPUImageBrightnessFilter::class.java, f, "brightness").let { r += it; g += it; b += it }
            is GPUImageContrastFilter -> field<Float>(GPUImageContrastFilter::class.java, f, "contrast").let { r = (r - .5f) * it + .5f; g = (g - .5f) * it + .5f; b = (b - .5f) * it + .5f }
            is GPUImageSaturationFilter -> field<Float>(GPUImageSaturationFilter::class.java, f, "saturation").let { s ->
                val l = .2125f * r + .7154f * g + .0721f * b; r = l + (r - l) * s; g = l + (g - l) * s; b = l + (b - l) * s }
            is GPUImageLookupFilter -> {
                val lut = field<Bitmap?>(GPUImageTwoInputFilter::class.java, f, "bitmap") ?: return c
                val k = field<Float>(GPUImageLookupFilter::class.java, f, "intensity")
                // The 64 blue levels are 8x8 tiles of 64x64 (red across, green down), as the shader reads them.
                val tile = (b.coerceIn(0f, 1f) * 63f).toInt()
                val x = (tile % 8) * 64 + (r.coerceIn(0f, 1f) * 63f).toInt(); val y = (tile / 8) * 64 + (g.coerceIn(0f, 1f) * 63f).toInt()
                val n = lut.getPixel(x * lut.width / 512, y * lut.height / 512)
                r += (Color.red(n) / 255f - r) * k; g += (Color.green(n) / 255f - g) * k; b += (Color.blue(n) / 255f - b) * k
            }
            // the skin filters' soft light with their mask; off screen GPUImage reads the second texture upside
            // down (t2 = 1 - v), which the whitening shader flips back
            is LutFilterBase -> {
                val mask = f.bitmap ?: return c
                val white = f is WhiteningFilter
                val m = mask.getPixel((u * mask.width).toInt().coerceIn(0, mask.width - 1), ((if (white) v else 1 - v) * mask.height).toInt().coerceIn(0, mask.height - 1))
                fun soft(x: Float, o: Float) = if (o < .5f) x - (1 - 2 * o) * x * (1 - x) else x + (2 * o - 1) * (kotlin.math.sqrt(x) - x)
                val o = Color.red(m) / 255f
                if (white) { val k = o * .2f * f.degree; r = soft(r, .5f + k); g = soft(g, .5f + .75f * k); b = soft(b, .5f + .75f * k) }
                else { val d = f.degree; r += (soft(r, o) - r) * d; g += (soft(g, Color.green(m) / 255f) - g) * d; b += (soft(b, Color.blue(m) / 255f) - b) * d }
            }
        }
        fun v(x: Float) = (x.coerceIn(0f, 1f) * 255f + .5f).toInt()
        return Color.argb(Color.alpha(c), v(r), v(g), v(b))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(type: Class<*>, o: Any, name: String): T =
        type.getDeclaredField(name).apply { isAccessible = true }.get(o) as T
}

/** The JVM host has no OpenGL (EGL's native class init fails with an Error the cropper does not catch): the cropper's
 *  texture-size query answers the library's own fallback, its largest bitmap side of 2048. Registered in robolectric.properties. */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
class ShadowCropperBitmapUtils {
    @Implementation
    fun getMaxTextureSize(): Int = 2048
}
