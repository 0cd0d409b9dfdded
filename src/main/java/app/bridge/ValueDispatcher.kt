/*
 * Routes values by kind for two callback types. As a Consumer, kind 0 clears the campaign cache,
 * kind 1 updates install and test-device state from a fetch response, and other kinds cache the
 * rate limits. As an OnSuccessListener, kinds 0 and 1 pass the result to a stored function, and
 * other kinds act on a FirebaseMessaging target.
 */
package app.bridge

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.h0_2

import fetch.FetchResponse

import functional.Consumer

import inappmessaging.CampaignCache
import inappmessaging.RateLimitClient
import inappmessaging.RateLimits
import inappmessaging.TestDeviceHelper

import logging.Logging

import reactive.Maybe

/**
 * 依 kind 分派的 Consumer 與 OnSuccessListener。
 */
class ValueDispatcher(
    val target: Any?,
    val kind: Int
) : OnSuccessListener<Any?>, Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val cache = target as CampaignCache
                cache.cachedResponse = null
            }
            1 -> { // 累計擷取次數並偵測測試裝置
                val resolver = target as TestDeviceHelper
                val response = t as FetchResponse
                // Once testDevice is true, the whole branch is skipped, including the fetch count.
                if (!resolver.testDevice) {
                    val fresh = resolver.freshInstall
                    val pref = resolver.preferences
                    // fetchCount grows only while freshInstall is true, because && skips the
                    // increment otherwise. For example, 4 becomes 5, freshInstall turns false and
                    // is persisted, and the count then stays at 5.
                    if (fresh && ++resolver.fetchCount >= 5) {
                        resolver.freshInstall = false
                        pref.setBoolean("fresh_install", false)
                    }
                    for (campaign in response.getMessagesList()) {
                        if (campaign.getIsTestCampaign()) {
                            resolver.testDevice = true
                            pref.setBoolean("test_device", true)
                            Logging.info("Setting this device as a test device")
                            // The first test campaign settles it, and the rest of the list is not
                            // scanned.
                            break
                        }
                    }
                }
            }
            else -> {
                val client = target as RateLimitClient
                val limits = t as RateLimits
                client.cachedLimits = Maybe.just(limits)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val block = target as Function1<Any?, *>
                block.invoke(result)
            }
            1 -> {
                val block = target as Function1<Any?, *>
                block.invoke(result)
            }
            else -> { // 自動初始化啟用時排程 token 同步
                val messaging = target as FirebaseMessaging
                val cachedToken = result as h0_2
                var isAutoInitEnabled: Boolean
                val autoInit = messaging.f
                // c is read under autoInit's lock after a() runs. When c is null, `this$0`.a.j()
                // is used instead.
                synchronized(autoInit) {
                    autoInit.a()
                    val flag = autoInit.c
                    isAutoInitEnabled = flag ?: autoInit.`this$0`.a.j()
                }
                if (isAutoInitEnabled && cachedToken.h.a() != null) {
                    val wasSynced: Boolean
                    // g is read under cachedToken's lock. f(0L) runs after that lock is released,
                    // and only when auto-init is enabled, h.a() is non-null and g is false.
                    synchronized(cachedToken) {
                        wasSynced = cachedToken.g
                    }
                    if (!wasSynced) {
                        cachedToken.f(0L)
                    }
                }
            }
        }
    }
}
