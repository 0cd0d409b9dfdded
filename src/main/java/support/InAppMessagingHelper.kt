/*
 * Gathers static helpers for hashing, null checks, string building and main-thread observation. It
 * also defines an instance type that serves as an RxJava Consumer, a Media3 ListenerSet event and
 * a Play services success listener. As a Consumer it logs a cache read error, as a success
 * listener it logs the installation ID, and as an event it only type-checks its argument.
 */
package support

import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.internal.Intrinsics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class InAppMessagingHelper() : io.reactivex.rxjava3.functions.Consumer<Any>, androidx.media3.common.util.ListenerSet.Event<Any>, OnSuccessListener<Any?> {

    /**
     * Every argument is ignored, so the instance matches one built with the no-argument
     * constructor.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime?, text: String?, first: Long, second: Long) : this()

    companion object {
        @JvmStatic
        fun hashCombine(value: Float, seed: Int, multiplier: Int): Int {
            // Int arithmetic wraps on overflow; for value 0f (hash 0), seed 31 and multiplier 17,
            // the result is 527.
            return (value.hashCode() + seed) * multiplier
        }
        // Throws when a value is present where none is expected.
        @JvmStatic
        fun requireNull(obj: Any?) {
            if(obj!=null) throw ClassCastException()
        }
        @JvmStatic
        fun checkNotNullParameters(value1: String?, name1: String, value2: String?, name2: String, value3: String?, name3: String) {
            // The checks run in order, and the first null throws with its parameter's name, so
            // later values go unchecked.
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
        }
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            // Appends into the caller's builder in argument order and returns nothing.
            builder.append(first).append(second).append(third).append(fourth)
        }
        @JvmStatic
        fun <T : Any> observeOnMainThread(source: io.reactivex.rxjava3.core.Observable<T>, message: String): io.reactivex.rxjava3.core.Observable<T> {
            val result = source.observeOn(AndroidSchedulers.mainThread())
            // message is used only if observeOn returned null, and then this throws.
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }
        @JvmStatic
        fun <T : Any> observeSubjectOnMainThread(source: PublishSubject<T>, message: String): io.reactivex.rxjava3.core.Observable<T> {
            val result = source.observeOn(AndroidSchedulers.mainThread())
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }
        @JvmStatic
        fun concat3(value: String, value1: String, value2: String): String {
            return value+value1+value2
        }
        @JvmStatic
        fun appendInt(value: String, i: Int): String {
            // appendInt("id", 7) returns "id7".
            return StringBuilder(value).append(i).toString()
        }
        @JvmStatic
        fun appendFragment(value: String,fragment: Fragment, suffix: String): String {
            // The fragment is appended through its toString().
            return StringBuilder(value).append(fragment).append(suffix).toString()
        }
        @JvmStatic
        fun concat5(value: String, value1: String, value2: String, value3: String, value4: String): String {
            return StringBuilder(value).append(value1).append(value2).append(value3).append(value4).toString()
        }
    }

    override fun accept(value: Any) {
        // A non-Throwable value throws ClassCastException, and a null one throws at !!, before
        // anything is logged.
        val throwable = value as Throwable?
        com.google.firebase.inappmessaging.internal.Logging.loge("Cache read error: " + throwable!!.message)
    }

    override fun invoke(value: Any) {
        // Only checks the type: a value that isn't an AnalyticsListener throws ClassCastException,
        // and otherwise nothing happens.
        value as androidx.media3.exoplayer.analytics.AnalyticsListener
    }

    override fun onSuccess(value: Any?) {
        // A null ID is accepted and logged as null.
        val fid = value as String?
        com.google.firebase.inappmessaging.internal.Logging.logi("Starting InAppMessaging runtime with Installation ID $fid")
    }
}
