/*
 * Turns an L2StoreBaskets entity into an L2StoreBasketsResultBusinessModel that holds one
 * L2SyleNexResultBusinessModel per basket, in the entity's order. Each basket is built as in
 * BasketMapper, but taxPolicy and purchasePriorityStock are passed through without an empty-string
 * fallback. Only single-entity conversion is offered; the list and paged variants throw.
 */
package sylenex.mapper

import app.basket.L2SyleNexOrderSummary
import app.basket.L2SyleNexOrderSummaryEntry
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.basket.Currency
import app.basket.Price
import app.basket.StoreInfo
import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.sylenex.entity.L2SyleNexOrderSummaryEntryEntity
import com.quamenix.data.sylenex.entity.L2StoreBaskets
import javax.inject.Inject

class BasketsMapper @Inject constructor() : Converter<Any, Any> {

    override fun convert(entity: Any): Any {
        val baskets = entity as L2StoreBaskets
        val result = baskets.result
        // A null result gives an empty basket list, the same as a result with no baskets.
        return L2StoreBasketsResultBusinessModel(
            result?.map { l2SyleNex ->
                L2SyleNexResultBusinessModel(l2SyleNex.id,
                    l2SyleNex.etag,
                    l2SyleNex.orderSummary?.let {
                        // A basket without an order summary gets a null summary. Within a summary,
                        // each amount is converted separately and null amounts stay null.
                        return@let L2SyleNexOrderSummary(
                            productsCount = it.productsCount,
                            itemsSubtotal = it.itemsSubtotal?.toSummaryEntry(),
                            subtotal = it.subtotal?.toSummaryEntry(),
                            tax = it.tax?.toSummaryEntry(),
                            total = it.total?.toSummaryEntry()
                        )
                    },
                    l2SyleNex.taxPolicy,
                    l2SyleNex.purchasePriorityStock,
                    l2SyleNex.pickUpStore?.let { storesEntity ->
                        return@let StoreInfo(storesEntity.id,
                            storesEntity.name,
                            storesEntity.g1ImsStoreId6)
                    })
            } ?: listOf())
    }

    override fun convertAll(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convertPaged(entity: MappingResponse?): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Same mapping as BasketMapper's helper: the currency code and symbol, the price value and the
     * label are copied field by field.
     */
    private fun L2SyleNexOrderSummaryEntryEntity.toSummaryEntry():
            L2SyleNexOrderSummaryEntry {
        val p = this.price
        val pc = p.currency
        return L2SyleNexOrderSummaryEntry(price = Price(currency = with(pc) {
            Currency(code, symbol)
        },
            value = p.value),
            label = this.label)
    }
}
