package com.dorritor.ja.catalogue.notification

import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.login2.SessionController
import app.notification.TokenLogger
import app.preferences.AppPreferencesRx
import app.remoteconfig2.StartupPresenter
import com.dorritor.ja.catalogue.App
import com.quamenix.selnolin.service.NotificationRegistrationService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection

/**
 * Receives push messages and token changes. Each message is handed to [FcmWorker].
 */
class FcmService : FirebaseMessagingService() {

    lateinit var colorProvider: AppPreferencesRx

    lateinit var pushProvider: SessionController

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        colorProvider.saveUqappFcmToken(token).doOnSubscribe(TokenLogger(token)).subscribe()
        // Hands the token to the start's registration, which App posts to the server.
        ((application as App).startUseCaseOrNull as? StartupPresenter)?.messageSubject?.onNext(token)
        // A device registered for pay hands the new token to the pay notifications too.
        pushProvider.manager.cachedRegistrationToken = token
        if (pushProvider.manager.getPaymentStatus().isRegistered) {
            startService(Intent(this, NotificationRegistrationService::class.java))
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val input = Data.Builder().putAll(message.data as Map<String, Any>).build()
        WorkManager.getInstance(this).enqueue(
            OneTimeWorkRequest.Builder(FcmWorker::class.java).setInputData(input).build()
        )
    }
}
