package com.dorritor.ja.catalogue

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as the README's start command runs it (the stand-in API server runs, AppTestRunner): the launcher
 * activity (or, with -Dstart.link=URL, the activity that takes that VIEW intent), each activity that one starts
 * in turn, until the app rests; what the screen shows is written to target/start/ (screen.png, texts.txt).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    private fun launch(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        var activity: Activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component?.className ?: app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
            activity = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
        }
        record(activity)
        return activity
    }

    private fun record(activity: Activity) {
        val out = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        File(out, "texts.txt").writeText(activity.javaClass.name + "\n" + texts.joinToString("\n"))
    }

    @Test
    fun launcherReachesHome() {
        // A later start: a first one rests on the startup consent (StartupConsentFragmentTest goes on from there).
        (RuntimeEnvironment.getApplication() as App).userRepository.isOnboardingCompleted = true
        val link = System.getProperty("start.link")
        val intent = if (link.isNullOrEmpty())
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().packageName)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().packageName)
        assertTrue(launch(intent) is HomeActivity)
    }
}
