/*
 * Checks the maintenance flow from remote config to the maintenance screen and back. Config values
 * are set as defaults, and startUseCase.checkAppStatus then records a start of the maintenance
 * screen. The test builds MaintenanceModeActivity from that recorded intent and asserts that the
 * configured text is shown. While maintenance is on, a pause and resume must start nothing and
 * leave the screen open. After maintenance is switched off, a pause and resume must start
 * HomeActivity and finish the screen.
 */
package com.dorritor.ja.catalogue.view.mobile.maintenance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MaintenanceModeFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val config = FirebaseRemoteConfig.getInstance()

    /**
     * Runs 20 rounds of 100 ms of looper time, each with 20 ms of real sleep between.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Copies every current key's string value into the defaults, then adds the given pairs on top.
     * A pair replaces the value of the same key, and values set by an earlier call stay unless a
     * later call replaces them.
     */
    private fun remoteConfig(vararg values: Pair<String, Any>) =
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } + values)

    @Test
    fun showsTheTextAndLeavesForHomeOnceMaintenanceEndsOnResume() {
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()
        // The version value is the installed version code plus one: a code of 42 puts 43 in the
        // config.
        remoteConfig("maintenance_enabled" to true, "maintenance_disabled_app_version" to installed + 1,
            "maintenance_text" to "Back at noon")
        app.startUseCase.checkAppStatus()
        idle()
        val screen = Robolectric.buildActivity(MaintenanceModeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        assertTrue(views(screen.get().window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Back at noon" })
        screen.pause().resume()
        idle()
        assertNull(shadowOf(screen.get()).nextStartedActivity)
        assertFalse(screen.get().isFinishing)

        // Only maintenance_enabled changes here; the text and the version keep the values copied
        // in by remoteConfig.
        remoteConfig("maintenance_enabled" to false)
        screen.pause().resume()
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        assertTrue(screen.get().isFinishing)
    }
}
