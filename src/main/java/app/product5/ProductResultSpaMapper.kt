/*
 * Converts a product search result into the same pickup business model the pickup mapper produces,
 * with every item under one fixed key. Each item takes its first main image, base price and
 * currency, and the representative's price flags. Its color is the one matching the
 * representative's display code. Only convert is supported, because the list and paged variants
 * throw.
 */
package app.product5

import app.catalogue.item.ProductFlag2 as FlagColor
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.ProductFlag2
import app.product6.ProductPickupBusinessModel
import app.product6.ProductPickupItem
import com.quamenix.data.product.entity.ProductResultSpa

class ProductResultSpaMapper : Converter<ProductPickupBusinessModel, ProductResultSpa> {

  override fun convert(entity: ProductResultSpa): ProductPickupBusinessModel {
    return mapOf(
        "" to (entity.items?.map {
          ProductPickupItem(
              name = it.name,
              mainImageUrl = it.images.main.values.firstOrNull()?.image,
              currency = it.prices.base?.currency?.code,
              price = it.prices.base?.value?.toFloat(),
              productId = it.productId,
              flags = it.representative.flags.priceFlags.map { flag ->
                ProductFlag2(
                    id = flag.id,
                    name = flag.name,
                    code = flag.code,
                    type = "price_flag",
                    flagColor = FlagColor.colorResForKey(flag.flagColor),
                    representative = true
                )
              },
              discount = it.prices.promo != null,
              isFavorite = null,
              l1Id = it.l1Id,
              colorCode = it.colors.firstOrNull { color -> color.displayCode == it.representative.color.displayCode }?.code,
              l2Id = it.representative.l2Id,
              priceGroupSequence = "00",
              dualPrice = null,
              dualPriceCurrency = null
          )
        }.orEmpty())
    ).let { ProductPickupBusinessModel(it) }
  }

  override fun convertAll(entities: List<ProductResultSpa>): List<ProductPickupBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun convertPaged(response: MappingResponse?): List<ProductPickupBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }
}
