/*
 * An instance forwards OkHttp log lines to Logger.FOREST and can serve as a ListenerSet event. The
 * companion holds static helpers: arithmetic and hash combining, ViewModel lookup through
 * ViewModelProvider, RxJava wrappers, string building, an unmodifiable map copy, a
 * SharedPreferences write and tagged logging. The one-letter functions p, g, h, i and q only
 * delegate to the named ones.
 */
package androidx.activity

import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.logging.Logger
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import tasks.TaskRunner
import androidx.media3.common.util.ListenerSet
import util.TagLogger
import java.util.Collections
import java.util.HashMap

class b_2() : ListenerSet.Event<Any>, HttpLoggingInterceptor.Logger {

    constructor(value: Int, callback: TaskRunner.Callback, flag: Boolean) : this()

    override fun log(message: String) {
        // Each OkHttp line becomes one debug call, with the text placed after the prefix okhttp: .
        Logger.FOREST.d("okhttp: %s", message)
    }

    override fun invoke(listener: Any) {
        // Only the cast runs, so a listener that is not a TaskRunner fails with an
        // exception.
        listener as TaskRunner
    }

    companion object {
        @JvmStatic
        fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
            val center = origin
            // Returns scale times the distance from origin, plus offset: value 5, origin 2, scale
            // 3 and offset 1 give 3 × 3 + 1 = 10.
            val scaledValue = scale * (value - center) + offset
            return scaledValue
        }

        @JvmStatic
        fun hashLongCombine(value: Long, seed: Int, multiplier: Int): Int {
            // Long.hashCode folds the high and low 32 bits together with xor. The seed is then
            // added and the sum multiplied, and Int overflow wraps around. For example, value 5,
            // seed 1 and multiplier 31 give (5 + 1) × 31 = 186.
            val hashCode = value.hashCode()
            val combinedHash = (hashCode + seed) * multiplier
            return combinedHash
        }

        @JvmStatic
        fun hashListCombine(list: List<*>, seed: Int, multiplier: Int): Int {
            // List.hashCode depends on the elements and their order, so equal lists give equal
            // results for the same seed and multiplier.
            val hashCode = list.hashCode() + seed
            val result = hashCode * multiplier
            return result
        }

        @JvmStatic
        fun <T : ViewModel> createFragmentViewModel(
            fragment: Fragment,
            tag: String?,
            owner: Fragment,
            factory: ViewModelProvider.Factory,
            modelClass: Class<T>
        ): T {
            // The provider returns the modelClass ViewModel already in owner's store, or creates
            // one through factory.
            val viewModelProvider = ViewModelProvider(owner, factory)
            return viewModelProvider.get(modelClass)
        }

        @JvmStatic
        fun <T : ViewModel> createActivityViewModel(
            context: FragmentActivity,
            tag: String?,
            owner: FragmentActivity,
            factory: ViewModelProvider.Factory,
            modelClass: Class<T>
        ): T {
            // The instance is scoped to the owner activity's store, so callers asking the same
            // activity for the same class share one instance.
            val viewModelProvider = ViewModelProvider(owner, factory)
            return viewModelProvider.get(modelClass)
        }

        // source is only checked for null
        @JvmStatic
        fun <T : Any> createSubjectFromA(source: BehaviorSubject<T>, target: BehaviorSubject<T>, tag: String?): Observable<T> {
            // Wraps target, not source, so subscribers cannot cast the result back to a subject
            // and push items into it.
            val flow = ObservableHide(target)
            return flow
        }

        // source is only checked for null
        @JvmStatic
        fun <T : Any> createSubjectFromB(source: PublishSubject<T>, target: PublishSubject<T>, tag: String?): Observable<T> {
            val flow = ObservableHide(target)
            return flow
        }

        @JvmStatic
        fun <T : Any> observeOnMain(subject: Observable<T>, tag: String?): Observable<T> {
            // Only delivery moves to the Android main thread; the upstream keeps subscribing on
            // its own thread.
            val scheduler = AndroidSchedulers.mainThread()
            val observable = subject.observeOn(scheduler)
            return observable
        }

        @JvmStatic
        fun concatWithInt(prefix: String, value: Int, suffix: String?): String {
            // A null suffix is appended as the text null; prefix id=, value 7 and suffix ; give
            // id=7;.
            val builder = StringBuilder(prefix)
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun concatWithUri(prefix: String, uri: Uri?): String {
            val builder = StringBuilder(prefix)
            builder.append(uri)
            return builder.toString()
        }

        @JvmStatic
        fun concatWithThrowable(prefix: String, throwable: Throwable?): String {
            val builder = StringBuilder(prefix)
            builder.append(throwable)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            // Appends to the caller's builder, so that builder keeps the added text, and returns
            // the whole content as a String.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun buildMessage(prefix: String, count: Int, middle: String?, index: Int, suffix: String?): StringBuilder {
            // Returns the builder rather than a String, so the caller can keep appending; a null
            // middle or suffix appears as null.
            val builder = java.lang.StringBuilder(prefix)
            builder.append(count)
            builder.append(middle)
            builder.append(index)
            builder.append(suffix)
            return builder
        }

        @JvmStatic
        fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
            // Because the map is copied first, later changes to the input map do not show through.
            // Writes to the returned view throw UnsupportedOperationException.
            val copiedMap = HashMap(map)
            val unmodifiableMap = Collections.unmodifiableMap(copiedMap)
            return unmodifiableMap
        }

        @JvmStatic
        fun <T : Any> createSubject(tag: String?): PublishSubject<T> {
            // A PublishSubject delivers to each subscriber only the items emitted after it
            // subscribes.
            val subject = PublishSubject.create<T>()
            return subject
        }

        @JvmStatic
        fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting failure.
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        // The short names below are the ones the callers use.
        @JvmStatic
        fun <T : Any> p(tag: String?): PublishSubject<T> = createSubject(tag)

        @JvmStatic
        fun <T : Any> g(source: BehaviorSubject<T>, target: BehaviorSubject<T>, tag: String?): Observable<T> =
            createSubjectFromA(source, target, tag)

        @JvmStatic
        fun <T : Any> h(source: PublishSubject<T>, target: PublishSubject<T>, tag: String?): Observable<T> =
            createSubjectFromB(source, target, tag)

        @JvmStatic
        fun <T : Any> i(subject: Observable<T>, tag: String?): Observable<T> = observeOnMain(subject, tag)

        @JvmStatic
        fun q(prefs: SharedPreferences, key: String, value: Boolean) = putBooleanPref(prefs, key, value)

        @JvmStatic
        fun logWithIndex(tag: String, index: Int, prefix: String) {
            // The message is tag followed by index, logged under prefix: for example, page and 3
            // give page3.
            val builder = StringBuilder(tag)
            builder.append(index)
            TagLogger.log(prefix, builder.toString())
        }

        @JvmStatic
        fun logWithSuffix(tag: String, suffix: String?, prefix: String) {
            // A null suffix is appended as the text null before the message is logged under
            // prefix.
            val message = StringBuilder(tag)
            message.append(suffix)
            TagLogger.log(prefix, message.toString())
        }
    }
}
