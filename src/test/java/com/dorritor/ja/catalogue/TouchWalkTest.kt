package com.dorritor.ja.catalogue

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
 * The app on a phone of 360 x 740 dp, walked by touch from its start: home, each tab of the bottom bar, the membership
 * menu's profile settings, the login they offer a guest, and the dialog the wishlist's header opens. On each screen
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

    /** The view a touch at (x, y) of the window goes to: the topmost shown view there that takes clicks. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }.reversed().forEach { c -> hit(c, x, y)?.let { return it } } }
        return v.takeIf { it.isClickable }
    }

    private fun scrolls(v: View) = v is RecyclerView || v is ScrollView || v is NestedScrollView || v is AbsListView || v is ViewPager || v is ViewPager2

    /** The faults of the window's shown controls: none is 0 px, off the screen or out of a touch's reach. */
    private fun faults(root: View): List<String> {
        val w = app.resources.displayMetrics.widthPixels
        val h = app.resources.displayMetrics.heightPixels
        return all(root).filter { it.isShown && it.isClickable && it.isEnabled }.mapNotNull { v ->
            val name = v.javaClass.simpleName + ((v as? TextView)?.text?.let { " \"$it\"" } ?: "") +
                (if (v.id != View.NO_ID) " @" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else "")
            val inScroller = generateSequence(v.parent as? View) { it.parent as? View }.any(::scrolls)
            val loc = IntArray(2).also { v.getLocationOnScreen(it) }
            val r = Rect()
            when {
                v.width == 0 || v.height == 0 -> "$name is 0 px"
                !v.getGlobalVisibleRect(r) -> if (inScroller) null else "$name is off the screen"
                !inScroller && (loc[0] < 0 || loc[1] < 0 || loc[0] + v.width > w || loc[1] + v.height > h) -> "$name is partly off the screen"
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

    /** A finger's tap at the middle of the shown text's control, sent to the topmost window that shows the text. */
    private fun touch(text: String) {
        val window = windows().lastOrNull { root -> all(root).any { it.isShown && it is TextView && it.text.toString() == text } }
            ?: throw AssertionError("\"$text\" is not shown; the screen shows ${shownTexts(windows().last())}")
        val label = all(window).first { it.isShown && it is TextView && it.text.toString() == text }
        val r = Rect().also { label.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, r.exactCenterX(), r.exactCenterY(), 0))
        idle()
    }

    private val found = ArrayList<String>()

    /** The faults of the screen the user sees now: its topmost window. */
    private fun check(screen: String) { faults(windows().last()).mapTo(found) { "$screen: $it" } }

    @Test fun everyScreenWithinTouchesOfTheStartIsUsable() {
        (app as App).userRepository.isOnboardingCompleted = true
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(Class.forName(app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name) as Class<Activity>, launcher).setup().get()
        idle(5000)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle(3000)
        check("Home")
        for (tab in listOf("Search", "Wishlist", "Messages", "Membership")) {
            touch(tab)
            check(tab)
        }
        touch("Profile settings")
        check("Profile settings")
        touch("Login")
        val login = shadowOf(home).nextStartedActivityForResult?.intent
        assertEquals(NewWebLoginActivity::class.java.name, login?.component?.className)
        Robolectric.buildActivity(NewWebLoginActivity::class.java, login).setup()
        idle()
        check("Login")
        // The wishlist's header opens the store list's location dialog.
        touch("Wishlist")
        touch("Select store")
        check("Store list dialog")
        assertEquals(emptyList<String>(), found)
    }
}
