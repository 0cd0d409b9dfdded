/*
 * Builds store search, store list, recommended-store and product-ranking requests against a
 * Retrofit interface, filling the region and locale path segments from RegionConfig. Each public
 * method calls exactly one StoreApi method and passes its Maybe of a Retrofit Result, together
 * with the ApiErrorMapper, to logResultMaybe or logResponseMaybe. That step yields the Maybe of
 * the body type the method declares. The class holds no state beyond its three constructor values,
 * so its methods can be called in any order.
 */
package app.data.search

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResultMaybe
import app.data.mapping.logResponseMaybe
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Maybe

/**
 * Every method reads apiParameter.region and apiParameter.locale afresh at call time rather than
 * capturing them here. Every method hands handler to the logging extension and passes httpFailure
 * as true.
 */
class StoreSearchRepository(
    private val webApi: StoreApi,
    private val apiParameter: RegionConfig,
    private val handler: ApiErrorMapper
) {

    /**
     * Loads one page of 20 stores for the given l2Id and passes the response through the handler.
     */
    fun searchStores(
        l2Id: String,
        areaCode: String?,
        keyword: String?,
        unit: String?,
        lat: String?,
        lon: String?,
        storeTypeCode: String?,
        storeItemCode: String?,
        storeIds: String?,
        businessStatus: String?,
        onlyStoreWithStock: Boolean?,
        parkingFlg: Int?,
        offset: Int
    ): Maybe<StoreStockDetailList> {
        // Unlike the other methods, limit is fixed at 20 whatever the caller needs, and offset is
        // passed through unchanged. logResultMaybe here yields the bare StoreStockDetailList,
        // while the other methods keep the whole SPAResponseT. The arguments are named, so their
        // order need not follow the interface declaration.
        return webApi.getStoresByL2Id(
            region = apiParameter.region,
            locale = apiParameter.locale,
            l2Id = l2Id,
            areaCode = areaCode,
            keyword = keyword,
            unit = unit,
            lat = lat,
            lon = lon,
            storeTypeCode = storeTypeCode,
            storeItemCode = storeItemCode,
            storeIds = storeIds,
            businessStatus = businessStatus,
            onlyStoreWithStock = onlyStoreWithStock,
            parkingFlg = parkingFlg,
            limit = 20,
            offset = offset,
            httpFailure = true
        ).logResultMaybe(handler)
    }

    /**
     * Stores of a communication code (as the l2s segment) near a place or matching a keyword, one
     * page of [limit] from [offset]; the whole answer, status included.
     */
    fun searchStoresByLocation(
        communicationCode: String?,
        areaCode: String?,
        keyword: String?,
        unit: String?,
        lat: String?,
        lon: String?,
        storeTypeCode: String?,
        storeItemCode: String?,
        parkingFlg: Int?,
        limit: Int,
        offset: Int
    ): Maybe<SPAResponseT<SearchStoreResult>> =
        webApi.getStoresByCommunicationCode(
            region = apiParameter.region,
            locale = apiParameter.locale,
            communicationCode = communicationCode,
            areaCode = areaCode,
            keyword = keyword,
            unit = unit,
            lat = lat,
            lon = lon,
            storeTypeCode = storeTypeCode,
            storeItemCode = storeItemCode,
            parkingFlg = parkingFlg,
            limit = limit,
            offset = offset,
            httpFailure = true
        ).logResponseMaybe(handler)

    /** Up to [limit] recommended stores, tied to [storeId] when one is given. */
    fun getRecommendedStores(limit: Int, storeId: String?): Maybe<SPAResponseT<List<SearchRecommendedStore>>> =
        webApi.getRecommendedStores(apiParameter.region, apiParameter.locale, limit, storeId, true)
            .logResponseMaybe(handler)

    /** One page of the store list ([limit] stores from [offset]) with the given filters. */
    fun getStores(
        payAtStore: Boolean?,
        clickAndCollect: Boolean?,
        unit: String?,
        lat: String?,
        lon: String?,
        keyword: String?,
        areaCode: String?,
        offset: Int,
        limit: Int
    ): Maybe<SPAResponseT<StoreList>> =
        webApi.getStores(
            region = apiParameter.region,
            locale = apiParameter.locale,
            payAtStore = payAtStore,
            clickAndCollect = clickAndCollect,
            unit = unit,
            lat = lat,
            lon = lon,
            keyword = keyword,
            areaCode = areaCode,
            offset = offset,
            limit = limit,
            httpFailure = true
        ).logResponseMaybe(handler)

    /** The product ranking of a store for a gender, up to [limit] products. */
    fun getStoreProductsRanking(storeId: String, gender: String, limit: Int): Maybe<SPAResponseT<StoreProductsRankingResult>> =
        webApi.getStoreProductsRanking(apiParameter.region, apiParameter.locale, storeId, gender, limit, true)
            .logResponseMaybe(handler)

    interface StoreApi {

        // Lists stores with no l2s segment in the path; payAtStore and clickAndCollect are filters
        // only this endpoint takes.
        @GET("{region}/api/native-app/v5/{locale}/stores")
        fun getStores(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Query("payAtStore") payAtStore: Boolean?,
            @Query("clickAndCollect") clickAndCollect: Boolean?,
            @Query("unit") unit: String?,
            @Query("lat") lat: String?,
            @Query("lon") lon: String?,
            @Query("keyword") keyword: String?,
            @Query("areaCode") areaCode: String?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Maybe<Result<SPAResponseT<StoreList>>>

        // Uses the same URL template as getStoresByCommunicationCode, but l2Id is non-null here.
        // This method adds the storeIds, businessStatus and onlyStoreWithStock filters, and its
        // body is typed as StoreStockDetailList.
        @GET("{region}/api/native-app/v5/{locale}/l2s/{l2Id}/stores")
        fun getStoresByL2Id(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Path("l2Id") l2Id: String,
            @Query("areaCode") areaCode: String?,
            @Query("keyword") keyword: String?,
            @Query("unit") unit: String?,
            @Query("lat") lat: String?,
            @Query("lon") lon: String?,
            @Query("storeTypeCode") storeTypeCode: String?,
            @Query("storeItemCode") storeItemCode: String?,
            @Query("storeIds") storeIds: String?,
            @Query("parkingFlg") parkingFlg: Int?,
            @Query("businessStatus") businessStatus: String?,
            @Query("onlyStoreWithStock") onlyStoreWithStock: Boolean?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Maybe<Result<SPAResponseT<StoreStockDetailList>>>

        // Fills the l2s segment of the shared template with communicationCode and types the body
        // as SearchStoreResult. It takes neither storeIds, businessStatus nor onlyStoreWithStock.
        @GET("{region}/api/native-app/v5/{locale}/l2s/{communicationCode}/stores")
        fun getStoresByCommunicationCode(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Path("communicationCode") communicationCode: String?,
            @Query("areaCode") areaCode: String?,
            @Query("keyword") keyword: String?,
            @Query("unit") unit: String?,
            @Query("lat") lat: String?,
            @Query("lon") lon: String?,
            @Query("storeTypeCode") storeTypeCode: String?,
            @Query("storeItemCode") storeItemCode: String?,
            @Query("parkingFlg") parkingFlg: Int?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Maybe<Result<SPAResponseT<SearchStoreResult>>>

        // Takes no offset, so only the first limit results can be requested. When storeId is null
        // it is left out of the query.
        @GET("{region}/api/native-app/v5/{locale}/recommended-stores")
        fun getRecommendedStores(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Query("limit") limit: Int,
            @Query("storeId") storeId: String?,
            @Query("httpFailure") httpFailure: Boolean
        ): Maybe<Result<SPAResponseT<List<SearchRecommendedStore>>>>

        // Here storeId is a path segment and must be non-null, while gender and limit go in the
        // query string.
        @GET("{region}/api/native-app/v5/{locale}/stores/{storeId}/products/ranking")
        fun getStoreProductsRanking(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Path("storeId") storeId: String,
            @Query("gender") gender: String,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean
        ): Maybe<Result<SPAResponseT<StoreProductsRankingResult>>>
    }
}
