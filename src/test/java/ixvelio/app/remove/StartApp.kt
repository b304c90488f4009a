package ixvelio.app.remove

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: boots the app under Robolectric as Android does (the Application from the
 * manifest, then the launcher activity, or the screen given by -Dstart.activity with
 * -Dstart.extra.NAME=VALUE extras and -Dstart.data=URI) and follows the screens that the app opens,
 * printing each one and saving a PNG of it in target/screens. -Dstart.click=A,B taps the controls
 * showing those texts, in order, as they appear. The API server stand-in is started first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        server.ApiServerStandIn.start(443, 0)
        val screens = Navigator(compose).run(startIntent(), System.getProperty("start.click").orEmpty()
            .split(',').filter { it.isNotBlank() }.toMutableList())
        println("screens: " + screens.joinToString(" -> "))
    }

    companion object {
        fun startIntent(): Intent {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val name = System.getProperty("start.activity")
                ?: return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            return Intent().setClassName(app, name).apply {
                System.getProperty("start.data")?.let { data = Uri.parse(it) }
                System.getProperties().stringPropertyNames().filter { it.startsWith("start.extra.") }
                    .forEach { putExtra(it.removePrefix("start.extra."), System.getProperty(it)) }
            }
        }
    }
}

/** Follows the app from one screen to the next as its activities start one another. */
class Navigator(private val compose: androidx.compose.ui.test.junit4.ComposeTestRule) {
    val out = File("target/screens").apply { mkdirs() }
    var current: Activity? = null

    fun run(first: Intent, clicks: MutableList<String>, maxScreens: Int = 12): List<String> {
        val seen = mutableListOf<String>()
        var intent: Intent? = first
        while (intent != null && seen.size < maxScreens) {
            val component = intent.component ?: break.also { println("leaves the app: $intent") }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            current = activity
            seen += type.simpleName
            println("screen ${seen.size}: ${type.name}")
            var next = settle(activity)
            save(activity, "%02d-%s".format(seen.size, type.simpleName))
            while (next == null && clicks.isNotEmpty() && click(activity, clicks.first())) {
                clicks.removeAt(0)
                next = settle(activity)
                save(activity, "%02d-%s-after-click".format(seen.size, type.simpleName))
            }
            intent = next
        }
        return seen
    }

    /** Runs the main looper, with real time for background work, until the screen starts another
     *  activity or nothing more happens for a while. */
    fun settle(activity: Activity, seconds: Int = 12): Intent? {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.isFinishing && System.currentTimeMillis() > end - seconds * 900L) break
            Thread.sleep(20)
        }
        return null
    }

    fun click(activity: Activity, text: String): Boolean {
        findView(activity.window.decorView, text)?.let { it.performClick(); return true }
        val nodes = compose.onAllNodes(hasText(text, ignoreCase = true) and hasClickAction()).fetchSemanticsNodes()
        if (nodes.isEmpty()) return false
        compose.onAllNodes(hasText(text, ignoreCase = true) and hasClickAction())[0].performClick()
        return true
    }

    private fun findView(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.text.toString().equals(text, true) && v.isClickable) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), text)?.let { return it }
        return null
    }

    fun save(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File(out, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
