/*
 * One class fills three callback roles, each branching on kind. accept logs a failure, apply turns
 * a Throwable into a fallback value, and g returns a component from a registrar chosen by kind.
 */
package support

import android.util.Log
import com.quamenix.data.common.entity.SPAResponseT
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.util.concurrent.ScheduledExecutorService

class TaggedCallback(val kind: Int) : fq.b_2<Any?>, yq.j_2<Any?, Any?>, re.d_2<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 logs a fixed message and drops the throwable's own message.
                val throwable = value as Throwable
                Log.e("FIAM.Headless", "Rate limiter client write failure")
            }
            else -> {
                val error = value as Throwable
                mp.t_2.v("Cache write error: " + error.message)
            }
        }
    }
    override fun apply(t: Any?): Any {
        when (kind) {
            0 -> {
                val error = t as Throwable
                // Kind 0 maps any error to an empty SPAResponseT(null, null); every other kind
                // returns false.
                return SPAResponseT<Any>(null, null)
            }
            else -> {
                val error = t as Throwable
                return false
            }
        }
    }

    override fun g(componentContainer: re.r_2): Any {
        when (kind) {
            0 -> {
                val executor: re.m_2<ScheduledExecutorService> = ExecutorsRegistrar.a
                return se.n_2.INSTANCE
            }
            // Kind 1 uses the Perf registrar; any kind other than 0 or 1 uses the Sessions
            // registrar.
            1 -> return FirebasePerfRegistrar.a(componentContainer)
            else -> return FirebaseSessionsRegistrar.c(componentContainer)
        }
    }
}
