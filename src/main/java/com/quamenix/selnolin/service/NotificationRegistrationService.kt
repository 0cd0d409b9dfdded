package com.quamenix.selnolin.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.login2.SessionController
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Payment push registration service. It is not bound; injection sets [pushManager]. Each start sends this device's push
 * token for the pay member to the server (PaymentDataManager.registerNotification); the service stops once every
 * registration it was started for has ended.
 */
class NotificationRegistrationService : Service() {

    lateinit var pushManager: SessionController

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A failed registration is logged by the manager (NotificationErrorLogger).
        pushManager.manager.registerNotification(true)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .doFinally { stopSelf(startId) }
            .subscribe()
            .addTo(disposables)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
