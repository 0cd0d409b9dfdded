/*
 * Runnable that carries out one of two deferred actions chosen by actionKind, with holder and
 * extra cast to types that depend on that kind. Kind 0 builds a store-search request from a
 * StoreInventoryViewModel, passes it to that model's store-list use case, then sends an
 * add-to-cart event to analytics. Any other kind looks up the RecyclerView view holder at
 * visibleItem in a ProductListFragment, stores it in a shared ObjectRef, and copies its bottom
 * edge into the fragment's topMargin. Callers must pass holder and extra of the types matching the
 * kind, or the casts throw ClassCastException.
 */
package app.model.selection

import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import app.productlist2.ProductListFragment
import kotlin.jvm.internal.Ref.ObjectRef

class ListDelayedAction(private val holder: Any, private val visibleItem: Int, private val actionKind: Int, private val extra: Any): Runnable {

    override fun run() {
        when (actionKind) {
            // Fetch the store list for the current product and track the add-to-cart event
            0 -> {
                val holderInstance = holder as StoreInventoryViewModel
                val priceGroupSequence = extra as String
                Logger.FOREST.log(" useOtherStore : ${holderInstance.isLinked}")

                val imsMerchCode = holderInstance.skuL2Id
                val l1Id = holderInstance.l1Id
                val prefectureCodeNullOrBlank = holderInstance.prefectureName
                // Blank or null location parts fall back to fixed defaults so each segment of the
                // joined code is filled, e.g. l1Id "X", blank prefecture and city, district "D1"
                // gives "X-000-000-D1".
                val prefectureCode = if (prefectureCodeNullOrBlank.isNullOrBlank()) "000" else prefectureCodeNullOrBlank
                val cityCodeNullOrBlank = holderInstance.cityName
                val cityCode = if (cityCodeNullOrBlank.isNullOrBlank()) "000" else cityCodeNullOrBlank
                val districtCodeNullOrBlank = holderInstance.addressText
                val districtCode = if (districtCodeNullOrBlank.isNullOrBlank()) "PTB000" else districtCodeNullOrBlank
                val onlineOffStockCode = l1Id + "-" + prefectureCode + "-" + cityCode + "-" + districtCode
                // Empty string when no item is selected.
                val selectedSKUStoreId = holderInstance.selectedItem?.g1ImsStoreId6 ?: ""

                val sortingOrder = holderInstance.radius
                val searchKey = holderInstance.hoursText

                val productName = holderInstance.productName
                val enteredText = holderInstance.phoneText ?: ""
                val areaName = holderInstance.areaName
                // A blank or null area name is sent as a single dash.
                val areaCo = if (areaName.isNullOrBlank()) "-" else areaName

                holderInstance.storeListUseCase.fetchStores(
                        imsMerchCode,
                        priceGroupSequence,
                        onlineOffStockCode,
                        productName,
                        holderInstance.storeSearchKeyword,
                        holderInstance.storeCode,
                        areaCo,
                        selectedSKUStoreId,
                        enteredText,
                        visibleItem,
                        holderInstance.isLinked,
                        searchKey

                )

                val analyticsTracker = holderInstance.firebaseAnalyticsManager
                val skuL2Id = holderInstance.skuL2Id

                // The fourth argument is visibleItem times the radius value, e.g. visibleItem 2
                // with radius 3 gives 6.
                analyticsTracker.trackAddToCart(
                        skuL2Id,
                        productName,
                        sortingOrder, visibleItem * sortingOrder,
                        visibleItem, null,
                        true, holderInstance.productId,
                        l1Id
                )
            }
            // Find the view holder at the given position and align the margin to its bottom
            else -> {
                val visibleViewHolder = holder as ObjectRef<RecyclerView.ViewHolder?>
                val context = extra as ProductListFragment
                // findViewHolderForAdapterPosition gives null when that position has no laid-out
                // view; the ref then holds null and topMargin stays unchanged.
                visibleViewHolder.element = context.binding.recyclerView.findViewHolderForAdapterPosition(visibleItem)

                visibleViewHolder.element?.let { viewHolder ->
                    val lastVisiblePosition = viewHolder.itemView?.bottom ?: 0
                    context.topMargin = lastVisiblePosition
                }
            }
        }


    }
}
