package com.quamenix.selnolin.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.login2.SessionController
import dagger.android.AndroidInjection

/**
 * Payment push registration service. It is not bound; injection sets [pushManager].
 */
class NotificationRegistrationService : Service() {

    lateinit var pushManager: SessionController

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
