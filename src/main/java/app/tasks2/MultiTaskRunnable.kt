/*
 * Bundles many unrelated small jobs into one Runnable type: the primary constructor stores an
 * integer kind plus an untyped target and payload, and run() switches on kind, casts both objects
 * to the types that branch expects, and does that branch's work. The branches share no state with
 * each other except static state that some of them touch, such as the counter and lock in the
 * audio-release branch. If a kind is paired with the wrong target or payload types, the failure is
 * a ClassCastException at run time, not at construction. Any kind outside 0 to 17 falls to the
 * final branch, which treats the target as a deep-link Uri.
 */
package app.tasks2

import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Looper
import android.util.Pair

import androidx.appcompat.widget.d1_2
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.profileinstaller.ProfileInstallerInitializer

import adapter.NetworkStateObserver
import app.config.DeepLinkHandler
import database.InvalidationClient
import database.TableTracker
import app.environment.Environment2
import futures.TaskFuture
import listenable.PendingFuture
import media.DeviceInfo
import media.Signal
import navigation.Navigator
import payment.PaymentCardViewModel
import pickup.PickupItem
import preview.PreviewListener
import preview.PreviewTask
import app.product3.DecoderInput
import product3.DepositType
import review.ReviewItem
import app.backinstock.viewmodel.ReviewReaction
import webview.ProductLinkHandler
import work.SettableTask

import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1hSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Arrays
import java.util.Random

// Runs one of several tasks, selected by kind, on the given target and payload.
class MultiTaskRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {

    /**
     * Fixes kind at 14, so run() executes the runnable and then settles the step; the step becomes
     * the target and the runnable the payload.
     */
    constructor(
        runnable: Runnable,
        step: SettableTask.Step,
    ) : this(kind = 14, target = step, payload = runnable)

