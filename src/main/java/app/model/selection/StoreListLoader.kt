/*
 * Deferred call that loads one page of the store list with the page number, keyword and store type
 * it was given.
 */
package app.model.selection

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl

class StoreListLoader(val useCase: StoreListUseCaseImpl, val keyword: String, val pageNumber: Int, val storeType: String) : () -> Unit {
    override fun invoke() {
        useCase.loadStoreList(pageNumber, keyword, storeType)
    }
}
