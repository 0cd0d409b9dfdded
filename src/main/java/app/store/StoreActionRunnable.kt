/*
 * An RxJava Action that runs one write operation chosen by kind. It casts target and argument per
 * case. Kind 0 repeats the barcode history add: remove any entry with the same l3Id, insert at the
 * front, trim to 99 and save as JSON. Kind 1 appends a scan product after limit and duplicate
 * checks, and throws so the surrounding stream errors. Other kinds save settings, mark
 * representative colours in the product cache, or store payment data in preferences. The last case
 * starts review, stock and product fetches. In kind 4, target is the id and argument is the
 * manager.
 */
package app.store

import app.config.ApiVersion
import app.favorite.ProductIds2
import app.logging.Logger
import app.model.review.SelectedFilters
import app.preferences.PreferencesRepositoryImpl
import app.product4.ProductCacheRepositoryImpl
import app.product5.ProductDetailViewModel
import app.product5.SaveFittingAction
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.mirifen.DuplicateItemException
import com.quamenix.data.mirifen.OverMaxSizeException
import com.quamenix.data.mirifen.entity.ScanProduct
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.product.entity.local.ProductCache_
import io.objectbox.query.QueryBuilder
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import payment.PaymentDataManager
import paymentstatus.PaymentStatus
import mirifen.ScanProductRepositoryImpl

/**
 * This caps the barcode history list in kind 0.
 */
private const val MAX_NUMBER_OF_PURCHASABLE_ITEMS = 99

class StoreActionRunnable(private val kind: Int, private val target: Any, private val argument: Any) : Action {
  override fun run() {
    when (kind) {
      0 -> {
        val s = target as BarcodeHistoryStoreImpl
        val product = argument as BarcodeHistory
        // en-US: Check if the item which is the same "l3Id" is exist or not.
        // ja-JP: 同じ"l3Id"のパーツがすでに存在するかをチェック
        val sameProductIndex = s.products.indexOfFirst { product.l3Id == it.l3Id }
        // en-US: If it's exist, remove it.
        // ja-JP: もしあれば、それを削除
        if (sameProductIndex != -1) {
          // Re-adding an existing l3Id moves it to the front instead of duplicating it.
          s.products.removeAt(sameProductIndex)
        }
        // en-US: Add a new product as the first item.
        // ja-JP: 最初のアイテムとして追加
        s.products.add(/* index = */0,/* element = */product)
        // With 100 entries after the insert, the loop runs from lastIndex 99 down to 99 and
        // removes one, so the oldest entry goes and 99 remain.
        if (s.products.size > MAX_NUMBER_OF_PURCHASABLE_ITEMS) {
          for (index in s.products.lastIndex downTo MAX_NUMBER_OF_PURCHASABLE_ITEMS) {
            s.products.removeAt(index)
          }
        }
        s.preferences.edit().putString(
          PREF_KEY_PRODUCTS,
          s.gson.toJson(s.products)
        ).apply()
      }
      1 -> {
        val s = target as ScanProductRepositoryImpl
        val product = argument as ScanProduct
        val products = s.getProducts()

        // 上限チェック
        if (products.size >= 99) {
          throw OverMaxSizeException("Exceed 100 items.")
        }

        // 重複チェック
        if (products.indexOfFirst { it.epc == product.epc } != -1) {
          // Duplicates are judged by epc alone.
          throw DuplicateItemException("Same EPC ${product.epc} is about to be added.")
        }

        // Either exception above stops the action before anything is added or saved.
        products.add(product)
        s.saveProducts(s.getProducts())
      }
      2 -> {
        val s = target as PreferencesRepositoryImpl
        val value = argument as IqChatSetting
        s.commonPreferences.saveIqChatSetting(value)
      }
      3 -> {
        val s = target as ProductCacheRepositoryImpl
        @Suppress("UNCHECKED_CAST")
        val syncedCollectionIds = argument as List<ProductIds2>
        // This loads the caches whose l1Id is among the synced ids, matched case-insensitively.
        // Entries with a null l1Id are dropped by mapNotNull.
        val productCaches = s
          .productBox
          .query()
          .`in`(
            ProductCache_.l1Id,
            syncedCollectionIds.mapNotNull { it.l1Id }.toTypedArray(),
            QueryBuilder.StringOrder.CASE_INSENSITIVE
          )
          .build()
          .find()

        productCaches.forEach { productCache ->
          productCache.colors?.forEach {
            // A colour is marked representative when its code equals the colorCode of the first
            // synced entry with the same l1Id.
            if (it.colorCode == syncedCollectionIds.find { it.l1Id == productCache.l1Id }?.colorCode) {
              it.isRepresentative = true
              it.sortIndex = null
            }
            // Every colour of each found cache is put back, whether it changed or not.
            s.colorBox.put(it)
          }
        }
      }
      4 -> {
        val id = target as String
        val q = argument as PaymentDataManager
        Logger.FOREST.d("[PaymentDataManager] putDefaultCardId id = $id")
        // The id is saved under "designated_id" with apply(), which does not wait for the write.
        q.local.sharedPreferences.edit().putString("designated_id", id).apply()
      }
      5 -> {
        val s = target as PaymentDataManager
        val payStatus = argument as PaymentStatus
        // Only the status's text is stored.
        s.local.setPaymentStatus(payStatus.text)
      }
      else -> {
        val p = target as ProductDetailViewModel
        val renleRiaFilter = argument as SelectedFilters
        p.run {
          // onErrorComplete ignores review fetch errors, but the stock fetch below has no such
          // handler.
          this@run.reviewDataManager
            .fetchReviews(productId, 2, skip = 0, isSever = true)
            .onErrorComplete()
            .execute()
          this@run.inventoryDataManager
            .fetchStock(productId = null, splatProductId = productId, colorCode = colorCode, isSever = true)
            .execute()

          // When the flag is on, product updates go to SaveFittingAction, and the subscription is
          // kept in disposables12.
          if (p.featureFlagsConfiguration.shouldObserveProduct()) {
            this@run.productDataManager
              .observeProduct()
              .subscribeBy(onNext = SaveFittingAction(p, renleRiaFilter))
              .addTo(this@run.disposables12)
          } else {
            // Stock is fetched only when no size is selected.
            shouldFetchStock =
              if (this@run.selectedSize.isNullOrBlank()) {
                true
              } else {
                false
              }
            // The search runs for V2 or when a size is selected. sizeFilters ["S","M"] becomes
            // "S,M", and a null list stays null.
            if (this@run.featureFlagsConfiguration.country == ApiVersion.V2 || !this@run.shouldFetchStock) {
              this@run.stylesDataManagers
                .productSearch(
                  productId = productId,
                  size = selectedSize,
                  selectedFilters = sizeFilters?.joinToString(","))
                .onErrorComplete()
                .execute()
            }
          }
        }
      }
    }
  }
}
