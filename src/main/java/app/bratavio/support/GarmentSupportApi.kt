package app.bratavio.support

import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import hr.f0_2
import wq.j_2

/**
 * Fetches garment support for one product and keeps recommended sizes in a per-product cache;
 * GarmentSupportT is the caller's mapped response type.
 */
interface GarmentSupportApi<GarmentSupportT> {

    fun getGarmentSupport(clientKey: String, brandId: String, productId: String): f0_2<GarmentSupportResponse, GarmentSupportT>

    fun getRecommendedSize(estimationToken: String, clientKey: String, brandId: String, productId: String): j_2<String>

    fun saveRecommendedSize(brataVioRecommendedSizeCache: BrataVioRecommendedSizeCache)

    fun clearRecommendedSizes()
}
