/*
 * Turns home feed entries into Groupie items for a paging list with one column. createItem picks
 * the cell by the entry's layout data: a media banner section, an empty-state cell, or an
 * emergency cell for anything else. Each of these cells gets the view model's pendingStoreCode.
 * The status, header, footer and loading rows are fixed layout items, and no empty item is made.
 */
package app.home2

import android.content.Context
import app.binding.HomeNoItemBinding
import app.binding.ItemActionBinding
import app.catalogue.item.BaseProperty
import app.catalogue.item.EmergencyData
import app.catalogue.item.HomeItem
import app.catalogue.item.MediaBannerVerticalListData
import app.catalogue.item.PlaceholderData
import app.home.HomeViewModel
import app.home.HomeViewModel2
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HomeCellFactory(
    val viewModel: HomeViewModel2,
    val bottomNavigationViewModel: HomeViewModel,
    val disposables: CompositeDisposable,
    val context: Context,
    val videoOkHttpClient: OkHttpClient
) : PagingItemFactory<Any> {
    /**
     * Returns columnCount, which is 1.
     */
    override fun getPageCount(): Int {
        return columnCount
    }
    override fun createItem(content: Any): Item<*> {
        // The cast throws ClassCastException for content that is not a HomeItem.
        val itemWrapper = content as HomeItem
        return when (val data = itemWrapper.layoutData) {
            is MediaBannerVerticalListData -> {
                MediaBannerSection(
                    data,
                    context,
                    viewModel,
                    bottomNavigationViewModel,
                    disposables,
                    videoOkHttpClient,
                    viewModel.pendingStoreCode.orEmpty()
                )
            }
            is PlaceholderData -> {
                NoItemCell(viewModel.pendingStoreCode)
            }
            else -> {
                // Any other layout is treated as an emergency notice
                EmergencyCell(data as EmergencyData, itemWrapper.destinations[0], viewModel, viewModel.pendingStoreCode)
            }
        }
    }
    /**
     * A failure shows the same layout as the header, both with 1 as the second argument, while the
     * footer passes columnCount.
     */
    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return SpacerItem(R.layout.cell_home_failure, 1)
    }
    override fun createEmptyItem(): Item<*>? = null
    override fun createHeaderItem(): Item<*> {
        return SpacerItem(R.layout.cell_home_failure, 1)
    }
    override fun createFooterItem(): Item<*> {
        return SpacerItem(R.layout.cell_home_placeholder, columnCount)
    }
    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_home_loading, 1)
    }
    /**
     * Two cells are the same item when both are HomeCells with equal keys, two null keys included;
     * subclasses narrow this further.
     */
    abstract class HomeCell<T : ViewDataBinding>(val key: String?) :
        BindableItem<T>() {
        override fun isSameAs(other: Item<*>): Boolean {
            return other is HomeCell<*> && key == other.key
        }
    }
    class NoItemCell(key: String?) : HomeCell<HomeNoItemBinding>(key) {
        override fun getLayout(): Int = R.layout.cell_home_no_item
        override fun bind(binding: HomeNoItemBinding, position: Int) {
        }
        override fun isSameAs(other: Item<*>): Boolean {
            // Because every cell made here gets pendingStoreCode as its key, the type check is
            // what separates this row from the others.
            return super.isSameAs(other) && other is NoItemCell
        }
    }
    class EmergencyCell(
        val data: EmergencyData,
        val destination: BaseProperty,
        val viewModel: HomeViewModel2,
        key: String?
    ) : HomeCell<ItemActionBinding>(key) {
        override fun getLayout(): Int = R.layout.cell_home_emergency
        override fun bind(binding: ItemActionBinding, position: Int) {
            binding.viewModel = viewModel
            binding.setFilter(data)
            binding.item = destination
        }
        override fun isSameAs(other: Item<*>): Boolean {
            // Two emergency cells with the same key but different data or destination count as
            // different items, so a changed notice is swapped rather than updated.
            return super.isSameAs(other) && other is EmergencyCell && data == other.data && destination == other.destination
        }
        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Content equality reuses identity, so a cell that matches by key, data and
            // destination is treated as unchanged and is not rebound.
            return isSameAs(other)
        }
    }
    /**
     * Read by getPageCount and createFooterItem.
     */
    val columnCount = 1
}
