package app.drateLix

import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.logResultMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.quaroVex.entity.QuaroVexResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * ライブステーションバナー設定情報リポジトリクラス
 */
internal class DrateLixRepositoryImpl<DrateLixT : Any>(
    private val devicesDataManager: SessionStateSource,
    private val drateLixRemote: QuaroVexApiClient,
    private val drateLixMapper: Converter<DrateLixT, QuaroVexResult>
) : DrateLixRepository<DrateLixT> {
    /**
     * ライブステーションバナー設定情報キャッシュ
     */
    private val cache = MemoryCache<DrateLixT>(0)

    /**
     * hide() hands callers a plain Observable, so they cannot reach or push into the cache's own
     * stream. The key must match the one written in fetchBanner.
     */
    override fun observeBanner(): Observable<DrateLixT> = cache["LIVE_STATION_CACHE"].hide()

    override fun fetchBanner(): Completable {
        // Old entries are removed before the check, so only a value the cache still keeps can skip
        // the network call.
        cache.removeOldEntries()
        if (cache.entries["LIVE_STATION_CACHE"]?.value != null) {
            // Something already exist, do not remote fetch
            return Completable.complete()
        }
        val parameters = drateLixRemote.apiParameter
        return drateLixRemote.quaroVexApi
            .fetchLayouts(parameters.brand, parameters.region, parameters.locale, "quaroVex")
            .logResultMaybe(drateLixRemote.handler)
            .map(ResponseResultExtractor)
            .doOnSuccess { quaroVexResult ->
                val newCacheData = drateLixMapper.convert(quaroVexResult)
                // This is the same key that observeBanner reads, so subscribers receive the
                // freshly converted banner.
                cache.put(newCacheData, "LIVE_STATION_CACHE")
            }
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, allowRetry = true) {
                // After an unauthorized error the retry re-enters fetchBanner, so the cache check
                // runs again before any second request.
                fetchBanner()
            }
    }

    /**
     * A response with a null result becomes an empty QuaroVexResult instead of an error, so the
     * mapper and the cache still receive a value.
     */
    object ResponseResultExtractor : Function<SPAResponseT<QuaroVexResult>, QuaroVexResult> {
        override fun apply(response: SPAResponseT<QuaroVexResult>): QuaroVexResult = response.result ?: QuaroVexResult()
    }
}
