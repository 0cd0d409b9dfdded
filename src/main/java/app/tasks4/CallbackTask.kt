/*
 * Holds one Runnable that runs one of many unrelated callbacks, chosen by an integer mode. Each
 * caller packs the two objects a callback needs into target and payload, and run() casts them to
 * the types that mode expects. Nothing is shared between modes or between runs. Modes 3, 9, 17 and
 * above, and negative values, all reach the else branch.
 */
package app.tasks4

import action.ActionViewModel
import actionevent.ActionEvent
import support.x_2
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.TargetAction
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.t_2
import androidx.media3.exoplayer.source.i_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.k_2
import databinding.GridHeaderBinding
import databinding.ListHeaderBinding
import ea.u
import app.product3.a1_2
import app.product3.d0_2
import app.product3.d1_2
import app.product3.i0_2
import header.GridHeaderHolder
import header.ListHeaderHolder
import livedata.LiveDataValues
import panel.AnchoredPanelFragment
import popup.AnchoredPopupFragment
import re.n_2
import app.backinstock.viewmodel.ReviewReaction
import review.ReviewListViewModel
import reviewitem.ReviewItem
import java.util.concurrent.CountDownLatch
import firebase.installation.q_2
import firebase.installation.w_2
import ze.d_2

/**
 * A target or payload of the wrong type for its mode fails at the cast with ClassCastException,
 * before any side effect of that branch.
 */
