/*
 * Declares what the garment-support repository offers: garment support converted to the caller's
 * type GarmentSupportT, a recommended size as a string stream, and saving or clearing stored
 * sizes.
 */
package app.bratavio.support

import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable

interface GarmentSupportApi<GarmentSupportT> {

    fun getGarmentSupport(clientKey: String, brandId: String, productId: String): ObservableMap<GarmentSupportResponse, GarmentSupportT>

    fun getRecommendedSize(estimationToken: String, clientKey: String, brandId: String, productId: String): Observable<String>

    fun saveRecommendedSize(brataVioRecommendedSizeCache: BrataVioRecommendedSizeCache)

    fun clearRecommendedSizes()
}
