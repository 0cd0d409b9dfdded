/*
 * Converts raw responses into business models, with target choosing the shape. Target 0 reads a
 * basket response into an order summary, 1 reads a product detail response into its next-model
 * products, and any other value reads a styling response into official and posted outfit lists.
 * Only convert produces results: convertPaged and convertAll throw UnsupportedOperationException
 * for every target.
 */
package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.BasketOrderDetailBusinessModel
import app.product6.DefaultStyleItem2
import app.product6.NextProductBusinessModel
import app.product6.NextProductModel
import app.product6.ProductStylingBusinessModel
import app.product6.ProductStylingList
import app.product6.UserInfos
import app.product6.UserStyleInfosItem
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductStyleResultV1
import com.dorritor.my.catalogue.R

class ResponseMapper(
    val target: Int
) : Converter<Any, Any?> {

  /**
   * The entity must match the target's type: a different class fails the cast with
   * ClassCastException, and a null entity throws because the casts are non-null.
   */
  override fun convert(entity: Any?): Any = when (target) {
    0 -> {
      val basketResult: SPAResponseT<BasketResultV2> = entity as SPAResponseT<BasketResultV2>
      // Missing basket fields fall back to empty strings or zero, so a null result gives an empty
      // summary with alterationApplied false.
      val basketId = basketResult.result?.basketId ?: ""
      val productsCount = basketResult.result?.orderSummary?.productsCount ?: 0
      val currency = basketResult.result?.orderSummary?.itemsSubtotal?.price?.currency?.code ?: ""
      val subtotal = basketResult.result?.orderSummary?.subtotal?.price?.value ?: 0.0f
      val alteration = basketResult.result?.orderSummary?.alteration?.price?.value ?: 0.0f
      // Based on whether the alteration object is present, so an alteration with no price still
      // counts as applied while its amount reads 0.
      val alterationApplied = basketResult.result?.orderSummary?.alteration != null
      val total = basketResult.result?.orderSummary?.total?.price?.value ?: 0.0f
      BasketOrderDetailBusinessModel(basketId, productsCount, currency, subtotal, alteration, alterationApplied, total)
    }
    1 -> {
      val productDetail: SPAResponseT<ProductDetailResult> = entity as SPAResponseT<ProductDetailResult>
      val nextModels = productDetail.result?.nextModelProducts
      if (nextModels != null) {
        NextProductBusinessModel(nextModels.map {
          // id!! throws NullPointerException for any next-model entry without an ID, which fails
          // the whole conversion.
          NextProductModel(id = it.id!!, priceGroup = it.priceGroup)
        })
      } else {
        // A missing next-model list gives a model built from its default arguments.
        NextProductBusinessModel()
      }

    }
    else -> {
      val entityList: ProductStyleResultV1 = entity as ProductStyleResultV1
      val officialStyle: List<DefaultStyleItem2> = entityList.defaultStyles?.map {
        DefaultStyleItem2(it.styleId, toAbsoluteUrl(it.imageUrl))
      } ?: emptyList()
      val officialStyleList = ProductStylingList(R.string.text_official_outfit,
          R.string.text_renleria_view_more_officialstyling_button, officialStyle)

      val postedStyle = entityList.userStyles?.map {
        UserStyleInfosItem(it.styleId, toAbsoluteUrl(it.imageUrl),
            UserInfos(toAbsoluteUrl(it.userInfo.image), it.userInfo.name,
                it.userInfo.height, if (it.userInfo.size.isBlank()) "-" else it.userInfo.size,
                it.userInfo.isFromInstagram, it.userInfo.userType))
      } ?: emptyList()
      val postedStyleList = ProductStylingList(R.string.text_renleria_posted_outfit,
          R.string.text_renleria_view_more_postedstyling_button, postedStyle)

      ProductStylingBusinessModel(officialStyleList, postedStyleList)
    }
  }

  override fun convertPaged(pagedEntities: MappingResponse?): List<Any> = when (target) {
    // Targets 0 and 1 hand off to rejectEntity, which throws for every target, so paged conversion
    // never returns a list.
    0 -> rejectEntity(pagedEntities as SPAResponseT<*>)
    1 -> rejectEntity(pagedEntities as SPAResponseT<*>)
    else -> throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun convertAll(entities: List<Any?>): List<Any> = when (target) {
    0 -> throw UnsupportedOperationException("The operation is not supported.")
    1 -> throw UnsupportedOperationException("The operation is not supported.")
    else -> throw UnsupportedOperationException("The operation is not supported.")
  }

  fun rejectEntity(entity: SPAResponseT<*>): List<Any> = when (target) {
    0 -> throw UnsupportedOperationException("The operation is not supported.")
    else -> throw UnsupportedOperationException("The operation is not supported.")
  }

  // Protocol-relative URLs get an https scheme.
  fun toAbsoluteUrl(url: String): String {
    // Only a leading "//" changes; an absolute https value or a relative path such as /a.jpg comes
    // back as given.
    return if (url.startsWith("//")) "https:${url}" else url
  }
}
