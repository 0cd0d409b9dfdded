/*
 * Holds a prefecture store-search request so it can be replayed as a no-argument function. invoke
 * passes every captured field to onFetchStoresByPrefecture in declaration order. The arguments are
 * positional, so reordering either parameter list would silently swap same-typed strings such as
 * keyword and regionName.
 */
package com.dorritor.ja.catalogue.screen.storelist

class FetchStoresByCityTask(
    val useCase: StoreListUseCaseImpl,
    val keyword: String,
    val regionName: String,
    val region: String,
    val brandKey: String?,
    val regionKey: String?,
    val prefectureKey: String?,
    val storeTypeCode: String?,
    val brand: String,
    val isDisplayed: String,
    val offset: Int,
    val isMapEnabled: Boolean,
    val sortBy: String?
) : () -> Unit {
    override fun invoke() {
        useCase.onFetchStoresByPrefecture(
            keyword,
            regionName,
            region,
            brandKey,
            regionKey,
            prefectureKey,
            storeTypeCode,
            brand,
            isDisplayed,
            offset,
            isMapEnabled,
            sortBy
        )
    }
}
