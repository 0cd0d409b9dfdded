package app.favorites

import app.binding2.replaceAll
import app.productlist3.CartLine
import app.productlist3.FavoriteProductItem
import app.productlist3.ProductEntry
import app.product6.ProductFlag2

class ListUpdater(val backInStockViewModel: BackInStockViewModel): (ProductEntry) -> Unit {
  override fun invoke(productEntry: ProductEntry) {
    val totalCount = productEntry.totalCount
    // -1 marks an unknown total and stays -1; otherwise, for example, 40 + 3 additional gives 43.
    val addedCount = if (totalCount == -1) -1 else totalCount + productEntry.additionalCount
    val list = backInStockViewModel.items
    val list2 = productEntry.items
    val arrayList = ArrayList<CartLine>()
    val iterator = list2.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      // Entries without a registration time are dropped.
      if (item.registeredAt != null) {
        arrayList.add(item)
      }
    }
    val listOfToSearchProductBusinessModel = ArrayList<FavoriteProductItem>(arrayList.size)
    val iterator2 = arrayList.iterator()
    while (iterator2.hasNext()) {
      val item = iterator2.next()
      val copied = FavoriteProductItem(
        item.id, item.l1Id, item.name, item.imageUrl, item.genderCategory, item.price, item.promoPrice,
        item.currency, item.priceLabel, item.isDiscounted, item.colorCode, item.colorName, item.colorDisplayCode,
        item.sizeCode, item.sizeName, item.sizeDisplayCode, item.stockStatus, item.pldCode, item.pldName,
        item.pldDisplayCode, item.rating, item.reviewCount, item.flags, item.isOnlineOnly, item.isStoreOnly,
        false, item.isSale, item.isLimited, item.isNew, item.storeStockStatus, item.alteration,
        item.communicationCode, item.representativeSku, item.isRepresentative, item.sizeChartUrl
      )
      // keep the active state of an item already shown for the same product, color, size and pld
      val previous = list.firstOrNull { be ->
        be.id == item.id && be.colorDisplayCode == item.colorDisplayCode &&
          be.sizeDisplayCode == item.sizeDisplayCode && be.pldDisplayCode == item.pldDisplayCode
      }
      // Items with no earlier match start active.
      copied.isActive = previous?.isActive ?: true
      listOfToSearchProductBusinessModel.add(copied)
    }
    // Premium users get copies without price flags, and each copy keeps its item's active state.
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
        val copyWithFlags = FavoriteProductItem.copyWithFlags(item, tempList)
        copyWithFlags.isActive = item.isActive
        listOfBack.add(copyWithFlags)
      }
      replaceAll(list, listOfBack)
    } else {
      replaceAll(list, listOfToSearchProductBusinessModel)
    }
    backInStockViewModel.itemsSubject.c(list)
    // The shown count is capped at 999, so 1200 shows 999, while -1 passes through.
    backInStockViewModel.itemCount.set(
      if (addedCount <= 999) addedCount else 999
    )
  }
}
