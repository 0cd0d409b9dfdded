/*
 * Drives the force-update screen through Firebase Remote Config defaults. Requiring one version
 * above the installed one makes the start's status check launch ForceUpdateActivity, whose button
 * opens the configured store URL as a VIEW intent. Lowering the requirement to the installed
 * version and cycling pause and resume makes the screen check again and leave for HomeActivity
 * while finishing.
 */
package com.dorritor.ja.catalogue.view.mobile.forceupdate

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ForceUpdateFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Twenty rounds of 100 ms looper time, each with a 20 ms real sleep, let asynchronous config
     * and status work finish.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun updateButtonOpensTheStoreUrlAndTheScreenEndsOnceNoUpdateIsNeeded() {
        val config = FirebaseRemoteConfig.getInstance()
        // The installed version code is cut to an Int; for an installed 12, the next line requires
        // 13.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()
        // Every key's current value is carried into the defaults, and the two pairs added after it
        // override only their own keys.
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } +
            ("forceupdate_app_version" to installed + 1) + ("forceupdate_url" to "https://store.example/app"))
        app.startUseCase.checkAppStatus()
        idle()
        val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = screen.get()
        idle()
        val shown = views(activity.window.decorView)
        assertTrue(shown.any { it is TextView && it.text.toString() == config.getString("forceupdate_text") })
        // single fails the test if the screen shows more or fewer than one Button.
        shown.single { it is Button }.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://store.example/app"), opened.data)

        // Once the installed version is enough again, the screen re-checks on resume and leaves for home.
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } +
            ("forceupdate_app_version" to installed))
        // Pausing and resuming the same controller runs the screen's resume check against the
        // lowered version.
        screen.pause().resume()
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
