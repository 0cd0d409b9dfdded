/*
 * Marks the stored account withdrawn and runs the start's status check, which starts
 * WithdrawnActivity from the application. The activity is built from the app's next started
 * intent, and its message is checked; Back must finish it without starting anything.
 */
package com.dorritor.ja.catalogue.optout.view.mobile.withdrawn

import android.os.Looper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.shownTexts
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WithdrawnActivityTest {
    @Test
    fun aWithdrawnMemberGetsTheEndScreenWhichBackCloses() {
        val app = RuntimeEnvironment.getApplication() as App
        app.accountPreferences.markWithdrawn()
        app.startUseCase.checkAppStatus()
        // Ten rounds of 100 ms looper time with short real sleeps give the status check time to
        // start its activity.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val activity = Robolectric.buildActivity(WithdrawnActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(shownTexts(activity.window.decorView).contains("Your app membership is withdrawn."))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
