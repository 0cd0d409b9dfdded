package com.quamenix.data.bratavio.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A recommended size stored for one product. c, e and f are the short accessors the size
 * repository calls: the size, and setting the product id and the size.
 */
@Entity
class BrataVioRecommendedSizeCache {
    @Id
    var id: Long = 0

    var productId: String? = null

    var size: String? = null

    fun c(): String? = size

    fun e(productId: String?) {
        this.productId = productId
    }

    fun f(size: String?) {
        this.size = size
    }
}
