/*
 * Stores the arguments of a store update. invoke passes them to onUpdateStore reordered, with
 * region first and storeType and distance moved toward the end.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.StoreType

class UpdateStoreInfoTask(
    val storeType: StoreType?,
    val useCase: StoreListUseCaseImpl,
    val distance: Int?,
    val region: String,
    val brand: String?,
    val name: String?,
    val keyword: String?,
    val prefecture: String?,
    val brandCode: String?
) : () -> Unit {
    override fun invoke() {
        useCase.onUpdateStore(region, brand, name, keyword, prefecture, storeType, brandCode, distance)
    }
}
