/*
 * Copies a loaded product business model into the detail view model's observable state, lists and
 * streams in one pass. When the product has a non-empty representative color code, invoke rebuilds
 * the color and size lists and picks selections. It then merges per-SKU coming-soon flags into the
 * view model's stock-by-store map and clears flags where every child is coming soon. Afterwards it
 * refills the expanded image list, copies price, rating and category fields, and emits events on
 * the view model's streams. The private extensions at the end supply the image-check flags and the
 * site config checks that invoke reads.
 */
package app.product5

import app.binding2.BooleanPredicate
import app.binding2.isNotNullOrEmpty
import app.config.SharedHolder
import app.product2.ProductDataItem
import app.product6.ComingSoonColor
import app.product6.ComingSoonPld
import app.product6.ComingSoonSize
import app.product6.ProductBusinessModel
import app.product6.ProductColorItem
import app.product6.ProductImage2
import app.product6.ProductSizeItem
import app.product6.SimilarProductTableCellItem
import app.config.SiteConfig

/** Applies a loaded product to the detail view model's state. */
class ProductDetailUpdater(private val viewModel: ProductDetailViewModel2) : Function1<ProductBusinessModel, Unit> {
    /**
     * Runs as a function object over one product and overwrites state in a fixed order: colorName2
     * is settled before the image lookup uses it, and discountThreshold is set before it is read
     * back for the ProductDataItem.
     */
    override operator fun invoke(product: ProductBusinessModel) {
        viewModel.product = product
        // The parameter type is non-null, so this sets true on every call.
        viewModel.heightState.set(product != null)
        // Reads through viewModel.product, assigned just above; false when alterations is null or
        // empty.
        viewModel.marginState.set(viewModel.product?.alterations?.isNotEmpty() ?: false)
        viewModel.rotationState.set(!viewModel.isFlowerProduct())

        val colorVariants = viewModel.colorVariants
        val colorItems = viewModel.colorItems
        val representativeColorCode = product.representativeColorCode
        val mainImages = product.mainImages
        val colorItemState = viewModel.colorItemState

        // The color, size, coming-soon and representative-color steps run only for a non-null,
        // non-empty code; for null the comparison `null == false` is false, so the whole block is
        // skipped.
        if (product.representativeColorCode?.isEmpty() == false) {
            // Rebuild the color list when it is empty or a product color is missing from it
            if (colorItems.isEmpty() || product.colors?.any { color -> color.displayCode !in colorItems.map { it.displayCode }.toSet() } == true) {
                // True only when no initial color display code was given; this gates the
                // representative-color override near the end of the block, which can also see a
                // true value from an earlier call.
                viewModel.isStoreListVisible = viewModel.initialColorDisplayCode.isEmpty()
                // Colors without a display code are dropped, and every item in this branch is
                // marked selected, unlike the other branch, which checks stock.
                val sortedColors = product.colors?.mapNotNull { item ->
                    val code = item.displayCode ?: return@mapNotNull null
                    ProductColorItem(
                        name = item.name,
                        colorValue = item.code,
                        displayCode = code,
                        filterCode = item.filterCode.orEmpty(),
                        imageUrl = mainImages[code],
                        chipImageUrl = product.chipImages[code],
                        isSelected = true,
                        isFavorite = item.isFavorite
                    )
                }.orEmpty().sortedWith(ItemSortComparator())
                colorItems.clear()
                colorItems.addAll(sortedColors)
                if (colorItems.isNotEmpty()) {
                    // Keeps the previously chosen colorName2 if it is still in the rebuilt list,
                    // otherwise takes the first color after sorting.
                    val selection = colorItems.find { it.displayCode == viewModel.colorName2 } ?: colorItems.first()
                    colorItemState.set(selection)
                    viewModel.colorName2 = selection?.displayCode
                    viewModel.colorIndex = colorItems.indexOf(selection)
                }
            } else {
                // Here every product color is already listed, so the list is rebuilt with
                // isSelected true only if some size with a display code has an in-stock SKU for
                // that color; a color with no sized SKU in stock, or no sizes at all, gets false.
                colorItems.clear()
                // The `!!` on displayCode depends on this filter dropping null codes first.
                val sortedItems = product.colors?.filter { it.displayCode != null }?.map {
                    ProductColorItem(
                        name = it.name,
                        colorValue = it.code,
                        displayCode = it.displayCode!!,
                        filterCode = it.filterCode.orEmpty(),
                        imageUrl = mainImages[it.displayCode],
                        chipImageUrl = product.chipImages[it.displayCode],
                        isSelected = product.sizes?.filter { s -> s.displayCode != null }?.any { s ->
                            product.findSku(it.displayCode, s.displayCode)?.isInStock() == true
                        } ?: false,
                        isFavorite = it.isFavorite
                    )
                }.orEmpty().sortedWith(ItemOrderComparator2())
                colorItems.addAll(sortedItems)
            }

            // Sizes are rebuilt on the first load or when hasAvailableVariant reports true for
            // this product.
            if (colorVariants.isEmpty() || viewModel.hasAvailableVariant(product)) {
                val sortedSizes = product.sizes?.filter { it.displayCode != null }?.map {
                    ProductSizeItem(
                        genderName = product.genderName,
                        label = it.name,
                        sku = it.code.orEmpty(),
                        iSKUDisplayCode = it.displayCode.orEmpty(),
                        hidden = it.hidden ?: false,
                        iSPDPSize = true,
                        mShowLebel = false
                    )
                }.orEmpty().sortedWith(ItemOrderComparator())
                colorVariants.clear()
                // Hidden sizes stay in sortedSizes but not in colorVariants, so the index stored
                // in maxQuantity below refers to sortedSizes, not to colorVariants.
                colorVariants.addAll(sortedSizes.filter { !it.hidden })
                if (colorVariants.isNotEmpty()) {
                    // Without a match on cityName the fallback index is min(size - 1, 2): five
                    // visible sizes pick index 2, two visible sizes pick index 1.
                    val selection = colorVariants.find { it.iSKUDisplayCode == viewModel.cityName }
                        ?: colorVariants[minOf(colorVariants.size - 1, 2)]
                    viewModel.cityName = selection?.iSKUDisplayCode
                    // The selection is an instance kept by the filter above, so indexOf finds it
                    // in sortedSizes.
                    viewModel.maxQuantity = sortedSizes.indexOf(selection)
                    viewModel.stockItemState.set(viewModel.maxQuantity?.let { sortedSizes[it] })
                    // Called only when at least one visible size exists and a selection was made.
                    viewModel.loadGarmentSupport()
                }
            }

            if (viewModel.colorOptions.isEmpty() || viewModel.hasAvailableVariant(product)) {
                viewModel.applyVariantSelection(product)
            }

            // Coming soon status handling
            val products = viewModel.product
            val storesMap = viewModel.stockByStoreMap
            // Each SKU counts as coming soon if any of its flags has the COMING_SOON code; entries
            // are keyed by color code, then size code, then detailInfo code.
            products?.skus?.forEach { sku ->
                val isComingSoon = sku.flags.any { it.code == ProductTag2.COMING_SOON.value }
                val stockByStore = storesMap[sku.color?.code]
                val pldData = ComingSoonPld(sku.detailInfo?.code, isComingSoon)
                // An existing color entry is updated in place: a known size gets its flag and pld
                // entry overwritten, an unknown size gets a new entry holding a one-element pld
                // map.
                if (stockByStore != null) {
                    val sizes = stockByStore.sizes
                    if (sizes?.get(sku.size?.code) != null) {
                        val sizeInfo = sizes[sku.size?.code]
                        sizeInfo?.sizeComingSoonFlag = isComingSoon
                        sizeInfo?.plds?.put(sku.detailInfo?.code, pldData)
                        if (sizeInfo != null) {
                            sizes[sku.size?.code] = sizeInfo
                        }
                    } else {
                        val plds = linkedMapOf(Pair(sku.detailInfo?.code, pldData))
                        val sizeInfo = ComingSoonSize(sku.size?.code, isComingSoon, plds = plds)
                        plds[sku.detailInfo?.code] = pldData
                        sizes?.put(sku.size?.code, sizeInfo)
                    }
                    // A SKU with a null color never writes an entry into the map, here or in the
                    // branch below.
                    if (sku.color != null) {
                        storesMap[sku.color!!.code] = stockByStore
                    }
                } else {
                    // A color seen for the first time starts with one size and one pld, and its
                    // color flag comes from this single SKU.
                    val sizeInfo = ComingSoonSize(
                        sku.size?.code,
                        isComingSoon,
                        plds = linkedMapOf(Pair(sku.detailInfo?.code, pldData))
                    )
                    val sizeMap = linkedMapOf(Pair(sku.size?.code, sizeInfo))
                    val colorInfo = ComingSoonColor(sku.color?.code, isComingSoon, sizeMap)
                    if (sku.color != null) {
                        storesMap[sku.color!!.code] = colorInfo
                    }
                }
            }

            // Three-level pass: if every pld of a size is coming soon (vacuously so when it has
            // none), all that size's pld flags are cleared; the same rule then applies to the
            // sizes of a color and to the colors in the map. Example: plds A coming soon and B not
            // leave A's flag set and stop the color-level clear.
            var allColorsComingSoon = true
            storesMap.forEach { (colorCode, colorInfo) ->
                var allSizesComingSoon = true
                colorInfo.sizes?.forEach { (sizeCode, sizeInfo) ->
                    var allPldsComingSoon = true
                    sizeInfo.plds?.let { plds ->
                        plds.values.forEach { pldInfo ->
                            if (!pldInfo.pldComingSoonFlag) allPldsComingSoon = false
                        }
                    }
                    if (allPldsComingSoon) {
                        sizeInfo.plds?.keys?.forEach { pldCode ->
                            storesMap[colorCode]?.sizes?.get(sizeCode)?.plds?.get(pldCode)?.pldComingSoonFlag = false
                        }
                    } else {
                        allSizesComingSoon = false
                    }
                    // A size flag that is explicitly false also blocks the clear at color level; a
                    // null flag does not.
                    if (sizeInfo.sizeComingSoonFlag == false) {
                        allSizesComingSoon = false
                    }
                }
                if (allSizesComingSoon) {
                    colorInfo.sizes?.keys?.forEach { sizeCode ->
                        storesMap[colorCode]?.sizes?.get(sizeCode)?.sizeComingSoonFlag = false
                    }
                } else {
                    allColorsComingSoon = false
                }
                if (colorInfo.colorComingSoonFlag == false) {
                    allColorsComingSoon = false
                }
            }
            // With an empty map this stays true and the loop below does nothing.
            if (allColorsComingSoon) {
                storesMap.forEach { (_, colorInfo) ->
                    colorInfo?.colorComingSoonFlag = false
                }
            }

            // The representative color replaces the current selection, falling back to the
            // existing colorItemState when absent; the index becomes null when that color is not
            // in the list.
            if (isNotNullOrEmpty(representativeColorCode) && viewModel.isStoreListVisible) {
                val selectedColor = colorItems.find { it.displayCode == representativeColorCode } ?: colorItemState.get()
                colorItemState.set(selectedColor)
                viewModel.colorName2 = selectedColor?.displayCode
                viewModel.colorIndex = colorItems.indexOf(selectedColor).takeIf { it >= 0 }
            }
        }

        // Rebuilt from scratch on each call; when mainImages is empty the list stays empty.
        val expandedImages = viewModel.expandedItems
        expandedImages.clear()
        // With a main image for colorName2 it leads and all sub images follow; otherwise the first
        // sub image is copied with its last argument set to true, and sub images sharing its
        // imageUrl are left out so it is not shown twice.
        if (!mainImages.isEmpty()) {
            val mainImage = mainImages[viewModel.colorName2]
            val subImages = product.subImages
            if (mainImage != null) {
                val primaryImage = mainImages[viewModel.colorName2]
                if (primaryImage != null) {
                    expandedImages.add(primaryImage)
                    expandedImages.addAll(subImages)
                }
            } else if (!BooleanPredicate.isNullOrEmpty(subImages)) {
                val firstImage = subImages.first().let {
                    ProductImage2(it.imageUrl, it.videoUrl, it.modelSize, it.productSize, it.imageText, it.model, true)
                }
                expandedImages.add(firstImage)
                expandedImages.addAll(subImages.filter { sub -> sub.imageUrl != firstImage.imageUrl })
            }
        }

        // Runs after the expanded image list has been refilled.
        viewModel.buildModelList()
        // Both states need the product's image check and isModelSizeEnabled, reached through
        // isReorderEnabled.
        viewModel.paddingState.set(product.paddingFlag.value && viewModel.featureFlags.isReorderEnabled())
        viewModel.cartCountState.set(product.cartCountFlag.value && viewModel.featureFlags.isReorderEnabled())

        // Only the first entry's model size, product size and video presence are shown.
        val galleryImages = viewModel.expandState
        if (!galleryImages.isEmpty()) {
            viewModel.pageTitle.set(galleryImages.first()?.modelSize)
            viewModel.storeCodeState.set(galleryImages.first()?.productSize)
            viewModel.dividerState.set(galleryImages.first()?.hasVideo() ?: false)
        }

        // Skipped only when the site feature is on and the list is color-filtered; otherwise
        // colorItemState's code is preferred over colorName2, then the first color, and nothing is
        // selected for an empty list.
        if (!viewModel.featureFlags.isSiteFeatureEnabled() || !viewModel.colorFiltered) {
            val targetColor = (colorItemState.get()?.displayCode ?: viewModel.colorName2)
            val selectedColor = colorItems.find { it.displayCode == targetColor } ?: colorItems.firstOrNull()
            selectedColor?.let { viewModel.selectItem(it, true) }
        }

        // Uses the currency of the first SKU whose color matches the representative color code,
        // else the product's representative currency.
        viewModel.selectedColorLabel.set(
            product.skus?.find { it.color?.displayCode == representativeColorCode }?.currency
                ?: product.representativeCurrency
        )
        // Falls back from the representative SKU's base price to the representative price and then
        // to 0, and 0 prevents the ProductDataItem below from being sent.
        viewModel.discountThreshold.set(
            product.findRepresentativeSku()?.priceBase?.toFloat() ?: product.representativePrice ?: 0f
        )
        viewModel.priceDescription.set(
            product.findRepresentativeSku()?.dualPriceCurrency ?: product.representativeDualPriceCurrency
        )
        viewModel.averageRating.set(
            product.findRepresentativeSku()?.dualPrice ?: product.representativeDualPrice ?: 0f
        )
        // Cleared first so flags from a previous product do not remain.
        viewModel.collapseState.clear()
        (product.findRepresentativeSku()?.flags ?: product.flags)?.let { viewModel.collapseState.addAll(it) }
        viewModel.labelState.set(product.name)
        viewModel.iconState.set(product.shortDescription)
        viewModel.imageState.set(product.productId)
        val rating = product.rating
        viewModel.quantityState.set(rating?.average ?: 0.0F)
        // formatPrice receives the average as it is, null included.
        viewModel.codeState.set(ProductDetailViewModel2.formatPrice(rating?.average))
        viewModel.hintState.set(rating?.totalCount ?: 0)
        viewModel.subscribeToStreams.set(rating?.totalCountLabel)
        viewModel.promptState.set(product.careInstruction)
        viewModel.noticeState.set(product.l1Id)
        viewModel.productRepository.updateCategories(product.l1Id, product.topCategories)
        viewModel.updateRecommendations(product)
        viewModel.cellState.set(product.writeReviewAvailable)
        viewModel.widthState.set(colorVariants.any { it.hidden == false })

        // Only products with alterations emit on addToBagRelay and read dismissStream's current
        // value.
        if (product.alterations.isNotEmpty()) {
            viewModel.addToBagRelay.onNext(SharedHolder)
            viewModel.dismissStream.value
        }
        if (product.isFetchedInventories) {
            viewModel.refreshTrigger.value
        }
        val productCode = viewModel.productCode
        val productName = product.name
        val discountRate = viewModel.discountThreshold.get()
        val productId = product.productId
        val l1Id = product.l1Id
        // All five values must be present and the price non-zero; for example a price of 0f or a
        // missing l1Id skips navigationStream.
        if (isNotNullOrEmpty(productCode) && isNotNullOrEmpty(productName) && discountRate != 0.0F && isNotNullOrEmpty(productId) && isNotNullOrEmpty(l1Id)) {
            // The price string is Float.toString of the threshold, so 19.9f becomes "19.9".
            val item = ProductDataItem(
                l2Id = productCode!!,
                productName = productName!!,
                price = viewModel.discountThreshold.get().toString(),
                productId = productId!!,
                l1Id = l1Id!!
            )
            viewModel.navigationStream(item)
        }

        // confirmStream emits on every call; flower products additionally emit on retryStream and
        // refreshStream and show store inventory.
        viewModel.confirmStream.onNext(SharedHolder)
        when {
            viewModel.isFlowerProduct() -> {
                viewModel.retryStream.onNext(SharedHolder)
                viewModel.refreshStream.onNext(SharedHolder)
                viewModel.isStoreInventoryVisible.set(true)
            }
            else -> viewModel.isStoreInventoryVisible.set(false)
        }

        // The tracking event is sent once per view model because isOnline is set afterwards, while
        // similar items are rebuilt and pushed on every call that has them.
        product.similarProducts?.let { similarProducts ->
            if (!viewModel.isOnline) {
                viewModel.eventTracker.sendUaEvent(
                    category = "pdp_similar_products",
                    action = "display_similar_products",
                    label = viewModel.productId,
                )
                viewModel.isOnline = true
            }
            val similarItems = SimilarProductTableCellItem.SimilarProductItemFactory.createItems(similarProducts, viewModel.featureFlags)
            viewModel.similarProducts.onNext(similarItems)
        }

        // errorMessage changes only when breadcrumbs exist, while isFavoriteState is always reset
        // from the subcategory locale.
        product.breadcrumbs?.let { viewModel.errorMessage.set(it.subcategory?.locale) }
        viewModel.isFavoriteState.set(product.breadcrumbs?.subcategory?.locale != null)
        // The message is both pushed to the subject and kept on the view model.
        product.cmsPromotionalMessage?.let {
            viewModel.fallbackSubject.onNext(it)
            viewModel.fallbackItem = it
        }
        // Runs last, after every state above has been set.
        viewModel.updateStatus()
    }
}

// Whether any image of the product has a text check (imageTextCheck), read when the flag is needed.
private val ProductBusinessModel.paddingFlag: Lazy<Boolean>
    get() = lazy { hasAnyImageTextCheck }

// Whether any image of the product has a product size check (productSizeCheck).
private val ProductBusinessModel.cartCountFlag: Lazy<Boolean>
    get() = lazy { hasAnyProductSizeCheck }

// The image checks above show only where the model size feature is on.
private fun SiteConfig.isReorderEnabled(): Boolean = isModelSizeEnabled()

// Colour filtering of the list belongs to the store inventory feature.
private fun SiteConfig.isSiteFeatureEnabled(): Boolean = isInventoryFeatureEnabled
