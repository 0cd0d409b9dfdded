/*
 * Holds the state of a product detail screen: the loaded product, the selected color, size and
 * length indices, and many observable fields and subjects that views bind to or subscribe to.
 * findSelectedVariant resolves the three indices against colorItems, sizeItems, pldItems and the
 * product's SKUs. updateComingSoonMessages and sendBackOrderDisplayEvent both build on that SKU.
 * The getters hand out the subjects as event streams. Every lateinit field must be assigned before
 * a method reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.product5

import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.backinstock.viewmodel.ReviewReaction
import app.catalogue.CollectionProductIds
import app.catalogue.ErrorData
import app.catalogue.StockStatus2
import app.catalogue.StringProvider
import app.common.Subscription
import app.config.LazyValue
import app.config.SharedHolder
import app.favorites.FavoritesView
import app.logging.Logger
import app.model.PdpRecommendedItems
import app.product.ProductMaterialBusinessModel
import app.product.viewmodel.FilterEventHandler
import app.product2.BaseItem
import app.product6.AbstractEntryList
import app.product6.ComingSoonColor
import app.product6.ProductAlteration2
import app.product6.ProductBusinessModel
import app.product6.ProductColorItem
import app.product6.ProductDetailInfo
import app.product6.ProductItem2
import app.product6.ProductPldItem
import app.product6.ProductSizeItem
import app.product6.ProductSku2
import app.product6.ProductStylingList
import app.product6.SimilarProductTableCellItem
import app.product6.StoreInventoryItem
import app.review.ReviewItem
import app.store.FavoriteStoreApi
import app.viewmodel.ChatViewModel
import binding.CountField
import binding.ObservableBoolean
import binding.ObservableField
import binding.ObservableList
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R
import reactive.BehaviorSubject
import reactive.PublishSubject
import stream.Observable
import stream.Scheduler
import kotlin.Pair
import kotlin.Unit

class ProductDetailViewModel2 : ChatViewModel(), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {

  var currentPosition: Int = 0
  var subscription: Subscription? = null
  var isLoaded: Boolean = false
  var initialColorCode: String? = null
  var initialSizeCode: String? = null
  var detailInfo: ProductDetailInfo? = null
  /**
   * Indices into colorItems, sizeItems and pldItems; null means nothing is chosen for that
   * dimension. findSelectedVariant treats a null size or length as matching any SKU, but a null
   * color matches only SKUs whose color code is also null.
   */
  var colorIndex: Int? = null
  var sizeIndex: Int? = null
  var pldIndex: Int? = null
  var product: ProductBusinessModel? = null
  var selectedQuantity: Int? = null
  lateinit var productRepository: ProductRepository
  lateinit var analyticsTracker: FavoritesView
  lateinit var analytics: AnalyticsTracker
  lateinit var eventTracker: AnalyticsTracker3
  lateinit var resourceProvider: StringProvider
  lateinit var ioScheduler: Scheduler
  lateinit var mainScheduler: Scheduler
  lateinit var addToCartEvents: PublishSubject<BaseItem>
  lateinit var colorCodeEvents: PublishSubject<String>
  lateinit var flagPairStream: PublishSubject<Pair<Boolean, Boolean>>
  lateinit var dismissSubject: PublishSubject<SharedHolder>
  lateinit var storeErrorStream: PublishSubject<SharedHolder>
  lateinit var detailStateSubject: PublishSubject<StoreInventoryItem>
  lateinit var viewStream: PublishSubject<View>
  lateinit var fillState: ObservableBoolean
  lateinit var storeListState: BehaviorSubject<List<ReviewItem>>
  lateinit var filterState: CountField
  lateinit var backInStockState: ObservableField<ProductMaterialBusinessModel>
  lateinit var errorState2: FavoriteStoreApi
  lateinit var colorVariantsState: BehaviorSubject<List<ProductSizeItem>>
  lateinit var colorItems: ArrayList<ProductColorItem>
  lateinit var sizeItems: ArrayList<ProductSizeItem>
  lateinit var pldItems: ArrayList<ProductPldItem>
  lateinit var descriptionText: ObservableField<String>
  lateinit var colorItemState: ObservableField<ProductColorItem>
  lateinit var stockItemState: ObservableField<ProductSizeItem>
  lateinit var selectedModelState: ObservableField<ProductPldItem>
  lateinit var collapseState: ObservableList<Any>
  lateinit var quantityOptions: ObservableList<Any>
  lateinit var selectedSizeInfo: ObservableField<ProductAlteration2>
  lateinit var productUpdateSubject: ObservableField<ReviewReaction>
  lateinit var productNameState: ObservableField<String>
  lateinit var pageTitle: ObservableField<String>
  lateinit var heightState: ObservableBoolean
  lateinit var isBisExpanded: ObservableBoolean
  lateinit var countdownState: ObservableBoolean
  lateinit var marginState: ObservableBoolean
  lateinit var dividerState: ObservableBoolean
  lateinit var filterListState: BehaviorSubject<List<SimilarProductTableCellItem>>
  lateinit var promptState: ObservableField<String>
  var isFeatureEnabled: Boolean = false
  lateinit var selectedSizes: ObservableList<Any>
  lateinit var selectedColors: ObservableList<Any>
  lateinit var stockInfoState: ObservableField<StockStatus2>
  lateinit var colorSwatchState: ObservableBoolean
  lateinit var subtitleText: ObservableField<String>
  lateinit var pairItemsState: BehaviorSubject<Pair<ProductStylingList, ProductStylingList>>
  lateinit var firstProductState: ObservableList<StoreInventoryItem>
  lateinit var mergeStream: PublishSubject<SharedHolder>
  lateinit var gridState: ObservableBoolean
  lateinit var widthState: ObservableBoolean
  lateinit var isAddToBagVisible: ObservableBoolean
  lateinit var headerStream: PublishSubject<String>
  lateinit var colorRelay: PublishSubject<String>
  var productCode: String? = null
  lateinit var itemPairStream: PublishSubject<Pair<String, String>>
  lateinit var isRegistered: ObservableBoolean
  lateinit var isLoading: ObservableBoolean
  lateinit var isSelectionComplete: ObservableBoolean
  lateinit var refreshTrigger: LazyValue<Unit>
  lateinit var colorComingSoonMessage: ObservableField<String>
  lateinit var sizeComingSoonMessage: ObservableField<String>
  lateinit var lengthComingSoonMessage: ObservableField<String>
  /**
   * Keyed by color code, and updateComingSoonMessages casts each value to ComingSoonColor?, so a
   * non-null value of another type makes that method throw ClassCastException.
   */
  lateinit var stockByStoreMap: LinkedHashMap<String?, Any?>
  /**
   * getRecommendationTitle searches this list by the entry's type.
   */
  lateinit var storeItemList: ArrayList<PdpRecommendedItems>
  lateinit var caption: PublishSubject<SharedHolder>

  enum class PurchaseOption {
    FIND_IN_STORE, STORE_INVENTORY_PURCHASE
  }

  fun getErrors(): Observable<ErrorData> {
    return errorState2
  }

  fun getProductSignal(): PublishSubject<BaseItem> {
    return this.addToCartEvents
  }

  // Fills the coming-soon date texts for the selected length, size and color.
  fun updateComingSoonMessages() {
    // Each lookup is null-safe, so an unknown color, size or length code, or no selection, leaves
    // the later infos null. For example, a color with no entry for the selected size gives
    // sizeInfo and pldInfo null, and both the length and size messages are cleared.
    val colorInfo = stockByStoreMap[colorItemState.value?.colorCode] as ComingSoonColor?
    val sizeInfo = colorInfo?.sizes?.get(stockItemState.value?.sizeCode)
    val pldInfo = sizeInfo?.plds?.get(selectedModelState.value?.pldCode)

    val lengthMessage = lengthComingSoonMessage
    // Every flag of the selected SKU is walked, with map used only for its side effects, so the
    // last flag that sets a text wins. A known key with no month writes "", and an unknown key
    // keeps the current text.
    if (pldInfo != null && pldInfo.isComingSoon) {
      // A flag without nameWording or flagWithTime is skipped, and the later flags are still
      // read.
      findSelectedVariant()?.flags?.map { flag ->
        val nameWording = flag.nameWording ?: return@map
        val flagWithTime = nameWording.flagWithTime ?: return@map
        // With flags [early with a month, an unknown key], the first writes the early-length text
        // and the second leaves it in place.
        val text = when (flagWithTime) {
          "text_csoon_early" -> nameWording.substitutions?.month?.let {
            resourceProvider.getString(R.string.text_select_length_coming_soon_date_early, it)
          } ?: ""
          "text_csoon_mid" -> nameWording.substitutions?.month?.let {
            resourceProvider.getString(R.string.text_select_length_coming_soon_date_mid, it)
          } ?: ""
          "text_csoon_late" -> nameWording.substitutions?.month?.let {
            resourceProvider.getString(R.string.text_select_length_coming_soon_date_late, it)
          } ?: ""
          else -> lengthMessage.value
        }
        lengthMessage.set(text)
      }
    } else {
      lengthMessage.set("")
    }

    val sizeMessage = sizeComingSoonMessage
    // Runs after the length block, so it sees the length text just written. A null length value
    // counts as not empty, and the size message is cleared.
    if (sizeInfo?.isComingSoon == true) {
      val lengthText = lengthMessage.value
      // Length takes precedence: the size date is only written when the length text is exactly
      // empty. Otherwise the size message is cleared.
      if (lengthText != null && lengthText.isEmpty()) {
        findSelectedVariant()?.flags?.map { flag ->
          val nameWording = flag.nameWording ?: return@map
          val flagWithTime = nameWording.flagWithTime ?: return@map
          val text = when (flagWithTime) {
            "text_csoon_early" -> nameWording.substitutions?.month?.let {
              resourceProvider.getString(R.string.text_select_size_coming_soon_date_early, it)
            } ?: ""
            "text_csoon_mid" -> nameWording.substitutions?.month?.let {
              resourceProvider.getString(R.string.text_select_size_coming_soon_date_mid, it)
            } ?: ""
            "text_csoon_late" -> nameWording.substitutions?.month?.let {
              resourceProvider.getString(R.string.text_select_size_coming_soon_date_late, it)
            } ?: ""
            else -> sizeMessage.value
          }
          sizeMessage.set(text)
        }
      } else {
        sizeMessage.set("")
      }
    } else {
      sizeMessage.set("")
    }

    val colorMessage = colorComingSoonMessage
    // The color date is written only when both the size and length texts are exactly empty. A null
    // or non-empty value in either clears the color message, so the order length, size, color
    // matters.
    if (colorInfo?.isComingSoon == true) {
      val sizeText = sizeMessage.value
      if (sizeText != null && sizeText.isEmpty()) {
        val lengthText = lengthMessage.value
        if (lengthText != null && lengthText.isEmpty()) {
          // Uses the same flag walk as the length and size blocks, with the color string
          // resources.
          findSelectedVariant()?.flags?.map { flag ->
            val nameWording = flag.nameWording ?: return@map
            val flagWithTime = nameWording.flagWithTime ?: return@map
            val text = when (flagWithTime) {
              "text_csoon_early" -> nameWording.substitutions?.month?.let {
                resourceProvider.getString(R.string.text_select_color_coming_soon_date_early, it)
              } ?: ""
              "text_csoon_mid" -> nameWording.substitutions?.month?.let {
                resourceProvider.getString(R.string.text_select_color_coming_soon_date_mid, it)
              } ?: ""
              "text_csoon_late" -> nameWording.substitutions?.month?.let {
                resourceProvider.getString(R.string.text_select_color_coming_soon_date_late, it)
              } ?: ""
              else -> colorMessage.value
            }
            colorMessage.set(text)
          }
        } else {
          colorMessage.set("")
        }
      } else {
        colorMessage.set("")
      }
    } else {
      colorMessage.set("")
    }
  }

  fun getHeaderEvents(): PublishSubject<String> {
    return headerStream
  }

  fun getCaptionEvents(): PublishSubject<SharedHolder> {
    return caption
  }

  /**
   * Only the three stock statuses map to a label. Any other status, or no matching SKU, sends no
   * event.
   */
  fun sendBackOrderDisplayEvent() {
    val variant = findSelectedVariant()

    val stockStatus = variant?.stockStatus
    val str: String? = when (stockStatus) {
      StockStatus2.IN_STOCK -> "BackOrder_InStock"
      StockStatus2.LOW_STOCK -> "BackOrder_LowStock"
      StockStatus2.OUT_OF_STOCK -> "BackOrder_OutofStock"
      else -> null
    }

    // The last argument is the SKU's code, or "" when no SKU matches. findSelectedVariant is
    // evaluated again here against the same indices.
    if (str != null) analytics.sendEvent("Products", "Display", str, 0L, if (findSelectedVariant() != null) findSelectedVariant()?.code else "")
  }

  fun getStoreErrorEvents(): PublishSubject<SharedHolder> {
    return storeErrorStream
  }

  /**
   * Takes the first entry whose type matches the requested kind. If no entry matches, or its title
   * is null, it falls back to a fixed English title.
   */
  fun getRecommendationTitle(isPurchase: Boolean): String {
    val item = storeItemList.firstOrNull {
      it.type == if (isPurchase) "association_purchase" else "association_view"
    }
    val title = item?.title
    if (title != null) {
      return title
    }
    return if (isPurchase) "Frequently Bought Together" else "People also viewed"
  }

  fun sendVideoEvent(position: Int, category: String, action: String) {
    Logger.debug("PDP Video Analytics: $category, $action")
    // The position is zero-based and is sent one-based as a Long; for example, position 0 is
    // reported as 1.
    analytics.sendEvent(category, action, null, position + 1L, productCode)
    eventTracker.trackEvent("product_detail", "start_video", productNameState.value)
  }

  fun getDismissEvents(): PublishSubject<SharedHolder> {
    return dismissSubject
  }

  fun observePrice(): Observable<SharedHolder> {
    return productRepository.observeUpdates()
  }

  /**
   * For premium members it emits the product id with the price group sequence, defaulting to "00",
   * and returns without touching the list or sending any favorite analytics.
   */
  fun replaceProductInList(list: AbstractEntryList, item: ProductItem2) {
    if (isPremiumMember()) {
      itemPairStream.onNext(Pair(item.productId, item.priceGroupSequence ?: "00"))
      return
    }
    val existingItems = list.items()
    // The new favorite state is the inverse of the item's current flag.
    val favStatus: Boolean = item.isFavorite.not()

    // indexOf matches by equals. If the item is not in the list, takeIf yields null, so neither
    // the replacement nor the analytics call runs.
    existingItems.indexOf(item).takeIf {
      it >= 0
    }?.let {
      list.items().apply {
        // The item is replaced in place with a copy at the same index, so the list order and size
        // stay the same.
        val updatedItem = item.copy(isFavorite = favStatus)
        val index = it
        removeAt(index)
        add(index, updatedItem)
      }
    }?.also {
      // A newly favorited item is reported through addToBasket. An item that is no longer a
      // favorite is reported through removeFavorite with its collection ids.
      if (favStatus) {
        analyticsTracker.addToBasket(item.productId, item.name, item.l1Id, item.repColorCode, null, null, item.itemCode, true)
      } else {
        analyticsTracker.removeFavorite(CollectionProductIds(item.l1Id, item.repColorCode, null, null, item.itemCode))
      }
    }
  }

  fun getFlagPairEvents(): PublishSubject<Pair<Boolean, Boolean>> {
    return this.flagPairStream
  }

  fun getRecommendationItems(): BehaviorSubject<List<ReviewItem>> {
    return storeListState
  }

  /**
   * A null reviews list emits nothing and leaves gridState unchanged. An empty list is still
   * emitted and sets gridState to true.
   */
  fun updateRecommendations(model: ProductBusinessModel) {
    model.reviews?.also {
      storeListState.onNext(it)
      gridState.set(it.isEmpty())
    }
  }

  fun getStoreEvents(): PublishSubject<SharedHolder> {
    return mergeStream
  }

  // Finds the SKU that matches the selected color and, when chosen, size and length.
  fun findSelectedVariant(): ProductSku2? {
    // Each index must lie within its list's bounds, or ArrayList.get throws
    // IndexOutOfBoundsException.
    val colorCode = colorIndex?.let {
      colorItems[it].colorCode
    }

    val sizeCode = sizeIndex?.let {
      sizeItems[it].sizeCode
    }

    val pldCode = pldIndex?.let {
      pldItems[it].pldCode
    }

    // Returns the first SKU that matches in list order, or null when product or its skus are null.
    // For example, with colorIndex pointing at color code "A" and sizeIndex and pldIndex null, the
    // first SKU with color "A" is returned, whatever its size or length.
    return product?.skus?.firstOrNull { sku ->
      sku.color?.code == colorCode &&
        (sizeCode == null || sku.size?.code == sizeCode) &&
        (pldCode == null || sku.pld?.code == pldCode)
    }
  }
}