class CallbackTask(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    /**
     * Takes the target first and the mode second, then forwards them in the primary constructor's
     * order; the target here must be a String or null.
     */
    constructor(target: String?, mode: Int, payload: Any?) : this(mode, target, payload)

    override fun run() {
        when (mode) {
            0 -> {
                // The policy name is only interpolated into the log message, so a null name prints
                // as "null" and does not stop the throw.
                val policyName = target as String?
                val violation = payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $policyName", violation)
                // The violation is logged first so it is recorded even though throwing it ends
                // run() here.
                throw violation
            }
            1 -> {
                val player = target as d0_2
                val update = payload as i0_2.d_2
                // update.c is subtracted from player.H, and the rest of the update only takes
                // effect once the result is exactly zero. For example, H = 2 and c = 1 leaves 1,
                // so only the flags below are stored.
                player.H -= update.c
                val pendingAcks = player.H
                // The I/J and K values are stored even when H stays above zero, so a later update
                // that brings H to zero still sees them.
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                if (update.f) {
                    player.K = update.g
                }
                if (pendingAcks == 0) {
                    val timeline = update.b.a
                    // When player.i0.a.p() was false and the new timeline's p() is true, j0 is
                    // reset to -1 and k0 to 0.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!timeline.p()) {
                        val timelines = (timeline as d1_2).r.asList()
                        // The sizes of timelines and player.o are compared here, and the loop then
                        // indexes both lists with the same i.
                        rg.b_2.n(timelines.size == player.o.size)
                        for (i in timelines.indices) {
                            (player.o[i] as d0_2.d_2).b = timelines[i] as t_2
                        }
                    }
                    var positionDiscontinuity = true
                    // unset time
                    var windowStartPositionUs = -9223372036854775807L
                    // A discontinuity is reported only when player.J was set and the new b or d
                    // differs from player.i0.b or player.i0.r; equal values clear it.
                    if (player.J) {
                        if (update.b.b == player.i0.b && update.b.d == player.i0.r) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.p() && !update.b.b.a()) {
                                val info = update.b
                                val periodId = info.b
                                val requestedPositionUs = info.d
                                val periodUid = periodId.a
                                val period = player.n
                                timeline.g(periodUid, period)
                                // Example: requestedPositionUs 5_000_000 and period.e 2_000_000
                                // give 7_000_000. period.e is read only after
                                // timeline.g(periodUid, period) has been called with the same
                                // period object.
                                windowStartPositionUs = requestedPositionUs + period.e
                            } else {
                                windowStartPositionUs = update.b.d
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // J is cleared before z0 runs, so the next update with pending count zero
                    // starts without a discontinuity unless a new update sets J again.
                    player.J = false
                    player.z0(update.b, 1, player.K, false, positionDiscontinuity, player.I, windowStartPositionUs, -1, false)
                }
            }
            2 -> {
                val holder = target as a1_2.a_2
                val pair = payload as Pair<*, *>
                holder.`this$0`.h.h0(pair.first as Int, pair.second as i_2.b_2)
            }
            4 -> {
                target as Runnable
                x_2.h(payload)
                // always throws
                throw NullPointerException()
            }
            5 -> {
                val lazySet = target as n_2
                val provider = payload as fg.b_2
                synchronized(lazySet) {
                    // Both the null check on b and the add run under the lazySet lock. While b is
                    // null the provider itself is queued in a; once b exists, provider.get() is
                    // added to b straight away.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }
            6 -> (payload as q_2).c(target as String, false)
            7 -> {
                val core = payload as w_2
                val userId = target as String
                val metadata = core.g.d
                val sanitized = d_2.a(1024, userId)
                // The read, the compare and the set all run under metadata.g's lock, so two
                // concurrent ids cannot both see the same old value.
                synchronized(metadata.g) {
                    val current = metadata.g.reference
                    // Two nulls count as equal. An unchanged value returns early, skipping both
                    // the set and the posted TargetAction.
                    val unchanged = if (sanitized == null) current == null else sanitized == current
                    if (unchanged) {
                        return
                    }
                    metadata.g.set(sanitized, true)
                }
                // Posted outside the lock, and only when the value actually changed.
                metadata.b.b.a(TargetAction(metadata, 16))
            }
            8 -> {
                val sender = target as ef.c_2
                val latch = payload as CountDownLatch
                // The try covers only the send. countDown() runs after it whether or not an
                // exception was thrown, so a thread waiting on the latch is released either way.
                try {
                    val transport = sender.h
                    val priority = ba.e_2.HIGHEST
                    if (transport is u) {
                        val event = transport.a.e(priority)
                        ea.w_2.a().d.a(event, 1)
                    } else {
                        val tag = ia.a_2.c("ForcedSender")
                        // Level 5 is Log.WARN, so the mismatch is logged only when warnings are
                        // enabled for this tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                latch.countDown()
            }
            10 -> {
                val trace = target as AppStartTrace
                val builder = payload as yg.m_2.b_2
                // The builder is finished with q() and the result is cast to yg.m_2 before it is
                // handed to trace.b with FOREGROUND_BACKGROUND.
                val metric = builder.q() as yg.m_2
                val state = yg.d_2.FOREGROUND_BACKGROUND
                trace.b.c(metric, state)
            }
            11 -> {
                val collector = target as wg.a_2
                val timer = payload as k_2
                val reading = collector.b(timer)
                // A null reading from collector.b leaves collector.a unchanged.
                if (reading != null) {
                    collector.a.add(reading)
                }
            }
            12 -> {
                val viewModel = target as ActionViewModel
                val event = payload as ActionEvent?
                viewModel.handle(event)
            }
            13 -> {
                val viewModel = target as ReviewListViewModel
                val item = payload as ReviewItem
                viewModel.react(item, ReviewReaction.LIKE)
            }
            14 -> {
                val fragment = target as AnchoredPopupFragment
                val label = payload as TextView
                val anchorLocation = IntArray(2)
                val labelLocation = IntArray(2)
                fragment.requireBinding().anchorView.getLocationOnScreen(anchorLocation)
                label.getLocationOnScreen(labelLocation)
                val labelTop = labelLocation[1]
                // Both locations are screen coordinates, so the difference is relative to the
                // anchor. Example: anchor top 100, label top 300, label height 40 gives 240. The
                // popup's top margin then lines up with the label's bottom edge.
                val offset = label.height + labelTop - anchorLocation[1]
                val params = fragment.requireBinding().popupView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = offset
                // Assigning layoutParams again makes the view request a new layout, so the changed
                // margin takes effect.
                fragment.requireBinding().popupView.layoutParams = params
            }
            15 -> {
                val headerBinding = target as GridHeaderBinding
                val holder = payload as GridHeaderHolder
                val height = headerBinding.headerView.height
                val state = holder.viewModel.gridHeaderHeight
                val current = LiveDataValues.currentValue(state)
                // Adds the header's measured height to the stored value. Example: 120 plus 48
                // gives 168. When no value is stored yet, 0 is written rather than the height.
                state.s(if (current != null) current + height else 0)
            }
            16 -> {
                val headerBinding = target as ListHeaderBinding
                val holder = payload as ListHeaderHolder
                val height = headerBinding.headerView.height
                val state = holder.viewModel.listHeaderHeight
                val current = LiveDataValues.currentValue(state)
                // Same accumulation as the grid header, applied to listHeaderHeight.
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
                // Same screen-relative offset as the popup branch, but it positions topPanel
                // through fragment.binding.
                val offset = label.height + labelTop - anchorLocation[1]
                val params = fragment.binding.topPanel.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = offset
                fragment.binding.topPanel.layoutParams = params
            }
        }
    }
}
