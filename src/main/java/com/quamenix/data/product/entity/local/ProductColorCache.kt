package com.quamenix.data.product.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * ObjectBox entity of a product's colour; an id of 0 marks a new object. product is the owning
 * product (the relation object that ObjectBox's generated code attaches).
 */
@Entity
data class ProductColorCache(
    @Id var id: Long = 0,
    var code: String? = null,
    var displayCode: String? = null,
    var filterCode: String? = null,
    var name: String? = null,
    var hidden: Boolean? = null,
    var isFavorite: Boolean? = null
) {
    var product: ToOne<ProductCache>? = null
}