    /**
     * Work happens on whatever thread calls run(); the branch is chosen only by kind, with no
     * check that target and payload match it.
     */
    override fun run() {
        when (kind) {
            0 ->
                with(target as RRepository.CacheHolder) {
                    val block = payload as Runnable
                    // The try/finally makes sure release() is called even when the block throws,
                    // and the exception still reaches the caller.
                    try {
                        block.run()
                    } finally {
                        release()
                    }
                }

            1 ->
                with(target as DepositType.PairAdapter) {
                    val pair = payload as Pair<Int, androidx.media3.exoplayer.source.i_2.b_2>
                    // Unpacks the Android Pair so its first and second values reach onPeriodEvent
                    // as separate arguments.
                    outer.listener.onPeriodEvent(pair.first, pair.second)
                }

            2 ->
                with(target as androidx.media3.exoplayer.audio.a_2.a_3) {
                    val counters = payload as DecoderInput
                    synchronized(counters) {}
                    val listener = b
                    DeviceInfo.sdkLevel
                    listener.m(counters)
                }

            3 ->
                with(target as androidx.media3.exoplayer.audio.a_2.a_3) {
                    val decoderName = payload as String
                    DeviceInfo.sdkLevel
                    b.h(decoderName)
                }

            4 ->
                with(target as AudioTrack) {
                    val releaser = payload as Signal
                    DefaultAudioSink.d0
                    // The finally block runs even if flush() or release() throws, so the signal
                    // and the count update are never skipped.
                    try {
                        flush()
                        release()
                    } finally {
                        releaser.signal()
                        // The decrement and the zero test happen together under the d0 lock; when
                        // f0 drops from 1 to 0, shutdown() is called on e0 and the field is set to
                        // null.
                        synchronized(DefaultAudioSink.d0) {
                            DefaultAudioSink.f0 -= 1
                            if (DefaultAudioSink.f0 == 0) {
                                DefaultAudioSink.e0.shutdown()
                                DefaultAudioSink.e0 = null
                            }
                        }
                    }
                }

            5 ->
                with(target as androidx.media3.exoplayer.drm.b_2.a_2) {
                    (payload as androidx.media3.exoplayer.drm.b_2).S(a, b)
                }

            6 -> {
                target as AdsMediaSource.a_2
                AdsMediaSource.s
                throw NullPointerException()
            }

            // Kinds 7 and 8 both pass the payload unchanged to the dispatcher's listener, one as
            // decoder input and one as a decoder name.
            7 ->
                with(target as PaymentCardViewModel.Dispatcher) {
                    val counters = payload as DecoderInput
                    DeviceInfo.sdkLevel
                    listener.onDecoderInput(counters)
                }

            8 ->
                with(target as PaymentCardViewModel.Dispatcher) {
                    val decoderName = payload as String
                    DeviceInfo.sdkLevel
                    listener.onDecoderName(decoderName)
                }

            9 ->
                with(target as ProfileInstallerInitializer) {
                    // The delay is 5000 ms plus nextInt(1000), so between 5000 and 5999 ms;
                    // maxOf(1000, 1) always yields 1000.
                    Looper
                        .getMainLooper()
                        .run {
                            ProfileInstallerInitializer.b_2.a(this)
                        }.postDelayed(
                            d1_2((payload as Context), 7),
                            5000L + Random().nextInt(maxOf(1000, 1)),
                        )
                }

            10 ->
                with(target as InvalidationClient) {
                    val tables = payload as Array<String>
                    InvalidationClient.Defaults.code
                    // Every notified wrapper gets this one copy rather than the caller's array, so
                    // later changes to the payload array do not reach observers.
                    val changedTables = Arrays.copyOf(tables, tables.size)
                    // Holding the observers lock while iterating keeps other threads from changing
                    // the map during the loop.
                    synchronized(tracker.observers) {
                        val iterator = tracker.observers.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            val observer = entry.key as TableTracker.Observer
                            val wrapper = entry.value as TableTracker.ObserverWrapper
                            // The client's own observer is not notified.
                            if (observer !is InvalidationClient.LocalObserver) {
                                wrapper.notifyTables(changedTables)
                            }
                        }
                    }
                }

            // The pending future is cancelled, with interruption allowed, only when the item's
            // resultFuture value is a TaskFuture.Cancellation; otherwise takeIf gives null and
            // nothing happens.
            11 ->
                with(target as PickupItem) {
                    ((payload as PendingFuture).takeIf { resultFuture.value is TaskFuture.Cancellation })?.cancel(true)
                }

            12 -> {
                AFi1cSDK.d(target as AFi1cSDK, payload as Runnable)
            }

            13 -> {
                AFi1hSDK.a(target as AFi1hSDK, payload as Context)
            }

            14 -> {
                val block = payload as Runnable
                val step = target as SettableTask.Step
                // complete(null) runs only if the block returns normally; an Exception from the
                // block goes to fail instead. Throwables that are not Exceptions, such as Errors,
                // are not caught and propagate out of run().
                try {
                    block.run()
                    (step as SettableTask.RunStep).outer.complete(null)
                } catch (e: Exception) {
                    (step as SettableTask.RunStep).outer.fail(e)
                }
            }

            15 -> {
                (target as FirebaseMessaging).run {
                    with(payload as TaskCompletionSource<Any?>) {
                        FirebaseMessaging.l
                        // Whatever a() returns becomes the completion source's result; an
                        // Exception thrown by a() is stored with setException instead of escaping
                        // run().
                        try {
                            setResult(a())
                        } catch (e: Exception) {
                            setException(e)
                        }
                    }
                }
            }

            16 -> {
                with(target as PreviewTask) {
                    val listener = payload as PreviewListener
                    val cameraManager = manager
                    val camera = cameraManager.camera
                    // The callback is set up only while a camera exists and previewing is true;
                    // otherwise the listener is dropped and never called.
                    if (camera != null && cameraManager.previewing) {
                        val callback = cameraManager.oneShotCallback
                        callback.listener = listener
                        camera.setOneShotPreviewCallback(callback)
                    }
                }
            }

            17 -> {
                with(target as NetworkStateObserver) {
                    // Each run reports the review item with the REPORT_ABUSE reaction through
                    // onItemAction.
                    onItemAction((payload as ReviewItem), ReviewReaction.REPORT_ABUSE)
                }
            }

            else -> {
                // The path needs at least four segments, since segment 3 is read without a bounds
                // check; when that segment is the literal "undefined", takeIf yields null and no
                // navigation happens.
                with(target as Uri) {
                    (payload as ProductLinkHandler)
                        .takeIf { pathSegments[3] != "undefined" }
                        ?.run {
                            // If any of colorCode, sizeCode or pldCode is present, all three are
                            // read through extractDigits, even the absent ones; only when none is
                            // present are the display-code parameters used as given. For example,
                            // a link with only ?sizeCode=x still takes colour and pld from the
                            // coded parameters, not the display ones.
                            val hasCodes =
                                getQueryParameter("colorCode") != null ||
                                    getQueryParameter("sizeCode") != null ||
                                    getQueryParameter("pldCode") != null
                            val colorCode: String?
                            val sizeCode: String?
                            val pldCode: String?
                            if (hasCodes) {
                                colorCode =
                                    DeepLinkHandler.extractDigits(
                                        getQueryParameter(
                                            "colorCode",
                                        ),
                                    )
                                sizeCode =
                                    DeepLinkHandler.extractDigits(getQueryParameter("sizeCode"))
                                pldCode =
                                    DeepLinkHandler.extractDigits(getQueryParameter("pldCode"))
                            } else {
                                colorCode = getQueryParameter("colorDisplayCode")
                                sizeCode = getQueryParameter("sizeDisplayCode")
                                pldCode = getQueryParameter("pldDisplayCode")
                            }

                            // Only the V2 API gets a variant code: a path with five or more
                            // segments supplies segment 4, a path with exactly four segments gives
                            // "00", and any other version passes null.
                            val variantCode =
                                if (settings.apiVersion == Environment2.ApiVersion.V2) {
                                    if (pathSegments.size > 4) pathSegments[4] else "00"
                                } else {
                                    null
                                }

                            getQueryParameter("mode")

                            // Segment 3 is the first argument after the navigator; category,
                            // alterationType and alterationLength come straight from the query, so
                            // each is null when its parameter is absent.
                            Navigator.openProductDetail(
                                navigator,
                                pathSegments[3] as String,
                                colorCode,
                                sizeCode,
                                pldCode,
                                null,
                                getQueryParameter("category"),
                                null,
                                variantCode,
                                getQueryParameter(
                                    "alterationType",
                                ),
                                getQueryParameter(
                                    "alterationLength",
                                ),
                                false,
                                null,
                                12464,
                            )
                        }
                }
            }
        }
    }
}
