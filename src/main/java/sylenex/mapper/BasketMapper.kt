/*
 * Turns a single basket entity into an L2SyleNexResultBusinessModel, copying its ids and store and
 * rebuilding each order-summary amount through toSummaryEntry. Only single-entity conversion is
 * offered: the list and paged variants throw UnsupportedOperationException, so callers must map
 * one entity at a time.
 */
package sylenex.mapper

import app.basket.Currency
import app.basket.L2SyleNexOrderSummary
import app.basket.L2SyleNexOrderSummaryEntry
import app.basket.L2SyleNexResultBusinessModel
import app.basket.Price
import app.basket.StoreInfo
import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.sylenex.entity.L2SyleNex
import com.quamenix.data.sylenex.entity.L2SyleNexOrderSummaryEntryEntity
import javax.inject.Inject

class BasketMapper @Inject constructor() : Converter<Any, Any> {

    /**
     * Throws ClassCastException for any entity that is not an L2SyleNex. A null result still
     * builds a model: id, etag, summary and store become null, while taxPolicy and
     * purchasePriorityStock fall back to empty strings.
     */
    override fun convert(entity: Any): Any {
        val basket = (entity as L2SyleNex)
        val result = basket.result
        return L2SyleNexResultBusinessModel(
            result?.id,
            result?.etag,
            result?.orderSummary?.let { orderSummary ->
                with(orderSummary) {
                    // Each of the four amounts is mapped on its own, so a null amount stays null
                    // while the others are still converted.
                    L2SyleNexOrderSummary(
                        productsCount, itemsSubtotal?.toSummaryEntry(),
                        subtotal?.toSummaryEntry(), tax?.toSummaryEntry(),
                        total?.toSummaryEntry()
                    )
                }
            },
            result?.taxPolicy ?: "",
            result?.purchasePriorityStock ?: "",
            result?.pickUpStore?.let {
                // A null pickUpStore gives a null StoreInfo rather than an empty one.
                StoreInfo(it.id, it.name, it.g1ImsStoreId6)
            }
        )
    }

    override fun convertAll(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convertPaged(entity: MappingResponse?): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Copies the currency code and symbol, the price value and the label into the business-model
     * types, one field each.
     */
    private fun L2SyleNexOrderSummaryEntryEntity.toSummaryEntry():
            L2SyleNexOrderSummaryEntry {
        val p = this.price
        val pc = p.currency
        return L2SyleNexOrderSummaryEntry(
            price = Price(
                currency = with(pc) {
                    Currency(code, symbol)
                },
                value = p.value
            ),
            label = this.label
        )
    }
}
