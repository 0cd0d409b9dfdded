package com.quamenix.data.bratavio.entity

import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache

/**
 * The recommended sizes stored on the device, one per product.
 */
interface BratavioLocal {
    /**
     * The stored size of productId, or null when none is stored.
     */
    fun getRecommendedSize(productId: String): BrataVioRecommendedSizeCache?

    fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache)

    fun clearRecommendedSizes()
}
