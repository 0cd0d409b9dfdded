/*
 * Tests the region list inside a HomeActivity. The fragment is pushed onto the activity's
 * navigation controller, and every CountryCode name must show. Tapping the US row must then store
 * the US code and start ProcessPhoenix, which carries a single relaunch intent for the app's
 * launcher activity.
 */
package velmenia

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.CountryCode
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The region list, shown in HomeActivity (where the app's injectors place it), against the stored region. */
@RunWith(AppTestRunner::class)
class VelmeNiaFragmentTest {

    /**
     * Searches the view tree depth-first for a shown TextView with exactly this text, and returns
     * the first match in child order, or null.
     */
    private fun row(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) row(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun choosingAnotherRegionStoresItAndRestartsTheApp() {
        val app = RuntimeEnvironment.getApplication() as App
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.fragNavController().pushFragment(VelmeNiaFragment())
        val shown = idleUntilShown(home, "US")
        assertTrue(shown.toString(), shown.containsAll(CountryCode.values().map { it.name }))
        fun stored() = app.regionPreferences.getRegion(CountryCode.DEFAULT.code)
        // The stored region must start as something other than US, or the later equality check
        // would pass without the tap doing anything.
        assertTrue(stored() != CountryCode.US.code)

        (row(home.window.decorView, "US")!!.parent as View).performClick()
        var restart: Intent? = null
        var waits = 0
        // Polls at most 40 times, each time idling the main looper for 250 ms and sleeping 50 ms
        // of real time, about 12 s in all, before restart stays null and the !! below fails.
        while (restart == null && waits++ < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
            restart = shadowOf(app).nextStartedActivity
        }

        assertEquals(CountryCode.US.code, stored())
        assertEquals(ProcessPhoenix::class.java.name, restart!!.component!!.className)
        // The restart intent's extra must hold exactly one relaunch intent, and that intent must
        // target the app's launcher component.
        val relaunch = restart.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, relaunch.component)
    }
}
