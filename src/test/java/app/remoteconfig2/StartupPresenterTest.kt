/*
 * Checks the app status gate by starting the splash and taking the intent it starts, then building
 * the consent activity from it so that its fragment resumes and runs the gate. Config values are
 * set through the client's setDefaultsAsync, keeping the keys already present. nextStarted polls
 * the application's started-activity queue while idling the main looper, because the check runs in
 * the background. The tests read which blocking activity is started: the order of precedence
 * between statuses, the flags of the force update start, and that a threshold equal to the
 * installed version blocks nothing.
 */
package app.remoteconfig2

import android.content.Intent
import android.os.Looper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The app status gate: on start and on each fragment resume the app picks Withdrawn, ForceUpdate, MaintenanceMode or Green. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartupPresenterTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The installed version code: the tests put thresholds at installed + 1 to block and at
     * installed to pass.
     */
    private val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()

    /** Sets values through the config client's own setDefaultsAsync, keeping the app's other values. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        // getKeysByPrefix("") lists every key and reads each back as a string; the given values
        // are added last, so they replace those keys while the others keep their current value.
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } + values)
    }

    /** The activity the app starts next from its own context, waiting for the gate's background check. */
    private fun nextStarted(): Intent? {
        // Up to 30 rounds of 100 ms looper time plus a 20 ms real sleep, about 3 s of looper time
        // in all; null means nothing was started in that window.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity removes the intent it returns from the queue, so each call sees
            // only starts not yet read.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The consent screen a first start opens once the splash ends; its fragment resumes. */
    private fun consentScreen(): ActivityController<StartupConsentActivity> {
        Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // firstNotNullOf retries nextStarted up to ten times and throws NoSuchElementException if
        // the splash starts nothing; the intent is used as the consent screen's without checking
        // its component.
        return Robolectric.buildActivity(StartupConsentActivity::class.java, (1..10).firstNotNullOf { nextStarted() }).setup()
    }

    @Test
    fun forceUpdateStartsItsScreenOnAClearedTask() {
        remoteConfig("forceupdate_app_version" to installed + 1)
        consentScreen()
        val started = nextStarted()!!
        assertEquals(ForceUpdateActivity::class.java.name, started.component!!.className)
        // The flags are masked so that only these two are compared and any other flag on the
        // intent is ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            started.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The blocking screen's own fragments do not run the gate again.
        Robolectric.buildActivity(ForceUpdateActivity::class.java, started).setup()
        // Building the force update screen from the started intent starts nothing further.
        assertNull(nextStarted())
    }

    @Test
    fun eachStatusOutranksTheOnesAfterIt() {
        val screen = consentScreen()
        // With the app's config alone the consent screen starts nothing, so every later start
        // comes from values set after this point.
        assertNull(nextStarted())
        remoteConfig("maintenance_enabled" to true, "maintenance_disabled_app_version" to installed + 1)
        // Pausing and then resuming re-runs the gate on the fragment's resume.
        screen.pause().resume()
        assertEquals(MaintenanceModeActivity::class.java.name, nextStarted()!!.component!!.className)
        // Maintenance is still on when force update is added, so a ForceUpdate start shows that
        // force update outranks maintenance; marking the account withdrawn at the next step shows
        // the same for Withdrawn over both.
        remoteConfig("forceupdate_app_version" to installed + 1)
        screen.pause().resume()
        assertEquals(ForceUpdateActivity::class.java.name, nextStarted()!!.component!!.className)
        app.accountPreferences.markWithdrawn()
        screen.pause().resume()
        assertEquals(WithdrawnActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun theInstalledVersionItselfIsNotBlocked() {
        // Both thresholds equal the installed code and the gate starts nothing, while installed +
        // 1 blocks in the other tests.
        remoteConfig("forceupdate_app_version" to installed, "maintenance_enabled" to true,
            "maintenance_disabled_app_version" to installed)
        consentScreen()
        assertNull(nextStarted())
    }
}
