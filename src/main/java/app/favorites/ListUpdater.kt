/*
 * Rebuilds the view model's favorites list from a fetched entry. Pinned items are copied into
 * FavoriteProductItem models, and each copy keeps the isActive state of a matching item already in
 * the list. Price flags are stripped when isPremiumUser is true. The list's contents are then
 * replaced and emitted through itemListSubject, and the item count is set to totalCount plus
 * additionalCount, capped at 999.
 */
package app.favorites

import app.binding2.replaceAll
import app.productlist3.CartLine
import app.productlist3.FavoriteProductItem
import app.productlist3.ProductEntry
import app.product6.ProductFlag2

class ListUpdater(val backInStockViewModel: BackInStockViewModel): (ProductEntry) -> Unit {
  override fun invoke(productEntry: ProductEntry) {
    val totalCount = productEntry.totalCount
    // A total of -1 marks an unknown count and is kept as is; otherwise, for example, totalCount
    // 30 and additionalCount 5 give 35.
    val addedCount = if (totalCount == -1) -1 else totalCount + productEntry.additionalCount
    val list = backInStockViewModel.items
    val entryItems = productEntry.items
    val arrayList = ArrayList<CartLine>()
    val iterator = entryItems.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      // Entries no longer listed (the colour or SKU the mappers keep: isPinned) are dropped.
      if (item.isPinned) {
        arrayList.add(item)
      }
    }
    // The copies are built before replaceAll because the match below reads the list's earlier
    // contents.
    val listOfToSearchProductBusinessModel = ArrayList<FavoriteProductItem>(arrayList.size)
    val iterator2 = arrayList.iterator()
    while (iterator2.hasNext()) {
      val item = iterator2.next()
      val copied = FavoriteProductItem(
        item.productId, item.productType, item.l1Id, item.repL2Id, item.l2Id, item.imageUrl, item.name, item.currency,
        item.price, item.stockStatus, item.color, item.colorCode, item.colorDisplayCode, item.size, item.sizeCode,
        item.sizeDisplayCode, item.sizeHidden, item.pld, item.pldCode, item.pldDisplayCode, item.pldHidden, item.chips,
        item.flags, item.displayAvailable, item.salesAvailable, item.isPinned, item.discount, item.isRepresentative,
        item.alterationGroupId, item.backInStockAvailable, item.priceGroupSequence, item.genderName, item.origin,
        item.originCurrency, item.preOrderAvailableDate
      )
      // keep the active state of an item already shown for the same product, color, size and pld
      val previous = list.firstOrNull { be ->
        be.id == item.productId && be.colorDisplayCode == item.colorDisplayCode &&
          be.sizeDisplayCode == item.sizeDisplayCode && be.pldDisplayCode == item.pldDisplayCode
      }
      // Items with no earlier match start active.
      copied.isActive = previous?.isActive ?: true
      listOfToSearchProductBusinessModel.add(copied)
    }
    if (backInStockViewModel.favoriteListUseCase.isPremiumUser()) {
      val listOfBack = ArrayList<FavoriteProductItem>(listOfToSearchProductBusinessModel.size)
      val iterator4 = listOfToSearchProductBusinessModel.iterator()
      while (iterator4.hasNext()) {
        val item = iterator4.next()
        val tempList = ArrayList<ProductFlag2>()
        for (productFlag in item.flags) {
          if (!productFlag.isPriceFlag()) {
            tempList.add(productFlag)
          }
        }
        val copyWithFlags = item.copyWithFlags(tempList)
        // isActive is set again on the flag-filtered copy so that the kept state carries over.
        copyWithFlags.isActive = item.isActive
        listOfBack.add(copyWithFlags)
      }
      list.replaceAll(listOfBack)
    } else {
      list.replaceAll(listOfToSearchProductBusinessModel)
    }
    // The same list instance is emitted after its contents are replaced.
    backInStockViewModel.itemListSubject.onNext(list)
    // The count is capped for display: 1200 becomes 999, while -1 passes through unchanged.
    backInStockViewModel.itemCount.set(
      if (addedCount <= 999) addedCount else 999
    )
  }
}
