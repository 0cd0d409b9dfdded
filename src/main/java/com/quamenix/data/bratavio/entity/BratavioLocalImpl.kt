package com.quamenix.data.bratavio.entity

import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import io.objectbox.Box

/**
 * Keeps the recommended sizes in the ObjectBox box; a new size for a product replaces the old one.
 */
class BratavioLocalImpl(private val box: Box<BrataVioRecommendedSizeCache>) : BratavioLocal {

    override fun getRecommendedSize(productId: String): BrataVioRecommendedSizeCache? =
        box.all.firstOrNull { it.productId == productId }

    override fun saveRecommendedSize(cache: BrataVioRecommendedSizeCache) {
        box.remove(box.all.filter { it.productId == cache.productId })
        box.put(cache)
    }

    override fun clearRecommendedSizes() {
        box.removeAll()
    }
}
