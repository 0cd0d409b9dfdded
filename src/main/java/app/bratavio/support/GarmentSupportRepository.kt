/*
 * Fetches garment support and recommended sizes for a product from a remote service, and keeps
 * sizes in a local store keyed by productId. Both remote calls build a request from clientKey plus
 * a BrataVioProductInfo of brandId and productId, then unwrap the Result through
 * handleResponseMaybe with the data source's apiErrorHandler. Garment support is converted to
 * GarmentSupportT by GarmentSupportResponseMapper, which calls back into this repository's
 * garmentSupportMapper. The save and clear methods hand straight to bratavioLocal.
 */
package app.bratavio.support

import app.data.mapping.Converter
import app.data.mapping.handleResponseMaybe
import com.quamenix.data.bratavio.entity.BrataVioProductInfo
import com.quamenix.data.bratavio.entity.BratavioLocal
import com.quamenix.data.bratavio.entity.EstimationToken
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.GetGarmentSupportRequest
import com.quamenix.data.bratavio.entity.GetRecommendedSizeRequest
import com.quamenix.data.bratavio.entity.ProductInfo
import com.quamenix.data.bratavio.entity.RecommendedSizeResponse
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Garment support always comes from the remote API; recommended sizes are read from bratavioLocal
 * first and stored there after a remote fetch.
 */
class GarmentSupportRepository<GarmentSupportT : Any>(
    val bratavioRemote: BratavioRemoteDataSource,
    val bratavioLocal: BratavioLocal,
    val garmentSupportMapper: Converter<GarmentSupportT, GarmentSupportResponse>
) : GarmentSupportApi<GarmentSupportT> {

    /**
     * Nothing is cached here: each call builds a new CreateSession request, and subscribers
     * receive only the converted value.
     */
    override fun getGarmentSupport(clientKey: String, brandId: String, productId: String): ObservableMap<GarmentSupportResponse, GarmentSupportT> {
        // The response stream and a mapper bound to this repository are handed to ObservableMap together,
        // so conversion always goes through garmentSupportMapper.
        return ObservableMap(
            bratavioRemote.api.createSession(
                GetGarmentSupportRequest(
                    clientKey,
                    BrataVioProductInfo(
                        ProductInfo(
                            brandId,
                            productId
                        )
                    )
                )
            )
                .handleResponseMaybe<GarmentSupportResponse>(bratavioRemote.apiErrorHandler)
                .toObservable(),
            GarmentSupportResponseMapper<GarmentSupportT, GarmentSupportResponse>(this)
        )
    }

    /**
     * The local lookup runs when this method is called, not on subscription. When bratavioLocal
     * has an entry for productId and its c() is non-null, that value is emitted at once and no
     * request is sent. A missing entry or a null c() takes the remote path, the only one that uses
     * estimationToken.
     */
    override fun getRecommendedSize(estimationToken: String, clientKey: String, brandId: String, productId: String): Observable<String> {
        // Serve the cached size when there is one, otherwise fetch it and cache the result
        return bratavioLocal.getRecommendedSize(productId)?.c()?.let { Observable.just(it) }
            ?: SingleMap(
                SingleDoOnSuccess(
                    bratavioRemote.api.fetchRecommendedSize(
                        GetRecommendedSizeRequest(
                            clientKey,
                            EstimationToken(estimationToken),
                            BrataVioProductInfo(
                                ProductInfo(
                                    brandId, productId
                                )
                            )
                        )
                    )
                        .handleResponseMaybe(bratavioRemote.apiErrorHandler),
                    Consumer<RecommendedSizeResponse> { recommendedSizeResponse ->
                        val recommendedSize =
                            recommendedSizeResponse.recommendation?.recommendedSize

                        // The save runs as a side effect on each remote response, so the next call
                        // for this productId is answered from bratavioLocal without a request.
                        val recommendedSizeCache =
                            BrataVioRecommendedSizeCache().apply {
                                f(recommendedSize)
                                e(productId)
                            }

                        bratavioLocal.saveRecommendedSize(recommendedSizeCache)
                    }
                ),
                RecommendedSizeMapper
            ).toObservable()
    }

    /**
     * Writes an entry the caller built, without any remote fetch.
     */
    override fun saveRecommendedSize(brataVioRecommendedSizeCache: BrataVioRecommendedSizeCache) {
        bratavioLocal.saveRecommendedSize(brataVioRecommendedSizeCache)
    }

    /**
     * Delegates the clear to bratavioLocal; this repository holds no size state of its own.
     */
    override fun clearRecommendedSizes() {
        bratavioLocal.clearRecommendedSizes()
    }

    /**
     * Runs after the doOnSuccess save in getRecommendedSize because SingleMap wraps
     * SingleDoOnSuccess, so the entry is written to bratavioLocal before the size reaches
     * subscribers.
     */
    object RecommendedSizeMapper : io.reactivex.rxjava3.functions.Function<RecommendedSizeResponse, String> {
        override fun apply(t: RecommendedSizeResponse): String {
            return t.recommendation.recommendedSize
        }
    }
}
