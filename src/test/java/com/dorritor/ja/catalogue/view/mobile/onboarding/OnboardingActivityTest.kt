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
    /** Opens the legacy onboarding through its link /app/onboarding/{page}; answers the page shown and the count. */
    private fun open(page: Int): Pair<Int, Int> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/app/onboarding/$page"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setPackage(RuntimeEnvironment.getApplication().packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return activity.binding.pager.currentItem to activity.binding.pager.adapter!!.count
    }

    @Test
    fun opensAtTheGivenPageCountingFromOne() {
        val (second, count) = open(2)
        assertEquals(1, second)
        assertEquals(count - 1, open(count + 3).first)
    }

    /** The first page of the onboarding its link opens shows its title, then its instruction. */
    @Test
    fun aPageShowsItsTitleThenItsInstruction() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/app/onboarding/1"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setPackage(RuntimeEnvironment.getApplication().packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val texts = shownTexts(activity.binding.pager)
        assertEquals(listOf("Onboarding title 1", "Onboarding instruction 1"),
            texts.subList(texts.indexOf("Onboarding title 1"), texts.indexOf("Onboarding title 1") + 2))
    }
}
