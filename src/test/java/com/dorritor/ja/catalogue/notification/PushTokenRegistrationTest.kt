package com.dorritor.ja.catalogue.notification

import android.os.Looper
import app.flavor.Flavor
import app.notification.NotificationUseCaseImpl
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push token Firebase hands the messaging service just after the app's start reaches the server for this device. */
@RunWith(AppTestRunner::class)
class PushTokenRegistrationTest {

    @Test
    fun aNewTokenAtTheStartIsRegisteredForTheDevice() {
        val app = RuntimeEnvironment.getApplication() as App
        // Firebase hands a fresh install its token a moment after the start has checked for a stored one, within the
        // 5 s the start waits for it.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(150) }
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("fcm-token-1")

        val hash = (app.notificationUseCase as NotificationUseCaseImpl).devices.observeErrors().blockingGet()
        val settings = URL(System.getProperty(Flavor.LOCAL_URL_PROPERTY).trimEnd('/') +
            "/my/api/native-app/v5/en/notifications/mine/device-settings?deviceHash=$hash")
        var body = ""
        repeat(80) {
            body = settings.readText()
            if (body.contains("fcm-token-1")) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(body, body.contains("\"deviceToken\":\"fcm-token-1\""))
    }
}
