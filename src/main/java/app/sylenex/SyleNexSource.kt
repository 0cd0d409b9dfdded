package app.sylenex

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Operations offered by the store basket repository.
 */
interface SyleNexSource<out T : Any,
        in BasketProductCountT : Any,
        in L2SyleNexResultT : Any,
        in L2SyleNexListResultT : Any> {

    /**
     * Save the given item to the basket.
     *
     * @param replace whether the item is sent with PUT (true) or POST (false).
     */
    fun saveItem(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        size: String?,
        color: String?,
        colorCode: String?,
        designId: String?,
        g1ImsStoreId6: String,
        basketId: String,
        quantity: Int,
        flagA: Boolean,
        replace: Boolean,
        etag: String?
    ): Completable

    /**
     * Fetch the product count of the given basket.
     */
    fun observeBasket(basketId: String?): Single<*>

    /**
     * Observe the results of saved items.
     */
    fun observeBasketResult(): Observable<*>

    /**
     * Observe the fetched basket lists.
     */
    fun observeBasketList(): Observable<*>

    /**
     * Retrieve the baskets from the SPA API.
     */
    fun refreshBaskets(): Completable

    /**
     * Observe the fetched basket counts.
     */
    fun observeBasketCount(): Observable<*>

    /**
     * Retrieve the basket count from the SPA API.
     */
    fun refreshBasketCount(): Completable
}
