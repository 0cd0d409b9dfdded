/*
 * Like CallbackTask, dispatches run() on an integer mode to one of many unrelated callbacks,
 * casting target and payload to the types that mode needs. Callbacks here report values to
 * listeners or dispatchers, deliver a message and mark it done, fill futures and a
 * TaskCompletionSource, and adjust views. Mode 0, 23 and above, and negative values fall to the
 * else branch. No state is kept between runs.
 */
package app.tasks4

import android.content.Context
import android.net.Uri
import android.util.Pair
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.i_2
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1iSDK
import com.google.android.gms.tasks.TaskCompletionSource
import coupon.CouponListPresenter
import d2.k_2
import d2.o_2
import databinding.SectionHeaderBinding
import app.product3.a1_2
import app.product3.c1_2
import app.product3.f_2
import app.product3.i0_2
import h5.w_2
import app.scheduler.d_2
import livedata.LiveDataValues
import panel.AnchoredPanelFragment
import pg.v_2
import re.p_2
import se.h
import section.SectionAdapter
import visibility.VisibilityToggleFragment
import z2.l_2

class SwitchTask(val mode: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (mode) {
            1 -> {
                val observer = target as o_2
                val listener = payload as o_2.a_2
                // Only the read of d happens under observer.c's lock. The listener is called after
                // the lock is released, so it does not run while holding it.
                val networkType = synchronized(observer.c) {
                    observer.d
                }
                listener.a(networkType)
            }
            2 -> {
                target as i0_2
                val message = payload as c1_2
                try {
                    synchronized(message) {}
                    try {
                        message.a.r(message.d, message.e)
                    } finally {
                        // In the finally block, so b(true) runs even when r throws.
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // The ExoPlaybackException is logged and then rethrown wrapped in a
                    // RuntimeException, because run() cannot declare checked exceptions.
                    k_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val holder = target as a1_2.a_2
                val pair = payload as Pair<*, *>
                holder.`this$0`.h.S(pair.first as Int, pair.second as i_2.b_2)
            }
            4 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.a_2.a_3
                val counters = payload as f_2
                dispatcher.b.t(counters)
            }
            5 -> {
                val dispatcher = target as androidx.media3.exoplayer.drm.b_2.a_2
                (payload as androidx.media3.exoplayer.drm.b_2).h0(dispatcher.a, dispatcher.b)
            }
            6 -> {
                val bundle = target as androidx.media3.exoplayer.hls.playlist.a_2.b_2
                val uri = payload as Uri
                // q is cleared before b(uri) is called, so b already sees the false value.
                bundle.q = false
                bundle.b(uri)
            }
            7 -> {
                val dispatcher = target as l_2.a_2
                val counters = payload as f_2
                synchronized(counters) {}
                dispatcher.b.c(counters)
            }
            8 -> {
                target as n4.l_2
                payload as String
                // always throws
                throw NullPointerException()
            }
            9 -> {
                val launcher = target as d_2
                val token = payload as w_2
                launcher.b.d(token, 3)
            }
            10 -> {
                val runnable = target as q5.w_2
                val future = payload as r5.c_2
                // When runnable.a.a is not an r5.a_2.b_2, the future is completed with
                // runnable.d.a(); otherwise it is cancelled with interruption allowed.
                if (runnable.a.a !is r5.a_2.b_2) {
                    future.k(runnable.d.a())
                } else {
                    future.cancel(true)
                }
            }
            11 -> AFi1cSDK.a(target as AFi1cSDK, payload as Runnable)
            12 -> AFi1iSDK.a(target as AFi1iSDK, payload as Context)
            13 -> {
                val presenter = target as CouponListPresenter
                val mergedCoupons = payload as List<*>
                // Clearing first makes the adapter hold exactly the merged list; an empty list
                // leaves it empty.
                presenter.couponAdapter.clear()
                presenter.couponAdapter.addAll(mergedCoupons)
            }
            14 -> {
                val fragment = target as VisibilityToggleFragment
                val hidden = payload as Boolean?
                val binding = fragment.requireBinding()
                // 8 is View.GONE and 0 is View.VISIBLE, so true hides the view and also removes it
                // from layout.
                val visibility = if (hidden!!) 8 else 0
                binding.toggleView.visibility = visibility
            }
            15 -> {
                val optional = target as p_2
                val provider = payload as fg.b_2
                // The identity check against p_2.d allows only one provide() call per instance.
                if (optional.b !== p_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // a is taken and cleared, and b is set, under the lock. The pending handler is
                // then called with the provider outside the lock.
                val handler = synchronized(optional) {
                    val pending = optional.a
                    optional.a = null
                    optional.b = provider
                    pending
                }
                handler.f(provider)
            }
            16 -> {
                val command = target as Runnable
                val listener = payload as h.b_2
                try {
                    command.run()
                } catch (e: Exception) {
                    (listener as h.a).`this$0`.p(e)
                }
            }
            17 -> {
                val callable = target as com.google.firebase.messaging.o_2
                @Suppress("UNCHECKED_CAST")
                val completion = payload as TaskCompletionSource<Any?>
                try {
                    // The result or the thrown exception completes the TaskCompletionSource, so
                    // whoever holds its task is notified either way.
                    completion.setResult(callable.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            18 -> {
                val cache = target as v_2
                val context = payload as Context?
                if (cache.a == null && context != null) {
                    cache.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            19 -> {
                val collector = target as wg.a_2
                val timer = payload as com.google.firebase.perf.util.k_2
                val reading = collector.b(timer)
                if (reading != null) {
                    collector.a.add(reading)
                }
            }
            20 -> {
                val monitor = target as xg.d_2
                val reading = payload as xg.b_2
                // Passes the reading's two fields, a and b, to monitor.d.
                monitor.d(reading.a, reading.b)
            }
            21 -> (target as eh.f_2).a(payload as eh.e_2)
            22 -> {
                val headerBinding = target as SectionHeaderBinding
                val holder = payload as SectionAdapter.HeaderHolder
                val height = headerBinding.headerView.height
                val state = holder.viewModel.sectionHeaderHeight
                val current = LiveDataValues.currentValue(state)
                // Adds the section header's height to sectionHeaderHeight. Example: 60 plus 40
                // gives 100; a missing value becomes 0.
                state.s(if (current != null) current + height else 0)
            }
            else -> {
                val fragment = target as AnchoredPanelFragment
                val label = payload as TextView
                val anchorLocation = IntArray(2)
                val labelLocation = IntArray(2)
                fragment.binding.anchorView.getLocationOnScreen(anchorLocation)
                label.getLocationOnScreen(labelLocation)
                val labelTop = labelLocation[1]
                var offset = label.height + labelTop - anchorLocation[1]
                val params = fragment.binding.bottomPanel.layoutParams as ViewGroup.MarginLayoutParams
                // Example: anchor top 100, label top 300, label height 40 gives 240, and adding
                // 125 gives a bottom margin of 365 for bottomPanel.
                offset += 125
                params.bottomMargin = offset
                fragment.binding.bottomPanel.layoutParams = params
            }
        }
    }
}
