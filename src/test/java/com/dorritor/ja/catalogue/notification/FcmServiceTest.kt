/*
 * Covers a push message from delivery to tap. Each message is built from a Bundle and handed to a
 * Robolectric-built FcmService, and the test then idles until the shadow NotificationManager holds
 * the expected number of notifications. The first test checks the shown title and text, and checks
 * that a second delivery of the same message adds nothing. It then follows the notification's
 * content intent, and the activities started from it, until the app rests on HomeActivity's
 * Messages tab. The second test enqueues WorkManager's own DiagnosticsWorker and polls its state
 * until it finishes. Both tests first set the process name so that WorkManager schedules work in
 * this process.
 */
package com.dorritor.ja.catalogue.notification

import android.app.Activity
import android.app.NotificationManager
import app.config.NavigationTab
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.workers.DiagnosticsWorker
import com.dorritor.ja.catalogue.AppTestRunner
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** A push message as Firebase hands it to the manifest's messaging service, shown through WorkManager's FcmWorker. */
@RunWith(AppTestRunner::class)
class FcmServiceTest {

    /**
     * Only the id put under "m" changes between calls, so two calls with the same id are the same
     * delivery.
     */
    private fun message(id: String) = RemoteMessage(Bundle().apply {
        putString("m", id)
        putString("push_id", "77")
        putString("delivery_id_type", "2")
        putString("title", "Spring sale")
        putString("message", "Jackets are 20% off this week.")
        putString("url", "https://www.brand-one.example/my/en/app/message/")
    })

    /**
     * Polls for up to 60 rounds, each 100 ms of looper time plus 50 ms of real sleep for work
     * running off the main thread, and returns once at least count notifications are posted.
     */
    private fun idle(notifications: NotificationManager, count: Int) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shadowOf(notifications).allNotifications.size >= count) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aReceivedMessageIsShownOnceAndItsTapOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // The app runs in its own (default) process, as on a device, so WorkManager schedules here.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        service.onMessageReceived(message("MSG-1"))
        idle(notifications, 1)
        val shown = shadowOf(notifications).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Spring sale", shadowOf(shown[0]).contentTitle.toString())
        assertEquals("Jackets are 20% off this week.", shadowOf(shown[0]).contentText.toString())

        // The same message again (FCM may deliver twice) is not shown again.
        service.onMessageReceived(message("MSG-1"))
        // A count of 2 never returns early unless a second notification appears, so all 60 rounds
        // run and a duplicate would have time to show.
        idle(notifications, 2)
        assertEquals(1, shadowOf(notifications).allNotifications.size)

        // A tap opens the message's link in the app: the Messages tab.
        var intent: Intent = shadowOf(shown[0].contentIntent).savedIntent
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>, intent).setup().get()
        // Each of the 40 rounds idles 250 ms and, if the current activity or the app started
        // another activity, builds that one; return@repeat only skips a round, so polling goes on
        // until all rounds are spent.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(30)
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }
        assertTrue(activity is HomeActivity)
        assertEquals(NavigationTab.NOTIFICATION, (activity as HomeActivity).viewModel.selectedTab.get())
    }

    @Test
    fun aWorkerOfWorkManagerItselfRunsThroughTheAppsFactory() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        // The request WorkManager's own diagnostics receiver enqueues: its worker is not one of the app's.
        val request = OneTimeWorkRequest.from(DiagnosticsWorker::class.java)
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        var state: WorkInfo.State? = null
        repeat(60) {
            if (state?.isFinished == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            // get() blocks on WorkManager's future, so state is current before the next round
            // checks isFinished.
            state = workManager.getWorkInfoById(request.id).get()?.state
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
