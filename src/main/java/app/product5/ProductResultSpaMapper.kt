package app.product5

import app.catalogue.item.FlagColor
import app.data.mapping.Converter
import app.product6.ProductFlag2
import app.product6.ProductPickupBusinessModel
import app.product6.ProductPickupItem
import com.quamenix.data.product.entity.ProductResultSpa

/**
 * Maps an SPA product result into the pickup model, with all items under a single empty-string
 * key.
 */
class ProductResultSpaMapper : Converter<ProductResultSpa, ProductPickupBusinessModel> {

  override fun convert(entity: ProductResultSpa): ProductPickupBusinessModel {
    // Null items still gives that one key, mapped to an empty list.
    return mapOf(
        "" to (entity.items?.map {
          ProductPickupItem(
              productId = it.name,
              imageUrl = it.images.main.values.firstOrNull()?.image,
              dualCurrency = it.prices.base?.currency?.code,
              price = it.prices.base?.value?.toFloat(),
              articleId = it.productId,
              flags = it.representative.flags.priceFlags.map { flag ->
                ProductFlag2(
                    flagId = flag.id,
                    name = flag.name,
                    code = flag.code,
                    type = "price_flag",
                    color = FlagColor.colorResForKey(flag.flagColor),
                    isRepresentative = true
                )
              },
              isDiscountFlag = it.prices.promo != null,
              isFavorite = null,
              distribution = it.l1Id,
              colorCode = it.colors.firstOrNull { color -> color.displayCode == it.representative.color.displayCode }?.code,
              productIdUrl = it.representative.l2Id,
              priceGroup = "00",
              dualRegularPrice = null,
              dualRegularCurrency = null
          )
        }.orEmpty())
    ).let { ProductPickupBusinessModel(it) }
  }

  /**
   * Only single-entity conversion is supported; list conversions always throw.
   */
  override fun convertAll(entities: List<ProductResultSpa>): List<ProductPickupBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun convertToList(entity: ProductResultSpa): List<ProductPickupBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }
}
