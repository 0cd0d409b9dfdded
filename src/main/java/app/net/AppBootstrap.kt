/*
 * Implements several library callback interfaces with fixed, stateless behavior: no extractors, an
 * empty response for every error, okhttp lines forwarded to Logger and an analytics event that
 * does nothing. The companion gathers independent static helpers that build strings, enforce
 * non-null arguments through Intrinsics, start fragment transactions, load service implementations
 * and write preferences.
 */
package app.net

import androidx.media3.exoplayer.analytics.AnalyticsListener
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.FragmentManager
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import app.logging.Logger
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.functions.Function
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt
import androidx.media3.common.util.ListenerSet
import okhttp3.logging.HttpLoggingInterceptor
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.fragment.app.FragmentTransaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.internal.MainDispatcherFactory

class AppBootstrap() : ExtractorsFactory, ListenerSet.Event<AnalyticsListener>, HttpLoggingInterceptor.Logger,
    Function<Throwable, SPAResponseT<Any>> {

    constructor(value: Int, time: Long, eventTime: AnalyticsListener.EventTime) : this()

    override fun createExtractors(): Array<Extractor> {
        // An empty array, so this factory offers no extractor for any input.
        return arrayOf()
    }

    override fun apply(error: Throwable): SPAResponseT<Any> {
        // Every error, whatever its type, is replaced by an SPAResponseT built with two nulls
        // rather than rethrown.
        return SPAResponseT(null, null)
    }

    override fun log(m: String) {
        // The okhttp line goes in as the argument to the fixed pattern, not as the pattern itself.
        Logger.log("okhttp: %s", m)
    }

    override fun invoke(listener: AnalyticsListener) {
    }

    companion object {

        @JvmStatic
        fun dimensionToPixels(unit: Int, value: Float): Int {
            // Converts with the system display metrics and rounds to nearest: 16 in dip units at
            // density 2.0 gives 32.0, so 32, and a result of 2.5 rounds to 3.
            return TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()
        }

        @JvmStatic
        fun combineHash(text: String, seed: Int, factor: Int): Int {
            // For "ab" the hash is 97*31+98 = 3105; with seed 1 and factor 31 the result is
            // 3106*31 = 96286, and large products wrap around without error.
            return (text.hashCode() + seed) * factor
        }

        @JvmStatic
        fun createTransaction(fm: FragmentManager, next: FragmentManager?): FragmentTransaction {
            // fm is not used; the transaction comes from next, and a null next throws
            // NullPointerException.
            return next!!.beginTransaction()
        }

        @JvmStatic
        fun <T : Any> requireResult(source: Observable<T>, message: String): Observable<T> {
            val result = source.observeOn(AndroidSchedulers.mainThread())
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        @JvmStatic
        fun concatMixed(prefix: String, first: Int, separator: String?, second: Int): String {
            // For ("x=", 1, ",", 2) the result is "x=1,2"; a null separator is written as "null".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun concat(text: String, otherText: String?): String {
            return StringBuilder(text).append(otherText).toString()
        }

        @JvmStatic
        fun appendChar(builder: StringBuilder, text: String?, c: Char): String {
            // Appends to the caller's builder, so it keeps the added text, and returns everything
            // in it, not just the new part.
            return builder.append(text).append(c).toString()
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, text: String?, text2: String?): String {
            return builder.append(text).append(text2).toString()
        }

        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<Any?>?, char: String?): String {
            // The list is written through its toString, e.g. [1, 2], and a null list as "null".
            return builder.append(list).append(char).toString()
        }

        @JvmStatic
        fun newBuilder(str: String?): StringBuilder {
            return StringBuilder().append(str)
        }

        @JvmStatic
        fun unsupportedOperation(list: List<Any?>?, func: String, type: String?): UnsupportedOperationException {
            // Throws if list is null, naming func as the parameter; otherwise the exception is
            // returned for the caller to throw, with type as its message.
            Intrinsics.checkNotNullParameter(list, func)
            return UnsupportedOperationException(type)
        }

        // The main dispatcher factories the libraries register, reported like a failed service
        // lookup on error.
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        @JvmStatic
        fun loadServices(): Iterator<MainDispatcherFactory> {
            try {
                return ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun putStringPref(sharedPrefs: SharedPreferences, key: String?, value: String?) {
            sharedPrefs.edit().putString(key, value).apply()
        }

        @JvmStatic
        fun checkNotNullParams(
            packageName: String?,
            pkgName: String,
            deviceInfo: String?,
            devInfo: String,
            language: String?,
            lang: String,
            country: String?,
            cc: String,
        ) {
            // Checks run in order and the first null throws, so later values are not checked.
            Intrinsics.checkNotNullParameter(packageName, pkgName)
            Intrinsics.checkNotNullParameter(deviceInfo, devInfo)
            Intrinsics.checkNotNullParameter(language, lang)
            Intrinsics.checkNotNullParameter(country, cc)
        }

        // The exception handlers the libraries register, reported like a failed service lookup
        // on error.
        @JvmStatic
        fun loadProviders(): Iterator<CoroutineExceptionHandler> {
            try {
                return ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }
    }
}
