/*
 * Implements several playback, network and Rx callback interfaces with fixed behavior and no
 * shared state: one new BasicExtractor per call, false for every error, framework DRM with a
 * fallback, okhttp lines forwarded to Logger.instance and a listener event that does nothing. The
 * two-argument apply picks a gender name by index. The companion holds independent helpers that
 * concatenate strings, null-check arguments through Intrinsics, create Retrofit services, fill
 * maps and builders and record a request duration.
 */
package app.net

import analytics.PlaybackListener
import android.media.UnsupportedSchemeException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import app.codec.Extractor
import app.codec.ExtractorsFactory
import app.config.I18nBuilder
import app.logging.Logger
import app.di2.RetrofitFactory
import extractors.BasicExtractor
import functions.BiFunction
import functions.Function
import java.util.Arrays
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import mediautil.Listeners
import mediautil.MediaLog
import metrics.RequestMetricBuilder
import model.GenderEntity
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import reporting.MetricReporter
import rx.FavoriteStoreApi
import rx.Observable
import schedulers.AndroidSchedulers
import util.CollectionUtils2

class DrmUtils() : ExtractorsFactory, Listeners.Event<PlaybackListener>, HttpLoggingInterceptor.Logger,
    androidx.media3.exoplayer.drm.f_2.c_2, BiFunction<Int, List<*>, Any>, Function<Throwable, Boolean> {

    constructor(eventTime: PlaybackListener.EventTime, value: Float) : this()

    override fun createExtractors(): Array<Extractor> {
        // Each call builds a new array and extractor, so callers never share one instance.
        return arrayOf(BasicExtractor())
    }

    override fun apply(error: Throwable): Boolean {
        // Every error maps to false, whatever its type.
        return false
    }

    // Falls back to the d_2 implementation when the framework DRM can't be created.
    override fun c(uuid: UUID): androidx.media3.exoplayer.drm.f_2 {
        try {
            // The inner block turns UnsupportedSchemeException and any other Exception from g_2
            // into UnsupportedDrmException so the outer catch handles them in one place; an Error
            // is not caught and propagates.
            try {
                return androidx.media3.exoplayer.drm.g_2(uuid)
            } catch (e: UnsupportedSchemeException) {
                throw UnsupportedDrmException(e)
            } catch (e: Exception) {
                throw UnsupportedDrmException(e)
            }
        } catch (e: UnsupportedDrmException) {
            // The uuid is included in the warning so the failing scheme can be identified.
            MediaLog.warn("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            return androidx.media3.exoplayer.drm.d_2()
        }
    }

    override fun f(m: String) {
        Logger.instance.log("okhttp: %s", m)
    }

    override fun invoke(listener: PlaybackListener) {
    }

    override fun apply(index: Int, gender: List<*>): Any {
        // Whenever getOrNull yields no entity or the entity's name is null, the result is "woman".
        val entity = CollectionUtils2.getOrNull(index, gender) as GenderEntity?
        if (entity != null) {
            val name = entity.name
            if (name != null) {
                return name
            }
        }
        return "woman"
    }

    companion object {

        @JvmStatic
        fun combineBoolHash(value: Boolean, seed: Int, factor: Int): Int {
            // Boolean hash codes are 1231 for true and 1237 for false, so true with seed 0 and
            // factor 31 gives 1231*31 = 38161.
            return (value.hashCode() + seed) * factor
        }

        @JvmStatic
        fun requireDefaultRepo(repo: FavoriteStoreApi, message: String): Observable {
            val result = repo.observeOn(AndroidSchedulers.mainThread())
            // Throws with message describing the expression if observeOn gave null.
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        @JvmStatic
        fun createService(
            retrofitFactory: RetrofitFactory?,
            factoryName: String,
            client: OkHttpClient?,
            clientName: String,
            value: String?,
            valueName: String,
            retrofitClient: OkHttpClient?,
            baseUrl: String?,
            serviceClass: Class<*>?,
        ): Any? {
            // Only the factory, client and value are null-checked, each named by its paired
            // string; retrofitClient, baseUrl and serviceClass go to cachedRetrofit and create
            // unchecked.
            Intrinsics.checkNotNullParameter(retrofitFactory, factoryName)
            Intrinsics.checkNotNullParameter(client, clientName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return retrofitFactory!!.cachedRetrofit(retrofitClient, baseUrl).create(serviceClass)
        }

        @JvmStatic
        fun concatLong(label: String, value: Long): String {
            // For ("n=", 5L) the result is "n=5".
            return StringBuilder(label).append(value).toString()
        }

        @JvmStatic
        fun concat(first: String, second: String?): String {
            // A null second is written as "null", so ("a", null) gives "anull".
            return first + second
        }

        @JvmStatic
        fun concat3(first: String, second: String?, third: String?): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun concat4(first: String, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun concatBuilder(prefix: String, builder: StringBuilder?): String {
            return StringBuilder(prefix).append(builder).toString()
        }

        @JvmStatic
        fun appendIntString(builder: StringBuilder, value: Int, unit: String?): String {
            return builder.append(value).append(unit).toString()
        }

        @JvmStatic
        fun appendIntegerChar(builder: StringBuilder, value: Int?, char: Char): String {
            return builder.append(value).append(char).toString()
        }

        @JvmStatic
        fun appendBoolChar(builder: StringBuilder, value: Boolean, char: Char): String {
            return builder.append(value).append(char).toString()
        }

        @JvmStatic
        fun appendBoolString(builder: StringBuilder, value: Boolean, suffix: String?): String {
            return builder.append(value).append(suffix).toString()
        }

        @JvmStatic
        fun formatArgs(args: Array<Any?>, count: Int, pattern: String, message: String): String {
            // Only the first count arguments are used: for args [a, b, c], count 2 and pattern
            // "%s-%s" the result is "a-b"; a count beyond the array pads with nulls and a negative
            // count throws.
            val result = String.format(pattern, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        @JvmStatic
        fun newBuilder3(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun putAllInts(
            first: Int,
            map: HashMap<String?, Int>,
            firstKey: String?,
            second: Int,
            secondKey: String?,
            third: Int,
            thirdKey: String?,
            fourth: Int,
            fourthKey: String?,
        ) {
            // Puts run in this order, so when two keys are equal the later value wins, e.g. equal
            // firstKey and thirdKey keep third.
            map.put(firstKey, first)
            map.put(secondKey, second)
            map.put(thirdKey, third)
            map.put(fourthKey, fourth)
        }

        @JvmStatic
        fun addPairs(
            builder: I18nBuilder?,
            builderName: String,
            firstKey: String?,
            firstValue: String?,
            secondKey: String?,
            secondValue: String?,
        ) {
            Intrinsics.checkNotNullParameter(builder, builderName)
            // Only the builder is checked; the two pairs are put in order, first before second.
            builder!!.put(firstKey, firstValue)
            builder.put(secondKey, secondValue)
        }

        @JvmStatic
        fun recordTrace(timer: com.google.firebase.perf.util.k_2, trace: RequestMetricBuilder, metrics: RequestMetricBuilder?) {
            // The duration from the timer is set on trace before metrics is reported.
            trace.setDuration(timer.a())
            MetricReporter.report(metrics)
        }
    }
}
