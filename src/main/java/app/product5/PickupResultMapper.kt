/*
 * Converts a pickup response, a map from keys to result lists, into a pickup business model with
 * the same keys. Each result becomes a pickup item. A null result map gives an empty model. Flags
 * lacking a code or name are dropped, and each remaining flag's color comes from its color key or,
 * when that is null, from its type. Only convert is supported, because the list and paged variants
 * throw.
 */
package app.product5

import app.catalogue.item.ProductFlag2 as FlagColor
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.ProductFlag2
import app.product6.ProductPickupBusinessModel
import app.product6.ProductPickupItem
import com.quamenix.data.product.entity.ProductPickup

class PickupResultMapper : Converter<ProductPickupBusinessModel, ProductPickup> {

  override fun convert(entity: ProductPickup): ProductPickupBusinessModel {
    // mapValues keeps every key and replaces only its list, so items keep the response's order
    // within each key.
    return entity.result.orEmpty().mapValues { (_, results) ->
      results.map { result ->
        val productId = result.name
        // Only the first main image is used, and no image gives a null url.
        val imageUrl = result.listImages?.main?.firstOrNull()?.url
        val price = result.prices?.price
        val currency = result.prices?.currency
        val articleId = result.productId
        val flags = result.flags.orEmpty()
            .filter { it.code != null && it.name != null }
            .map {
              ProductFlag2(
                  id = it.id,
                  name = it.name!!,
                  code = it.code!!,
                  type = it.type,
                  flagColor = when (val flagColor = it.flagColor) {
                    null -> FlagColor.colorResForType(it.type)
                    else -> FlagColor.colorResForKey(flagColor)
                  },
                  description = it.description,
                  representative = it.representative
              )
            }
        val isDiscountFlag = result.prices?.discountFlag
        val isFavorite = result.isFavorite
        val distribution = result.l1Id
        // The item takes the code of the first color whose display code equals the representative
        // one. No match or no colors gives an empty string.
        val colorCode = result.colors?.firstOrNull { it.displayCode == result.repColorDisplayCode }?.code.orEmpty()
        val productIdUrl = result.repSku?.l2Id
        val deliveryDate = result.priceGroupSequence
        // Both dual values stay null unless a dual origin price is present.
        val dualRegularPrice = result.prices?.dualDisplayOriginPrice?.displayedPrice()
        val dualCurrency = result.prices?.dualDisplayOriginPrice?.displayedCurrency()
        ProductPickupItem(
            name = productId,
            mainImageUrl = imageUrl,
            currency = currency,
            price = price,
            productId = articleId,
            flags = flags,
            discount = isDiscountFlag,
            isFavorite = isFavorite,
            l1Id = distribution,
            colorCode = colorCode,
            l2Id = productIdUrl,
            priceGroupSequence = deliveryDate,
            dualPrice = dualRegularPrice,
            dualPriceCurrency = dualCurrency
        )
      }
    }.let { ProductPickupBusinessModel(it) }
  }

  override fun convertAll(entities: List<ProductPickup>): List<ProductPickupBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun convertPaged(response: MappingResponse?): List<ProductPickupBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }
}
