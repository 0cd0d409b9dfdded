/*
 * Turns a latitude/longitude pair into the next page of store search results. It builds a
 * SearchState from the captured filters plus the location, and clears the use case's cached
 * searchResult whenever that state differs from the stored one. When every store is already loaded
 * it uses f_2.a. Otherwise it calls searchStores for the next 20 stores, starting after those
 * already held, in the unit the settings choose. The chosen source goes through o with the use
 * case's scheduler, then r_2 with StoreFetchAccessMapper, then f with StoreSearchResultMapper.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.data.search.StoreSearchApi
import catalogue.StoreType
import dr.f_2
import dr.r_2
import selection.StoreSearchResultMapper
import app.binding2.StringExt
import yq.j_2

class StoreListResultMapper(
    val storeType: StoreType?,
    val useCase: StoreListUseCaseImpl,
    val size: Int?,
    val keyword: String?,
    val areaId: String?,
    val filter: String?,
    val region: String?,
    val sortBy: String?,
    val brand: String?
) : j_2<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        val latLng = value as Pair<Double?, Double?>
        val searchState = StoreListUseCaseImpl.SearchState(keyword, latLng, areaId, filter, storeType, region, size, sortBy, brand)
        // 検索条件が変わったら前回の結果を破棄する
        if (useCase.searchState != searchState) {
            useCase.searchResult = null
        }
        useCase.searchState = searchState
        val searchResult = useCase.searchResult
        // With totalCount 45 and 40 stores held, this gives false, so a request at offset 40
        // follows. With totalCount 40 it gives true. Null means nothing is cached and also leads
        // to a request.
        val allLoaded: Boolean? = if (searchResult != null) {
            searchResult.totalCount <= searchResult.allStores.size
        } else {
            null
        }
        val source = if (allLoaded == true) {
            f_2.a
        } else {
            val distanceUnit = if (useCase.settings.usesKilometers()) {
                StoreSearchApi.DistanceUnit.KILOMETERS
            } else {
                StoreSearchApi.DistanceUnit.MILES
            }
            val latitude = latLng.first?.toString()
            val longitude = latLng.second?.toString()
            // After a cleared cache this is 0, so a changed search always restarts from the first
            // page.
            val offset = useCase.searchResult?.allStores?.size ?: 0
            val searchKeyword = if (keyword != null) StringExt.toSearchKeyword(keyword) else null
            useCase.storeSearchApi.searchStores(
                sortBy,
                keyword,
                brand,
                distanceUnit,
                latitude,
                longitude,
                areaId,
                filter,
                storeType = storeType?.toEntityType(),
                region = region,
                distance = size,
                limit = 20,
                offset = offset,
                normalizedKeyword = searchKeyword ?: ""
            )
        }
        val subscribed = source.o(useCase.scheduler)
        return r_2(subscribed, StoreFetchAccessMapper).f(StoreSearchResultMapper(useCase, 1))
    }
}
