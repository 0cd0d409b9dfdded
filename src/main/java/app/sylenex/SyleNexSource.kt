package app.sylenex

import dr.r_2
import hr.a0_2
import ir.s_2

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
    ): r_2

    /**
     * Fetch the product count of the given basket.
     */
    fun observeBasket(basketId: String?): s_2

    /**
     * Observe the results of saved items.
     */
    fun observeBasketResult(): a0_2

    /**
     * Observe the fetched basket lists.
     */
    fun observeBasketList(): a0_2

    /**
     * Retrieve the baskets from the SPA API.
     */
    fun refreshBaskets(): r_2

    /**
     * Observe the fetched basket counts.
     */
    fun observeBasketCount(): a0_2

    /**
     * Retrieve the basket count from the SPA API.
     */
    fun refreshBasketCount(): r_2
}
