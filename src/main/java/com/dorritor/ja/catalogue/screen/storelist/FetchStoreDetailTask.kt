/*
 * Captures the store-detail lookup arguments; invoke forwards them in order to onFetchStoreDetail,
 * which leaves the optional refreshFlag at its interface default of null.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.StoreType

class FetchStoreDetailTask(
    val useCase: StoreListUseCaseImpl,
    val region: String,
    val code: String?,
    val name: String?,
    val nameKana: String?,
    val location: String?,
    val type: StoreType?,
    val pickupPointCode: String?
) : () -> Unit {
    override fun invoke() {
        useCase.onFetchStoreDetail(region, code, name, nameKana, location, type, pickupPointCode)
    }
}
