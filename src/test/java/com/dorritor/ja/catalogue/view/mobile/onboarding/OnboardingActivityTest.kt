package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.content.Intent
import android.os.Looper
import com.dorritor.ja.catalogue.AppTestRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OnboardingActivityTest {
    /** Opens the legacy onboarding with the intent Navigator.openOnboardingPage(page, true) builds; answers the page shown and the count. */
    private fun open(page: Int): Pair<Int, Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
            .putExtra("is_onboarding_completed", true).putExtra("page_number", page)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return activity.binding.pager.currentItem to activity.binding.pager.adapter!!.count
    }

    @Test
    fun opensAtTheGivenPageCountingFromOne() {
        val (second, count) = open(2)
        assertEquals(1, second)
        assertEquals(count - 1, open(count + 3).first)
    }
}
