/*
 * Acts as one callback object for many listener and continuation interfaces. payload holds what a
 * given use needs, and kind picks the behavior where one method serves several uses. Each override
 * casts payload to the type it expects, so a mismatched payload fails with ClassCastException when
 * that method runs. invoke, apply and onComplete branch on kind; the other methods ignore it.
 */
package app.checkout

import support.w_2
import support.x_2
import support.y_2
import support.z_2
import android.database.Cursor
import android.os.Bundle
import androidx.fragment.app.n0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.tasks3.b0_2
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function0
import mq.v_2

class MultiplexCallback(
    val payload: Any?,
    val kind: Int
) : OnCompleteListener<Any?>,
    d2.j_2.a_2,
    n0_2,
    wq.s_2,
    ma.a_2.a_3,
    la.p_2.a_2,
    w0.d_2,
    ve.a_2,
    Continuation<Any?, Any?>,
    fq.c_2,
    SuccessContinuation<Any?, Any?> {

    /**
     * With kind 0, payload goes to param's P; with any other kind, it goes to a0.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> (payload as androidx.media3.common.l_2).let { config ->
                (param as androidx.media3.common.p_2.c_2).P(config)
            }
            else -> (payload as androidx.media3.common.f_2).let { exception ->
                (param as androidx.media3.common.p_2.c_2).a0(exception)
            }
        }
    }

    /**
     * With kind 6, param is read as a Cursor; with any other kind, param is an event ID and this
     * builds the campaign fetch for it.
     */
    override fun apply(param: Any?): Any? {
        when (kind) {
            6 -> {
                val cr = param as Cursor
                val store = payload as la.p_2
                // For each row, column 0 as an int and column 1 as a string go to the payload
                // along with MESSAGE_TOO_OLD; an empty cursor makes no calls.
                while (cr.moveToNext()) {
                    store.a(
                        cr.getInt(0),
                        ha.c_2.a_2.MESSAGE_TOO_OLD,
                        cr.getString(1)
                    )
                }
                return null
            }
            else -> {
                val manager = payload as z_2
                val eventId = param as String
                val cacheClient = manager.c
                val cached = mq.i_2(r8.c_2(cacheClient, 2))
                val stored = cacheClient.a.a(rh.e_2.L())
                val noOp = hq.a_2.d
                val cachedOrStored = cached.h(mq.q_2(stored, a1.d_2(cacheClient, 0), noOp))
                val filtered = mq.e_2(cachedOrStored, a1.c_2(cacheClient, 13))
                val withErrorHook = mq.q_2(filtered, noOp, a1.e_2(cacheClient, 0))
                val withSuccessHook = mq.q_2(withErrorHook, w_2(0), noOp)
                val campaignsFromCache = mq.q_2(withSuccessHook, noOp, x_2()).f(mq.d_2.a)
                val onCacheHit = a1.b_2(manager, 0)
                val fetchCampaigns = y_2(
                    manager,
                    eventId,
                    a1.d_2(manager, 15),
                    i2.g_2(6, manager, eventId),
                    a2.k_2(17)
                )
                val impressions = mq.q_2(manager.g.a(), noOp, a2.b_2(1))
                    .b(rh.b_2.I())
                    .f(bq.i_2.e(rh.b_2.I()))
                val installations = manager.m
                // The ID and the token both come from installations. v_2 combines them, and the
                // result is passed with the scheduler to mq.o_2.
                val idSource = mq.c_2(i2.g_2(8, installations.getId(), manager.o))
                val tokenSource = mq.c_2(i2.g_2(8, installations.a(), manager.o))
                val zipped = v_2(hq.a_2.a_3(a2.d_2(19)), arrayOf(idSource, tokenSource))
                // A null scheduler throws here, while apply is still building the chain and before
                // either branch below is chosen.
                val scheduler = manager.f.a ?: throw NullPointerException("scheduler is null")
                val installationInfo = mq.o_2(zipped, scheduler)
                val withInstallation = i2.g_2(7, manager, installationInfo)
                val testDeviceHelper = manager.k
                // On a fresh install only the foreground trigger skips the cache; otherwise test devices do
                return if (if (testDeviceHelper.c) eventId == "ON_FOREGROUND" else testDeviceHelper.b) {
                    mp.t_2.u(
                        String.format(
                            "Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                            testDeviceHelper.b,
                            testDeviceHelper.c
                        )
                    )
                    // The forced branch chains impressions, then installation info, then
                    // fetchCampaigns, and leaves campaignsFromCache out.
                    val fetched = mq.h(mq.h(impressions, withInstallation), fetchCampaigns)
                    if ((fetched as Any) is iq.b_2) (fetched as iq.b_2).d() else mq.t_2(fetched)
                } else {
                    mp.t_2.p("Attempting to fetch campaigns using cache")
                    // The cache branch uses the same chain, but campaignsFromCache comes first and
                    // onCacheHit is attached to the impressions-and-installation step.
                    val fetched = mq.h(
                        campaignsFromCache.h(mq.q_2(mq.h(impressions, withInstallation), onCacheHit, noOp)),
                        fetchCampaigns
                    )
                    if ((fetched as Any) is iq.b_2) (fetched as iq.b_2).d() else mq.t_2(fetched)
                }
            }
        }
    }

    override fun b(bundle: Bundle) {
        (payload as te.a_2).let { localBroadCastSubject ->
            localBroadCastSubject.b.b(bundle)
        }
    }

    override fun e(bundle: Bundle, s: String) {
        (payload as Function0<*>?)?.invoke()
    }

    override fun execute(): Any? {
        (payload as ka.h).let { helper ->
            helper.i.h()
        }
        return null
    }

    /**
     * onSuccessTask uses se.l_2.INSTANCE as its executor. FetchCompleteListener gets the final
     * task, with helper and emitter, whether it succeeded or failed.
     */
    override fun h(emitter: ir.a_2.a_3) {
        (payload as payment.RemoteConfigFetcher).let { helper ->
            helper.remoteConfig.f.a(3600L).onSuccessTask(
                se.l_2.INSTANCE,
                a2.k_2(22)
            ).addOnCompleteListener(payment.FetchCompleteListener(helper, emitter))
        }
    }

    /**
     * With kind 0, the result goes to a tr.c_2 emitter; with any other kind, payload is treated as
     * an InAppReviewFragment.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                (payload as tr.c_2).let { fileDownloadEmitter ->
                    if (!task.isSuccessful) {
                        // A failed task with no exception, or a successful one with a null result,
                        // emits nothing to fileDownloadEmitter.
                        task.exception?.let {
                            fileDownloadEmitter.onError(it)
                        }
                    } else {
                        (task.result as String?)?.let {
                            fileDownloadEmitter.onSuccess(it)
                        }
                    }
                }
            }
            else -> {
                (payload as app.webview.InAppReviewFragment).let { helper ->
                    if (task.isSuccessful) {
                        helper.appReviewHelper = task.result as sd.a_2?
                    } else {
                        vt.a_2.a.g("Failed the in-app review's request.")
                    }
                }
            }
        }
    }

    /**
     * Each completed task lowers the latch by one, whether it succeeded or failed, so a thread
     * waiting on it resumes after the expected number of completions.
     */
    override fun then(task: Task<Any?>): Any? {
        (payload as CountDownLatch).countDown()
        return null
    }

    /**
     * The argument o is ignored. whenAllComplete finishes once both tasks end, even if either one
     * fails. The b0_2 continuation then runs on appublishHelper.b as its executor and receives
     * both tasks.
     */
    override fun then(o: Any?): Task<Any?> {
        val appublishHelper = payload as ah.d_2
        val fetched = appublishHelper.c.b()
        val activated = appublishHelper.d.b()
        val all = Tasks.whenAllComplete(fetched, activated)
        return all.continueWithTask(appublishHelper.b, b0_2(4, appublishHelper, fetched, activated))
    }
}
