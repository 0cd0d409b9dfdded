/*
 * Applies CMS content to the product detail view model one item at a time, writing straight into
 * its fields. Ticker items may switch on a banner and keep the ticker data. Recommendation items
 * are always stored. For the product detail page type, they also produce a deep link and a
 * recommendation request sent through the repository. Items of any other type are skipped.
 */
package app.product5

import app.binding2.isNotNullOrEmpty
import app.catalogue.item.DeepLinkData
import app.model.PdpCmsBusinessModel
import app.model.PdpRecommendedItems
import app.model.PdpTickerData
import app.model.TickerBusinessModel
import app.recommendation.RecommendationPageType

class PdpCmsModelHandler(private val pdpViewModel: ProductDetailViewModel2) : (PdpCmsBusinessModel) -> Unit {
  override fun invoke(pdpCmsBusinessModel: PdpCmsBusinessModel) {
    // The list built by map is not used, and every branch acts only through the view model.
    pdpCmsBusinessModel.items.map { item ->
      when (item.type) {
        "Ticker" -> {
          // The cast expects a Ticker item to carry PdpTickerData, and other data throws
          // ClassCastException. A null url or message becomes an empty string.
          val ticker = (item.data as PdpTickerData).run {
            TickerBusinessModel(url.orEmpty(), message.orEmpty(), item.gaCategory, item.gaLabel)
          }
          // With the ticker flag off, the ticker is built but nothing on the view model changes.
          if (pdpViewModel.featureFlags.isTickerEnabled) {
            pdpViewModel.showBannerState.value = true
            pdpViewModel.storeFilter = ticker
            pdpViewModel.emptyStateText.value = ticker.messageOne
            pdpViewModel.showSpinnerState.value = ticker.url.isNotNullOrEmpty()
          }
        }
        "Certona" -> {
          val recommends = item.data as PdpRecommendedItems
          // The item is stored before any checks, so it is kept even when no request is sent.
          pdpViewModel.storeItemList.add(recommends)
          // A request goes out only when the page type is set and equals the product detail value,
          // and a scheme is present.
          recommends.pageType?.let { pageType ->
            if (pageType == RecommendationPageType.PRODUCT_DETAIL_PAGE.pageType) {
              recommends.schemeForRecoPF?.let { scheme ->
                val isAssociationPurchaseScheme = scheme == "association_purchase"
                val trackingLabel = if (isAssociationPurchaseScheme) "screen_pdp_frequently_bought_together" else "screen_pdp_people_also_viewed"

                // For example, scheme association_purchase fills storeStockItems and uses the
                // frequently-bought tracking label. Any other scheme fills scrollState with the
                // people-also-viewed label. Each uses its own default heading when none is given.
                if (isAssociationPurchaseScheme) {
                  pdpViewModel.storeStockItems =
                      DeepLinkData(
                              recommends.isDiscountFilter, recommends.isNewFilter,
                              recommends.isLimitedOfferFilter, scheme, recommends.heading ?: "Frequently Bought Together")
                } else {
                  pdpViewModel.scrollState =
                      DeepLinkData(recommends.isDiscountFilter, recommends.isNewFilter, recommends.isLimitedOfferFilter,
                          scheme, recommends.heading ?: "People also viewed")
                }

                // The request always asks for 10 items and reuses the recommendation's discount,
                // new and limited-offer filters.
                val request = ProductViewModel.RecommendationRequest(
                    appearRegionType = if(pdpViewModel.priceGroup == "ProductRecommendation") "product_r" else "product",
                    scheme = scheme,
                    productId = pdpViewModel.getFormattedProductId(),
                    numberOfItems = 10,
                    isDiscountFilter = recommends.isDiscountFilter,
                    trackingLabel = trackingLabel,
                    categoryIds = pdpViewModel.getBreadcrumb(),
                    isNewFilter = recommends.isNewFilter,
                    isLimitedOfferFilter = recommends.isLimitedOfferFilter)

                pdpViewModel.productRepository.sendRecommendationRequest(request)
              }
            }
          }
        }
      }
    }
  }
}
