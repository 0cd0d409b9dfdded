package app.search3

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import storemodel.StoreBusinessModel
import app.binding2.isNotNullOrEmpty

class ResultLoadHandler (val owner: ProductListViewModel2) : (Pair<StoreBusinessModel, Boolean?>) -> Unit {
    override fun invoke(it : Pair<StoreBusinessModel, Boolean?>) {
        val (first, hasMorePages) = it
        val hasStoreId = first.storeId.isNotNullOrEmpty()
        val storeAddress = first.storeAddress
        val storeName = first.storeName
        val isComplete = hasStoreId && storeName.isNotNullOrEmpty() && storeAddress.isNotNullOrEmpty()

        // hasMorePages must be non-null. The store needs a non-empty id, name and address.
        // Otherwise, or when the flag is false, the store is reported unavailable.
        if (hasMorePages!! && isComplete) {
            val useCase = owner.productListUseCase
            useCase.setStoreParams(first.storeId, storeName, storeAddress)
            useCase.fetchProducts().observeOn(owner.observeScheduler)
                .subscribeBy(onNext = StoreResultHandler(owner))
                .addTo(owner.disposables)

        } else {
            owner.listEvents.onNext(ListEvent.STORE_UNAVAILABLE)
        }
    }
}
