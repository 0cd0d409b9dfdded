/*
 * Runs one action against the target given at construction, with the action chosen by kind. Each
 * branch casts the target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when run. Any kind outside 0 to 13 and 15 to 19 takes the last branch,
 * which treats the target as a StoreTextIconCell.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.RemoteException
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource

import com.google.firebase.perf.metrics.AppStartTrace

import bridge.BridgeCall
import app.catalogue.cells.StoreTextIconCell
import clicks.ClickTracker
import concurrency.Counter
import app.error2.SharedHolder
import home.HomeFragmentHelper
import invalidation.Holder
import invalidation.MultiInstanceClient
import metadata.UserMetadata
import app.di3.OnboardingViewModel
import perfmetrics.TraceMetric
import player.Player
import product.ProductInfoFragment
import tasks.AbstractAccountMenuBinding
import app.touch.SwipeTracker

class TargetAction constructor(target: Any, kind: Int) : Runnable{
    val kind: Int
    val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> (target as k_2).invalidateMenu()
            1 -> m_2.a(target as m_2)
            2 -> (target as Toolbar).l()

            3 -> (target as HomeFragmentHelper).apply {
                val defaultScheme = HomeFragmentHelper.Defaults.value
                refreshState()
            }

            4 -> {
                (target as AbstractAccountMenuBinding).apply {
                    // The callback is fetched once, so dispatch and the BridgeCall get the same
                    // object. The loader is dismissed only after dispatch returns.
                    val me = currentCallback()
                    dispatch(me, 1028, BridgeCall(me, 4))
                    loader.dismiss()
                }
            }
            5 -> (target as Player).apply {
                // The flag is set before finishSetup, so anything finishSetup runs already sees it
                // as true.
                updateTracksExecuted = true
                finishSetup()
            }
            6 -> (target as Counter).apply {
                // Nothing changes once closed. Otherwise remaining drops by one: going from 1 to 0
                // calls complete while the lock is still held, and going from 0 to -1 stores an
                // IllegalStateException in error. The inner synchronized on the same lock
                // re-enters without blocking.
                synchronized(lock) {
                    if (!closed) {
                        if (--remaining <= 0) {
                            if (remaining < 0) {
                                synchronized(this.lock){
                                    this.error = IllegalStateException()
                                }
                            } else {
                                complete()
                            }
                        }
                    }
                }
            }
            7 -> (target as SsMediaSource).y()
            8 -> (target as androidx.media3.exoplayer.source.m_2).N = true
            9 -> (target as ClickTracker).apply {
                timer.start()
            }
            10 -> (target as MultiInstanceClient).apply {
                try {
                    // With a null service nothing is registered. The observer is added only after
                    // register returns, so a RemoteException is just logged and leaves no observer
                    // added.
                    service?.let {
                        sessionId = it.register(name, key)
                        tracker.addObserver(observer)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            11 -> {
                target as Holder
                throw NullPointerException()
            }

            12 -> androidx.work.impl.background.systemalarm.c_2.d(target as androidx.work.impl.background.systemalarm.c_2)
            13 -> (target as OnboardingViewModel).closeEvents.send(SharedHolder)
            15 -> (target as SwipeTracker).apply {
                // The popup state is read once, so setOpen and the open field get the same value;
                // setOpen runs before open is assigned.
                val nuke = spinner.isPopupShowing
                setOpen(nuke)
                open = nuke
            }

            16 -> (target as UserMetadata).apply {
                var u = false
                var id: String? = null
                // The mark is tested and cleared under the lock, so only one run takes a given
                // mark while the reference is kept. notifyChange runs outside the lock and only
                // when a mark was taken, so a repeat run without a new mark notifies nothing.
                synchronized(marked) {
                    if (marked.isMarked) {
                        id = marked.reference
                        marked.set(id, false)
                        u = true
                    }
                }
                if (u) notifier.notifyChange(key, id)
            }

            17 -> (target as AppStartTrace).apply {
                // This block runs once, because y is set here and later runs skip it. The first
                // subtrace starts at d().a and lasts y.b minus d().b: for example, 4500 minus 1000
                // gives 3500.
                if (y == null) {
                    y = com.google.firebase.perf.util.k_2()
                    val builder = TraceMetric.newBuilder()
                    builder.setName("_experiment_onDrawFoQ")
                    builder.setClientStartTimeUs(d().a)
                    val start = d()
                    val end = y
                    builder.setDurationUs(end.b - start.b)
                    val m = builder.build()
                    val me = e
                    me.addSubtraces(m)
                    // The class-load subtrace is added only when p is set, and its duration is
                    // a().b minus d().b.
                    if (p != null) {
                        val classLoadBuilder = TraceMetric.newBuilder()
                        classLoadBuilder.setName("_experiment_procStart_to_classLoad")
                        classLoadBuilder.setClientStartTimeUs(d().a)
                        val classLoadStart = d()
                        val classLoadEnd = a()
                        classLoadBuilder.setDurationUs(classLoadEnd.b - classLoadStart.b)
                        me.addSubtraces(classLoadBuilder.build())
                    }
                    val deter = if (D) "true" else "false"
                    // copyOnWrite is called before each direct change to me.instance, and D is
                    // stored as the string true or false.
                    me.copyOnWrite()
                    TraceMetric.mutableAttributes(me.instance).put("systemDeterminedForeground", deter)
                    me.putCounter(B, "onDrawCount")
                    val pkg = z.a()
                    me.copyOnWrite()
                    TraceMetric.addSession(me.instance, pkg)
                    g(me)
                }
            }

            18 -> (target as com.journeyapps.barcodescanner.b_2).apply {
                // The cancelled result, whose intent carries TIMEOUT set to true, is set before
                // a() is called.
                a.setResult(
                    Activity.RESULT_CANCELED,
                    Intent("com.google.zxing.client.android.SCAN").apply {
                        putExtra("TIMEOUT", true)
                    })
                a()
            }
            19 -> (target as ProductInfoFragment).apply {
                // The status view is hidden only when the lifecycle state read from W.d is at
                // least STARTED; otherwise nothing happens.
                if (W.d.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.statusView.isVisible = false
                }
            }
            else -> (target as StoreTextIconCell).onClick?.invoke()
        }
    }
}
