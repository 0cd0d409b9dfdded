package com.dorritor.ja.catalogue

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a phone of 360 x 740 dp, walked by touch from its start: home, each tab of the bottom bar, the Search tab's
 * search box (the keyword search page) and a trending word's results, the membership menu's profile settings, the login
 * they offer a guest, the account settings, coupons and app settings of the member logged in there, and the dialog the
 * wishlist's header opens; then the scanner, which home's barcode button opens. On each screen
 * every shown control (a clickable view) has a size, lies on the screen (a list's rows may scroll past its edge) and
 * takes a touch at its middle.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class TouchWalkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 2000) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The view a touch at (x, y) of the window goes to: the topmost shown view there that takes clicks (or that [takes]). */
    private fun hit(v: View, x: Int, y: Int, takes: (View) -> Boolean = { it.isClickable }): View? {
        val r = Rect()
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }.reversed().forEach { c -> hit(c, x, y, takes)?.let { return it } } }
        return v.takeIf(takes)
    }

    /**
     * Whether the user sees another screen at (x, y) instead of v: the topmost opaque view there is in a fragment's view
     * that does not hold v, in the container that holds v's page (a page opened over v's page).
     */
    private fun underAnotherScreen(root: View, v: View, x: Int, y: Int): Boolean {
        val seen = hit(root, x, y) { it.background?.opacity == PixelFormat.OPAQUE } ?: return false
        val screen = generateSequence(seen) { it.parent as? View }.firstOrNull { it.getTag(androidx.fragment.R.id.fragment_container_view_tag) != null }
        return screen != null && generateSequence(v) { it.parent as? View }.none { it === screen } &&
            generateSequence(v) { it.parent as? View }.any { it === screen.parent }
    }

    private fun scrolls(v: View) = v is RecyclerView || v is ScrollView || v is NestedScrollView || v is AbsListView || v is ViewPager || v is ViewPager2

    /** The faults of the window's shown controls: none is 0 px, off the screen or out of a touch's reach. */
    private fun faults(root: View): List<String> {
        val w = app.resources.displayMetrics.widthPixels
        val h = app.resources.displayMetrics.heightPixels
        return all(root).filter { it.isShown && it.isClickable && it.isEnabled }.mapNotNull { v ->
            val loc = IntArray(2).also { v.getLocationOnScreen(it) }
            val name = v.javaClass.simpleName + ((v as? TextView)?.text?.let { " \"$it\"" } ?: "") +
                (if (v.id != View.NO_ID) " @" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else "") +
                (v.tag?.let { " tag=$it" } ?: "") + " [${loc[0]},${loc[1]} ${v.width}x${v.height}]" +
                (DataBindingUtil.findBinding<ViewDataBinding>(v)?.let { " in ${it.javaClass.simpleName}" } ?: "")
            val inScroller = generateSequence(v.parent as? View) { it.parent as? View }.any(::scrolls)
            val r = Rect()
            when {
                v.width == 0 || v.height == 0 -> "$name is 0 px"
                !v.getGlobalVisibleRect(r) -> if (inScroller) null else "$name is off the screen"
                !inScroller && (loc[0] < 0 || loc[1] < 0 || loc[0] + v.width > w || loc[1] + v.height > h) -> "$name is partly off the screen"
                underAnotherScreen(root, v, r.centerX(), r.centerY()) -> null
                // A sheet's outside, the room round the sheet that closes it, lies under the sheet by design.
                v.id == com.google.android.material.R.id.touch_outside -> null
                else -> hit(root, r.centerX(), r.centerY()).let { t ->
                    if (t != null && generateSequence(t) { it.parent as? View }.any { it === v }) null
                    else "$name is covered by ${t?.javaClass?.simpleName}"
                }
            }
        }
    }

    /** The shown windows of the app, the topmost last (a dialog's over its activity's). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>)
            .filter { it.isShown && it.isAttachedToWindow }
    }

    /** A finger's tap at the middle of the shown view, sent to its window, at a user's pace (the screens' 500 ms tap guards). */
    private fun touch(view: View) {
        Thread.sleep(600)
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, r.exactCenterX(), r.exactCenterY(), 0))
        idle()
    }

    /** A tap on the shown text's control: in the topmost window that shows the text, the topmost view (drawn last) with it. */
    private fun touch(text: String) {
        val window = windows().lastOrNull { root -> all(root).any { it.isShown && it is TextView && it.text.toString() == text } }
            ?: throw AssertionError("\"$text\" is not shown; the screen shows ${shownTexts(windows().last())}")
        touch(all(window).last { it.isShown && it is TextView && it.text.toString() == text })
    }

    /** The Back key, pressed on the topmost window (a dialog's closes the dialog). */
    private fun back() {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) windows().last().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        idle()
    }

    private val found = ArrayList<String>()

    /** The faults of the screen the user sees now: its topmost window. */
    private fun check(screen: String) { faults(windows().last()).mapTo(found) { "$screen: $it" } }

    @Test fun everyScreenWithinTouchesOfTheStartIsUsable() = try {
        // A spinner tells its listener of a selection once laid out, with the row's view, as on a device (the filter's).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        (app as App).userRepository.isOnboardingCompleted = true
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(Class.forName(app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name) as Class<Activity>, launcher).setup().get()
        idle(5000)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle(3000)
        check("Home")
        touch("Search")
        check("Search")
        // The search box atop the tab opens the keyword search page; a trending word there lists its products.
        touch(all(windows().last()).first { it.isShown && it is EditText })
        check("Keyword search")
        touch("t-shirt")
        check("Keyword results")
        touch("Filter")
        check("Keyword results' filter")
        back()
        for (tab in listOf("Wishlist", "Messages", "Membership")) {
            touch(tab)
            check(tab)
        }
        touch("Profile settings")
        check("Profile settings")
        touch("Login")
        val login = shadowOf(home).nextStartedActivityForResult?.intent
        assertEquals(NewWebLoginActivity::class.java.name, login?.component?.className)
        val loginScreen = Robolectric.buildActivity(NewWebLoginActivity::class.java, login).setup()
        idle()
        check("Login")
        // The member logs in on the web login, which closes; the settings show the member's entries.
        logInOnTheWebLogin(loginScreen.get())
        loginScreen.pause().stop().destroy()
        idleUntilShown(home, "Memberinfo edit")
        check("Account settings")
        back()
        touch("Coupons")
        check("Coupons")
        back()
        touch("App settings")
        check("App settings")
        // The wishlist's header opens the store list's location dialog.
        touch("Wishlist")
        touch("Select store")
        check("Store list dialog")
        back()
        // Home's barcode button opens the scanner for a user who has allowed the camera.
        touch("Home")
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        touch(all(windows().last()).single { it.isShown && it.contentDescription == app.getString(com.dorritor.my.catalogue.R.string.text_scan_barcode) })
        check("Scanner")
        assertEquals("ProductScanFragment", home.fragNavController().currentFragment?.javaClass?.simpleName)
        assertEquals(emptyList<String>(), found)
    } finally {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
}
