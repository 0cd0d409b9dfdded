/*
 * Opens the legacy OnboardingActivity through DeepLinkActivity with a /app/onboarding/{page} link
 * and reads the pager's current item. open builds the link activity and idles so that it records
 * its next start. It then builds OnboardingActivity from that recorded intent. The test maps link
 * page 2 to pager index 1, with title and instruction shown next to each other, and maps a page
 * past the end to the last index.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OnboardingActivityTest {
    /** Opens the legacy onboarding through its link /app/onboarding/{page}; answers its pager. */
    private fun open(page: Int): androidx.viewpager.widget.ViewPager {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/app/onboarding/$page"))
        // setPackage limits the link intent to this app's package.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setPackage(RuntimeEnvironment.getApplication().packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return activity.binding.pager
    }

    /** The link's page counts from one and shows its title, then its instruction; a page past the end opens the last. */
    @Test
    fun opensAtTheGivenPageCountingFromOne() {
        val second = open(2)
        assertEquals(1, second.currentItem)
        val texts = shownTexts(second)
        val title = texts.indexOf("Onboarding title 2")
        // subList needs the instruction to follow the title directly in the list of shown texts.
        assertEquals(listOf("Onboarding title 2", "Onboarding instruction 2"), texts.subList(title, title + 2))
        val count = second.adapter!!.count
        // For example, a pager with 4 pages opened with link page 7 must land on index 3.
        assertEquals(count - 1, open(count + 3).currentItem)
    }
}
