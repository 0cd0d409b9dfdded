package app.remoteconfig2

import android.content.Intent
import android.os.Looper
import apistub.ApiStubServer
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app started where its web API can't be reached: the start's first device call fails, and the app goes on. */
@RunWith(StartWithoutNetworkTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWithoutNetworkTest {
    /** Nothing listens on the discard port: every API call fails to connect. */
    class Runner(testClass: Class<*>) : AppTestRunner(testClass) {
        override fun apiUrl(server: ApiStubServer) = "http://127.0.0.1:9"
    }

    @Test
    fun theSplashStillOpensHome() {
        (RuntimeEnvironment.getApplication() as App).userRepository.isOnboardingCompleted = true
        val activity = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(400) {
            if (shadowOf(activity).peekNextStartedActivity() != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The force update screen where its config can't be fetched: the failed fetch only ends its loading, the screen stays open. */
    @Test
    fun theForceUpdateScreenStaysWhenItsConfigCantBeFetched() {
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(ForceUpdateActivity::class.java, Intent(app, ForceUpdateActivity::class.java)).setup().get()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
        assertFalse(activity.isFinishing)
    }
}
