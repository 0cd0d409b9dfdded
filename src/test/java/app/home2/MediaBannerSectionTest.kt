package app.home2

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home banners as HomeActivity shows them, opened with the intent Navigator.openHome builds. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MediaBannerSectionTest {

    /** The image of the banner on screen: the ImageView beside its content container. */
    private fun bannerImage(v: View): ImageView? {
        if (!v.isShown) return null
        if (v.id == R.id.contentContainer) {
            val parent = v.parent as ViewGroup
            return (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<ImageView>().firstOrNull()
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) bannerImage(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Home as it opens, idled until its banner's image has loaded; the screen's root and that image. */
    private fun homeBanner(): Pair<View, ImageView?> {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        var image: ImageView? = null
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            image = bannerImage(activity.window.decorView)
            if (image?.drawable is BitmapDrawable) break
            Thread.sleep(50)
        }
        return activity.window.decorView to image
    }

    @Test
    fun theBannerShowsTheImageItsCmsEntryNames() {
        val image = homeBanner().second
        // The stand-in serves /images/banner_women.png as a plain #cccccc square; the placeholder is a shape.
        val bitmap = (image?.drawable as? BitmapDrawable)?.bitmap
        assertEquals(image?.drawable.toString(), 0xffcccccc.toInt(), bitmap?.getPixel(0, 0))
    }

    /** The banner's play/pause control (ClickHandler's banner branch): of two taps one pauses, which fills the progress bar. */
    @Test
    fun aTapOnThePlayControlPausesTheBanner() {
        fun controls(v: View): List<View> = (if (v.id == R.id.swipe_control && v.hasOnClickListeners()) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { controls(v.getChildAt(it)) } else emptyList()
        val control = controls(homeBanner().first).first()
        val progress = (control.parent as View).findViewById<android.widget.ProgressBar>(R.id.progress_bar).apply { this.progress = 0 }
        control.performClick()
        control.performClick()
        assertEquals(100, progress.progress)
    }
}
