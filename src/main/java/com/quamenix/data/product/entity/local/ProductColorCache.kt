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

    /** The colour's position in the product's sort order; null until sorted. */
    var sortOrder: Int? = null

    /** The fabric layer the colour's image is drawn with. */
    var fabricLayerId: String? = null

    /** The favorite state kept while a change waits to be sent. */
    var favoriteState: Boolean? = null

    /** When the colour was made a favorite, in milliseconds. */
    var favoritedAt: Long? = null

    /** The colour's code (code). */
    var colorId: String?
        get() = code
        set(value) {
            code = value
        }

    /** The colour's code (code), as favorites name it. */
    var colorCode: String?
        get() = code
        set(value) {
            code = value
        }

    /** Chosen as a favorite colour of its product; null when never set. */
    var isSelected: Boolean? = null
    var imageUrl: String? = null
    var isAvailable: Boolean? = null
    var quantity: Int? = null

    /** Made a favorite locally: waits to be added through the favorites API. */
    fun onFavoriteAdded() {
        isAdded = true
        isDeleted = false
        isSynced = false
        favoritedAt = System.currentTimeMillis()
    }

    /** No longer a favorite locally: waits to be removed through the favorites API. */
    fun onFavoriteRemoved() {
        isAdded = false
        isDeleted = true
        isSynced = false
    }

    /** The colour stands for its product in lists; null when never set. */
    var isRepresentative: Boolean? = null

    /** The colour's sort position (sortOrder). */
    val order: Int?
        get() = sortOrder

    /** The colour's image (imageUrl). */
    val image: String?
        get() = imageUrl

    fun setOrder(value: Int) {
        sortOrder = value
    }

    fun setImage(value: String?) {
        imageUrl = value
    }

    @JvmName("assignName")
    fun setName(value: String?) {
        name = value
    }

    @JvmName("assignRepresentative")
    fun setRepresentative(value: Boolean?) {
        isRepresentative = value
    }

    @JvmName("assignSortIndex")
    fun setSortIndex(value: Int?) {
        sortIndex = value
    }
}
