/*
 * Robolectric tests for the splash: each run builds StartupActivity with the onboarding flag
 * already set and advances the main looper until the splash starts another activity. The tests
 * then check that the splash goes on to HomeActivity, passing along the launch link and the push
 * message id. They also check that it publishes four dynamic shortcuts, that each shortcut's
 * intent opens home on its own screen, and that a shortcut's screen is not opened again when home
 * is restarted. splash() is the shared entry point: it sets the flag before building the activity,
 * so every run is a later start.
 */
package com.dorritor.ja.catalogue.view.mobile.startup

import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartupActivityTest {
    /** A later start (the onboarding done, as a first start leaves it) of the splash. */
    private fun splash(intent: Intent): Pair<StartupActivity, Intent> {
        (RuntimeEnvironment.getApplication() as App).userRepository.isOnboardingCompleted = true
        // setup() takes the activity through create, start and resume. Looper time is still needed
        // afterwards for the animation to reach its end.
        val activity = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
        // The splash animation runs frame by frame until it ends and opens home.
        repeat(100) {
            // peekNextStartedActivity leaves the recorded intent in place and returns the pair as
            // soon as one exists. The loop allows at most 100 steps of 100 ms, which is 10 s of
            // looper time.
            shadowOf(activity).peekNextStartedActivity()?.let { return activity to it }
            // Each step advances the paused main looper's clock by 100 ms, which lets the
            // animation's frame callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Once the steps run out, nextStartedActivity takes whatever intent the splash has
        // recorded by then.
        return activity to shadowOf(activity).nextStartedActivity
    }

    /**
     * A launcher start should end in HomeActivity with the splash finishing itself, and it should
     * publish the app's shortcuts along the way.
     */
    @Test
    fun splashEndsInHomeAndPublishesTheFourShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, home) = splash(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(true, activity.isFinishing)
        // The shadow ShortcutManager keeps the dynamic shortcuts the app published during the
        // splash run above.
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        // The ids are compared as a set, so the order of publication does not matter, only that
        // exactly these four are present.
        assertEquals(setOf("membership", "itemSearch", "orderHistory", "storeLocator"), shortcuts.map { it.id }.toSet())
        val orderHistory = shortcuts.single { it.id == "orderHistory" }.intent!!
        // The shortcut action is the package name followed by ".orderHistory". The other tests
        // here build this same action string to open home directly.
        assertEquals(app.packageName + ".orderHistory", orderHistory.action)
        assertEquals(HomeActivity::class.java.name, orderHistory.component?.className)
    }

    /**
     * A VIEW link and a "messageId" extra given to the splash should come out on home's intent
     * under the names DeeplinkData and DeeplinkMessageId.
     */
    @Test
    fun launchLinkAndPushIdsGoOnToHome() {
        val link = "https://www.brand-one.example/my/en/wishlist"
        val (_, home) = splash(Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("messageId", "m-7"))
        assertEquals(link, home.getStringExtra("DeeplinkData"))
        assertEquals("m-7", home.getStringExtra("DeeplinkMessageId"))
        // A launch without a link passes the text "null" on, as Navigator.openHome writes it.
        assertEquals("null", splash(Intent(Intent.ACTION_MAIN)).second.getStringExtra("DeeplinkData"))
    }

    /** Each published shortcut's intent, as the launcher sends it, opens home on the shortcut's screen. */
    @Test
    fun eachShortcutOpensItsTab() {
        val app = RuntimeEnvironment.getApplication()
        splash(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Shortcut ids map to their intents. The !! treats a shortcut published without an intent
        // as a failure.
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.associate { it.id to it.intent!! }
        // The ids are fixed in order, so the list of resulting screens can be compared against the
        // expected list position by position.
        val shown = listOf("membership", "itemSearch", "orderHistory", "storeLocator").map { id ->
            val intent = Intent(shortcuts.getValue(id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            // This gives 40 steps of 50 ms of looper time, plus 10 ms of real sleep each, so that
            // work off the main thread can post back.
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
            val screen = home.fragNavController().currentFragment!!
            // A screen with a "url" argument is described as its class name plus that URL; one
            // without is its class name alone.
            screen.javaClass.simpleName + (screen.arguments?.getString("url")?.let { " $it" } ?: "")
        }
        // Order history and the store locator are the site's pages in the in-app web views.
        assertEquals(listOf("MembershipFragment", "ProductSearchFragment",
            "CheckoutWebFragment https://www.brand-one.example/my/en/member/orders",
            "WebViewFragment https://www.brand-one.example/my/en/stores/map"), shown)
    }

    /** A shortcut's screen opens once: back from it, leaving the app and coming back stays where the user is. */
    @Test
    fun aShortcutDoesNotReopenItsScreenOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        // Home is opened directly with the order history shortcut action, without going through
        // the splash.
        val intent = Intent(app, HomeActivity::class.java).setAction(app.packageName + ".orderHistory")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Popping the shortcut's screen plays the part of the user pressing back from it.
        home.get().fragNavController().popFragment()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // This keeps the screen shown after the back press, so it can be compared by identity
        // after the return.
        val screen = home.get().fragNavController().currentFragment
        // After leaving and coming back, home still holds the original shortcut intent. If home
        // acted on that action again, a new order history screen would replace the kept one.
        home.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertSame(screen, home.get().fragNavController().currentFragment)
    }
}
