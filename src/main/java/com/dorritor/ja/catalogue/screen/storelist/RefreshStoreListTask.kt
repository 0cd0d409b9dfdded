/*
 * Packs the ten arguments of a store-list fetch so the fetch can run later as a plain function;
 * invoke forwards them unchanged to onFetchStores.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.StoreType

class RefreshStoreListTask(
    val useCase: StoreListUseCaseImpl,
    val query: String,
    val page: Int,
    val name: String,
    val path: String,
    val region: String?,
    val brand: String?,
    val prefecture: String?,
    val storeType: StoreType?,
    val brandCode: String?,
    val distance: Int?
) : () -> Unit {
    override fun invoke() {
        useCase.onFetchStores(query, page, name, path, region, brand, prefecture, storeType, brandCode, distance)
    }
}
