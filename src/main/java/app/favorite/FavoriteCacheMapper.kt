/*
 * Turns a server favorites response into ProductCache entries and merges them with the locally
 * stored products before handing both lists to the repository's local data source. The response's
 * items are indexed by their l2 IDs. Each wishlist entry whose l2 ID matches one of those items
 * becomes one ProductCache, with prices, stock status, images, sizes and plds filled in. When
 * mergeLocal is set, the new entries first take fetch time and sort order from matching local
 * entries. Both lists are then walked together to assign sort indexes that start at this page's
 * offset.
 */
package app.favorite

import com.quamenix.data.collection.entity.FavoritesResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductImage
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.FavoriteItem
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.toProductColor
import com.quamenix.data.product.entity.local.toProductFlagList
import com.quamenix.data.product.entity.local.toProductPld
import com.quamenix.data.product.entity.local.toProductSize
import com.quamenix.data.product.entity.local.toProductSkuCache
import com.quamenix.data.search.entity.StockStatus
import yq.j_2

/**
 * itemCount and pageSize only set the page's base sort index. localProducts is both the merge
 * partner and the first argument to syncProducts. pageState receives the total count and supplies
 * the local data source.
 */
class FavoriteCacheMapper<T, R>(
    val pageState: FavoriteRepositoryImpl<Any,Any>,
    val itemCount: Int,
    val pageSize: Int,
    val localProducts: List<ProductCache>,
    val mergeLocal: Boolean
) : j_2<T, R> {

    /**
     * The input must be an SPAResponseT, because the cast to it is unchecked only in its type
     * argument. The result of syncProducts is cast back to R without a check.
     */
    override fun apply(t: T): R {
        val serverList = t as SPAResponseT<FavoritesResult>
        val result = serverList.result

        // A missing result or pagination gives 0, and that total is written to pageState.offset.
        val total = result?.pagination?.total ?: 0
        pageState.offset = total

        // Maps each l2Id to the favorite item that lists it. If two items list the same l2Id, the
        // later item overwrites the earlier one.
        val favoriteL2Map = mutableMapOf<String, FavoriteItem>()
        result?.items?.forEach { favoriteItem ->
             favoriteItem.l2s?.forEach { l2 -> favoriteL2Map[l2.l2Id] = favoriteItem }
        }

        val serverProductList: MutableList<ProductCache> = ArrayList()
        // The wishlist, not items, sets the order and membership of the output. Wishlist entries
        // whose l2Id matches no item are dropped.
        result?.wishlist?.forEachIndexed { _, wishListItem ->
            if (favoriteL2Map.containsKey(wishListItem.l2Id)){
                val item = favoriteL2Map[wishListItem.l2Id]

                val productCache = item?.let { favoriteItem ->
                    val representative = favoriteItem.representative
                    // Picks the first l2 in this item whose ID equals the wishlist entry's ID, so
                    // per-SKU data below comes from the wishlisted variant.
                    val l2 = favoriteItem.l2s?.first { it.l2Id == wishListItem.l2Id };

                    // SKU general information
                    val isAlterable =
                        if ((wishListItem.isAlterable == true)) "isAlterable" else null
                    // These two flags come from the wishlist entry itself, not from the matched
                    // l2.
                    val isRepresentative = wishListItem.isRepresentative
                    val display = wishListItem.display
                    val isL2Product = l2?.l2Id == wishListItem.l2Id

                    // Currency and amount each prefer promo over base. With promo 1990 and base
                    // 2990 the amount is 1990.0. With neither, currency is "" and amount is 0.0.
                    // isOnDiscount depends only on a promo object being present.
                    val productSalesPrice = ProductSalesPrice(
                        currencyCode = favoriteItem.prices?.promo?.currency?.code
                            ?: favoriteItem.prices?.base?.currency?.code ?: "",
                        amount = (favoriteItem.prices?.promo?.value
                            ?: favoriteItem.prices?.base?.value ?: 0).toDouble(),
                        shouldDisplayWithTaxIncluded = false,
                        isOnDiscount = (favoriteItem.prices?.promo) != null,
                        null
                    )

                    val flagList = l2?.flags?.toProductFlagList(true, null)

                    // Arguments are positional. backInStockAvailable and sales default to false
                    // when the l2 or its stock is missing.
                    val sku = ProductSku(
                        productSalesPrice,
                        flagList,
                        l2?.stock?.backInStockAvailable ?: false,
                        null,
                        false,
                        isRepresentative,
                        l2?.l2Id,
                        isAlterable,
                        l2?.communicationCode,
                        l2?.color?.toProductColor(null, false),
                        l2?.size?.toProductSize(),
                        l2?.pld?.toProductPld(),
                        l2?.sales ?: false,
                        display,
                        isL2Product
                    )

                    // A pre-order counts only with a positive quantity: isPreOrder true with
                    // quantity 0 falls through to the transit checks. If the l2 has no stock
                    // object, the status is null.
                    val stockStatus = when {
                        l2?.stock?.isPreOrder == true && (l2?.stock?.quantity ?: 0) > 0 -> {
                            InventoryStockStatus.PRE_ORDER;
                        }
                        else -> {
                            l2?.stock?.let {
                                when {
                                    // The three direct statuses require transitStatus
                                    // "NO_TRANSIT". For example, IN_STOCK with "MAY_TRANSIT" gives
                                    // BACK_ORDER_MAY_TRANSIT, and IN_STOCK with a null transit
                                    // status gives OUT_OF_STOCK.
                                    it.statusCode == StockStatus.IN_STOCK && l2?.stock?.transitStatus == "NO_TRANSIT" -> InventoryStockStatus.IN_STOCK
                                    it.statusCode == StockStatus.OUT_OF_STOCK && l2?.stock?.transitStatus == "NO_TRANSIT" -> InventoryStockStatus.OUT_OF_STOCK
                                    it.statusCode == StockStatus.LOW_STOCK && l2?.stock?.transitStatus == "NO_TRANSIT" -> InventoryStockStatus.LOW_STOCK
                                    l2?.stock?.transitStatus == "MAY_TRANSIT" -> InventoryStockStatus.BACK_ORDER_MAY_TRANSIT
                                    l2?.stock?.transitStatus == "WILL_TRANSIT" -> InventoryStockStatus.BACK_ORDER_WILL_TRANSIT
                                    else -> InventoryStockStatus.OUT_OF_STOCK
                                }
                            }
                        }
                    }

                    // Product-level fields come from the favorite item and baseSku from its
                    // representative. The SKU, sales, display and flags come from the wishlisted
                    // l2.
                    val productCache = ProductCache().apply {
                        this.id = favoriteItem.productId
                        this.productType = favoriteItem.productType//productType
                        this.priceGroup = favoriteItem.priceGroup//priceGroup
                        // Only the first l1Id is kept. It is null if the list is empty.
                        this.l1Ids = favoriteItem.l1Ids?.firstOrNull()//l1Ids
                        this.name = favoriteItem.name//displayName
                        this.genderName = favoriteItem.genderName//genderName
                        this.displayCode = representative?.color?.displayCode//displayCode
                        // Apart from the representative's own data, isAlterable and isL2Product
                        // here come from the wishlist entry and matched l2.
                        this.baseSku = ProductBaseSku(
                            skuKey = representative?.l2Id,
                            isAlterable = isAlterable,
                            communicationCode = representative?.communicationCode,
                            color = representative?.color?.toProductColor(this, true),
                            size = representative?.size?.toProductSize(),
                            pld = representative?.pld?.toProductPld(),
                            sales = representative?.sales == true,
                            showFlag = representative?.color?.display?.showFlag == true,
                            isL2Product = isL2Product
                        ) //baseSku
                        // Each main image entry's key becomes the color, with its image and video.
                        // Each chip entry maps a color key to an image string. No images gives a
                        // null image.
                        this.image = favoriteItem.images?.let { images ->
                            ProductListImage(
                                main = images.main.map { spa ->
                                    ProductImage(
                                        color = spa.key,
                                        image = spa.value.image,
                                        video = spa.value.video,
                                        null,
                                        null,
                                        null
                                    )
                                },
                                chip = images.chip.map { chip ->
                                    ProductImage(
                                        color = chip.key,
                                        image = chip.value,
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                },
                                null
                            )
                        }
                        // The SKU is added only when this new cache's skus list is non-null. The
                        // SKU cache is built from the ProductSku above and then given stock
                        // details from the l2.
                        this.skus?.let { characteristics ->
                            val productSkuCache = sku.toProductSkuCache(this, true).apply {
                                this.representative = isRepresentative
                                this.stockStatus = stockStatus
                                earliestArrivalDate = l2?.stock?.earliestArrivalDate
                                quantity = l2?.stock?.quantity
                                preOrder = l2?.stock?.isPreOrder
                            }
                            characteristics.add(productSkuCache)
                        }

                        this.sales = l2?.sales == true//sales sku production (Not representative sku)
                        this.display = l2?.display == true//display production (Not representative sku)
                        // isHidden is the inverse of showFlag, so a size with showFlag false is
                        // hidden. The same rule applies to plds below.
                        this.sizes = favoriteItem.sizes?.map { size ->
                            ProductSize(
                                code = size.code,
                                displayCode = size.displayCode,
                                name = size.name,
                                isHidden = !size.display.showFlag
                            )
                        }//sizes
                        this.plds = favoriteItem.plds?.map { pld ->
                            ProductPld(
                                code = pld.code,
                                displayCode = pld.displayCode,
                                name = pld.name,
                                isHidden = !pld.display.showFlag
                            )
                        }//plds

                        // Same conversion as flagList above, done again to produce a separate list
                        // for the product.
                        this.flags = l2?.flags?.toProductFlagList(true, null)//productFlagList Production sku

                        // Unlike the SKU price, this summary uses Float and leaves the currency
                        // null when neither price has one. offerEndDate is the end time of the
                        // representative's first "discount" price flag, or 0L if there is none.
                        this.summary = favoriteItem.prices?.let { price ->
                            SalesPriceSummary(
                                currencyCode = price.promo?.currency?.code
                                    ?: price.base?.currency?.code,
                                amount = (price.promo?.value ?: price.base?.value ?: 0).toFloat(),
                                isOnDiscount = price.promo != null,
                                offerEndDate = representative?.flags?.priceFlags?.firstOrNull {flags -> flags.code == "discount" }?.effectiveTime?.end?:0L,
                                null,
                                false,
                                null
                            )
                        }

                        // Stamps build time in epoch milliseconds. fetchedAt and sortOrder are set
                        // later only by the local merge.
                        this.updatedAt = System.currentTimeMillis()
                    }

                    return@let productCache
                }

                // Only non-null caches reach the list, which keeps wishlist order.
                productCache?.let { product ->
                    serverProductList.add(product)
                }
            }
        }

        // Base sort index for this page
        val pageOffset = (itemCount / (if (pageSize == 0) 1 else pageSize)) * 999

        // Collects the SKU entries, each with its assigned sort index, that are passed to
        // syncProducts.
        val allSKuList: MutableList<ProductCache> = ArrayList()
        // Matching needs both the same id and the same priceGroup. Local entries with no server
        // match are left untouched here.
        if (mergeLocal) {
            // Keep the fetch time and sort order of products that are already stored locally
            serverProductList.forEach { sCache ->
                localProducts.find { it.id == sCache.id && it.priceGroup == sCache.priceGroup }?.let { lCache ->
                    sCache.apply {
                        fetchedAt = lCache.fetchedAt
                        sortOrder = lCache.sortOrder
                    }
                }
            }
        }

        // Both lists pass through the same expansion, and the walk below compares only each
        // entry's first SKU.
        val sortedServerProductList = serverProductList.expandSortedSkus()
        val sortedLocalProductList = localProducts.expandSortedSkus()

        var localIndex = 0
        var serverIndex = 0
        // Local and server positions advance in step. The loop stops when the server list is used
        // up, so later local entries are not visited here.
        while (serverIndex >= 0 && serverIndex < sortedServerProductList.size) {
            // The sort index follows the local position. For example, itemCount 40 and pageSize 20
            // give a pageOffset of 1998, so the third slot gets 2000. A pageSize of 0 divides by 1
            // instead.
            val productIndex = pageOffset + localIndex
            val serverCache = sortedServerProductList[serverIndex]

            // CompareCaches
            if (sortedLocalProductList.size <= localIndex) {
                serverCache.addSkuWithSortIndex(allSKuList, productIndex)
            } else {
                val localCache = sortedLocalProductList[localIndex]
                val localSkuCache = localCache.skus?.first()
                val serverSkuCache = serverCache.skus?.first()
                // A match needs the same product id and the same first SKU key. A null first SKU
                // on both sides also compares equal.
                if (localCache.id == serverCache.id && localSkuCache?.skuKey == serverSkuCache?.skuKey) {

                    // Add Sku (The same product) depend on display status
                    if (localSkuCache?.isDisplayed == true && serverSkuCache?.isDisplayed == true) {
                        serverCache.addSkuWithSortIndex(allSKuList, productIndex)
                    } else {
                        localSkuCache.returnSkuIfSkuFlagged(allSKuList, localCache, serverSkuCache, serverCache, productIndex)
                    }
                } else {
                    // When the helper returns true on a mismatch, serverIndex is decremented so
                    // that, after the increments, the same server entry is compared with the next
                    // local entry. For example, with local [A, B] and server [B], B is checked
                    // next against local B.
                    if (localSkuCache.returnSkuIfSkuFlagged(allSKuList, localCache, serverSkuCache, serverCache, productIndex) == true) {
                        serverIndex--
                    }
                }
            }
            localIndex++
            serverIndex++
        }

        // The sync receives the original unexpanded local list together with the newly indexed SKU
        // entries.
        return pageState.localDataSource.syncProducts(localProducts, allSKuList) as R
    }
}
