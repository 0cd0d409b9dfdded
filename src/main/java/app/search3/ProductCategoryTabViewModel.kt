package app.search3

import android.content.Context
import androidx.lifecycle.ViewModel
import app.store3.StoreKeySet

class ProductCategoryTabViewModel
    : ViewModel(), SearchDataSource {

    private val tabSubject : tr.a_2<ProductTabList> = tr.a_2.D()

    override fun observeResults() = tabSubject

    override fun launchSearch(
        keyword: ProductTabList?,
        searchScope: PickupTarget?,
        openedDisplayId: ProductCatalogFilter?,
        openedListId: StoreKeySet?,
        context: Context?
    ) {
        // A null tab list is rejected; every other argument is ignored.
        if (keyword == null) {
            throw IllegalArgumentException("In ProductCategoryTabViewModel, tabList must not be null")
        }
        tabSubject.c(keyword)
    }
}
