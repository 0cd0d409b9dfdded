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

    /** Position in the favorites order; null until the favorites sync numbers it. */
    var sortIndex: Int? = null

    /** Added locally and not yet sent to the favorites API. */
    var isAdded: Boolean = false

    /** Removed locally and not yet removed through the favorites API. */
    var isDeleted: Boolean = false

    /** Removed from the favorites; null when never set. */
    var isRemoved: Boolean? = null

    /** False while a local change waits to be sent; null when never set. */
    var isSynced: Boolean? = null

    /** Waiting for the favorites API. */
    var pending: Boolean = false
}
