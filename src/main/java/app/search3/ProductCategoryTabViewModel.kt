/*
 * Keeps the latest tab list in a BehaviorSubject: launchSearch pushes its keyword argument into
 * it, and observeResults hands out that subject, so a new observer gets the last tab list at once.
 */
package app.search3

import android.content.Context
import androidx.lifecycle.ViewModel
import app.store3.StoreKeySet
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ProductCategoryTabViewModel
    : ViewModel(), SearchDataSource {

    private val tabSubject : BehaviorSubject<ProductTabList> = BehaviorSubject.create()

    override fun observeResults() = tabSubject

    override fun launchSearch(
        keyword: ProductTabList?,
        searchScope: PickupTarget?,
        openedDisplayId: ProductCatalogL3List?,
        openedListId: StoreKeySet?,
        context: Context?
    ) {
        // A null tab list throws before anything is emitted, so observers keep the previous value.
        if (keyword == null) {
            throw IllegalArgumentException("In ProductCategoryTabViewModel, tabList must not be null")
        }
        tabSubject.onNext(keyword)
    }
}
