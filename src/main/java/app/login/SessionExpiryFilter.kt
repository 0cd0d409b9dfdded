/*
 * Decides from a stored login timestamp, in milliseconds, whether a session has lapsed. The class
 * also implements several other interfaces whose methods return fixed values or do nothing.
 */
package app.login

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.Date

class SessionExpiryFilter : yq.j_2<Number, Boolean>, dagger.android.a_2<app.fragment.Injectable>, lh.m_2<Any>,
    yq.k_2<Number>, Continuation<Any?, Any?> {

    /**
     * Returns true when no timestamp is stored (0) or when more than 90 days have passed since it.
     */
    override fun apply(l: Number): Boolean {
        val value = l.toLong()
        // Example: a timestamp from 100 days ago plus 90 days lies 10 days in the past, so the
        // result is true. One from 10 days ago gives false.
        return if (value != 0L) {
            val date = Date(value)
            // 7776000000 ms = 90 days
            Date().after(Date(date.time + 7776000000L))
        } else {
            true
        }
    }

    override fun f(instance: app.fragment.Injectable) {
    }

    /**
     * Passes values up to and including 40. Fractional parts are dropped by toLong first.
     */
    override fun test(l: Number): Boolean {
        return l.toLong() <= 40L
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    override fun w(): Any {
        return lh.l_2<Any, Any>()
    }

    /**
     * The three fields hold separate instances of the same class, so each behaves identically
     * whichever interface method is called.
     */
    companion object {
        @JvmField
        val expiryCheck = SessionExpiryFilter()

        @JvmField
        val nonZeroFilter = SessionExpiryFilter()

        @JvmField
        val sessionMapper = SessionExpiryFilter()
    }
}
