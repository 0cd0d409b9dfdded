package app.product6

import com.quamenix.data.product.entity.Model

// The accessor names under which the product page reads the codes and coming-soon flags of these items.
val ProductColorItem.colorCode: String get() = code

val ProductSizeItem.sizeCode: String get() = code

val ProductPldItem.pldCode: String get() = code

val ProductSku.code: String? get() = skuCode

val ComingSoonPld.isComingSoon: Boolean get() = pldComingSoonFlag

val ComingSoonSize.isComingSoon: Boolean get() = sizeComingSoonFlag == true

val ComingSoonColor.isComingSoon: Boolean get() = colorComingSoonFlag == true

// An alteration price read as an amount with a discount: the rebate, given from a threshold quantity.
val ProductAlterationPrice.amount: Float get() = value

val ProductAlterationPrice.discount: ProductAlterationRebateInfo? get() = rebateInfo

val ProductAlterationRebateInfo.minQuantity: Float get() = rebateThreshold

val ProductAlterationRebateInfo.amount: Float get() = priceWithRebate

// The names under which the product page copies an image: its size text, models and main flag.
val ProductImage2.description: String? get() = productSize

val ProductImage2.models: List<Model>? get() = model

val ProductImage2.isModelImage: Boolean get() = isMain

fun ProductImage2.isVideo(): Boolean = hasVideo()

// The entry list as the product page edits it in place (a favourite toggle replaces one entry);
// the list the entries were made from must be mutable.
fun AbstractEntryList.items(): MutableList<ProductItem2> = entries as MutableList<ProductItem2>

// A store row's list kind (recommended or nearest) under the name the product page reads.
val StoreInventoryItem.sortOption: app.catalogue.SortOption get() = displayedStoreType

// A banner's analytics category and label under the names the product page reads.
val PdpBannerBusinessModel.CmsItem.category: String get() = gaCategory

val PdpBannerBusinessModel.CmsItem.label: String get() = gaLabel
