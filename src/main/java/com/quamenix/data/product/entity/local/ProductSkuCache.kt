package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.LimitedPurchase
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.search.entity.StockStatus
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * ObjectBox entity of a product's SKU; an id of 0 marks a new object. product is the owning
 * product (the relation object that ObjectBox's generated code attaches).
 */
@Entity
data class ProductSkuCache(
    @Id var id: Long = 0,
    var l2Id: String? = null,
    var alterationGroupId: String? = null,
    var skuCode: String? = null,
    var backInStockAvailable: Boolean? = null,
    var searchInOtherStoresAvailable: Boolean? = null,
    var prices: ProductSalesPrice? = null,
    var colorProps: ProductColor? = null,
    var sizeProps: ProductSize? = null,
    var pldProps: ProductPld? = null,
    var flags: List<ProductFlag>? = null,
    var salesAvailable: Boolean = false,
    var displayAvailable: Boolean = false,
    var isFavorite: Boolean = false,
    var limitedPurchase: LimitedPurchase? = null,
    var isRepresentative: Boolean = false
) {
    var product: ToOne<ProductCache>? = null

    /** Position in the favorites order; null until the favorites sync numbers it. */
    var sortIndex: Int? = null

    /** Added locally and not yet sent to the favorites API. */
    var isAdded: Boolean = false

    /** Removed locally and not yet removed through the favorites API. */
    var isDeleted: Boolean = false
    var stockStatus: StockStatus? = null
    var arrivalDescription: String? = null

    /** False while a local change waits to be sent; null when never set. */
    var isSynced: Boolean? = null

    /** Quantity kept with the SKU; null counts as 0. */
    var quantity: Int? = null

    /** Chosen as a favorite SKU. */
    var selected: Boolean = false

    /** Changed locally and not yet written through the favorites API. */
    var dirty: Boolean = false

    /** The SKU's own position in the product's sort order; null until sorted. */
    var sortOrder: Int? = null

    /** The sort order kept from an earlier sort; null when none. */
    var cachedSortOrder: Int? = null

    /** The stock message shown for the SKU. */
    var layoutName: String? = null

    /** Announced as back in stock. */
    var backInStock: Boolean? = null

    /** Reserved for pickup in store (takes the order limit with it). */
    var isTakento: Boolean = false
    var orderLimitQty: Int? = null
    var inventoryLabel: String? = null
    var arrivalDate: String? = null
    var localProductId: String? = null
    var inventoryDetail: String? = null

    /** The pending favorites call for the SKU; null when nothing waits. */
    var syncState: String? = null

    /** Forgets the SKU's sort position. */
    fun resetSortOrder() {
        sortOrder = null
    }

    fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    fun setSyncStatus(status: String?) {
        syncState = status
    }

    /** Forgets the stock fetched for the SKU. */
    fun resetSku() {
        stockStatus = null
        arrivalDescription = null
        layoutName = null
    }

    /** The SKU's colour, size and length (colorProps, sizeProps, pldProps). */
    /** Whether the SKU can be bought ([salesAvailable]). */
    val isSalesAvailable: Boolean
        get() = salesAvailable

    /** Whether the SKU is shown ([displayAvailable]). */
    val isDisplayAvailable: Boolean
        get() = displayAvailable

    val color: ProductColor?
        get() = colorProps
    val size: ProductSize?
        get() = sizeProps
    val pld: ProductPld?
        get() = pldProps

    /** The SKU's stock state (stockStatus). */
    var stock: StockStatus?
        get() = stockStatus
        set(value) {
            stockStatus = value
        }

    /** Selected locally: waits to be added through the favorites API, no longer to be removed. */
    fun markAsSelected() {
        isAdded = true
        isDeleted = false
    }

    /** Unselected locally: waits to be removed through the favorites API, no longer to be added. */
    fun markAsUnselected() {
        isAdded = false
        isDeleted = true
    }
}
