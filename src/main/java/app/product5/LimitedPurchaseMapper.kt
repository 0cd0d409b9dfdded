/*
 * Fills in display text on a product and returns the same item, changed in place. Under API
 * version V2, each SKU's limited-purchase description is formatted from a string resource chosen
 * by its description kind, and any multibuy promotion gets a list-page URL.
 */
package app.product5

import app.config.ApiVersion
import app.config.CountryCode
import app.product6.ProductBusinessModel
import com.quamenix.data.product.entity.LimitedPurchaseDescriptionKind
import com.dorritor.my.catalogue.R
import java.util.Locale

class LimitedPurchaseMapper(
    private val vm: ProductDetailViewModel,
) : yq.j_2<ProductBusinessModel, Any> {
    override fun apply(item: ProductBusinessModel): Any {
        // On other API versions, limited-purchase descriptions keep whatever value they already
        // had.
        if (vm.featureFlagsConfiguration.getApiVersion() == ApiVersion.V2) {
            item.skus?.forEach {
                val limitedPurchase = it.limitedPurchase

                limitedPurchase?.let {
                    // Starts empty, so a null kind or a null result from getFormattedString leaves
                    // the description blank instead of stale.
                    var description: String = ""
                    when(limitedPurchase.descriptionKind) {
                        null -> description = ""
                        LimitedPurchaseDescriptionKind.Product -> {
                            vm.resourceProvider.getFormattedString(R.string.text_purchase_quantity_limit_product, limitedPurchase.descriptionArgs[0])?.let {
                                description = it
                            }
                        }
                        LimitedPurchaseDescriptionKind.Color -> {
                            vm.resourceProvider.getFormattedString(R.string.text_purchase_quantity_limit_color, limitedPurchase.descriptionArgs[0])?.let {
                                description = it
                            }
                        }
                        LimitedPurchaseDescriptionKind.ProductColor -> {
                            // Product-and-color text takes two arguments, so descriptionArgs needs
                            // at least two entries here, where Product and Color need one.
                            vm.resourceProvider.getFormattedString(R.string.text_purchase_quantity_limit_product_color, limitedPurchase.descriptionArgs[0], limitedPurchase.descriptionArgs[1])?.let {
                                description = it
                            }
                        }
                    }
                    limitedPurchase.description = description
                }
            }
        }

        val baseUrl = vm.endpoint.getBaseUrl()
        val apiPath = vm.regionPreferences.getApiPath(CountryCode.DEFAULT.code)
        val locale = Locale.getDefault().language

        item.multibuy?.let { multibuy ->
            val promoId = multibuy.promoId
            // Example: base URL, then API path, '/', the device language such as en,
            // "/feature/multi-buy/" and the promo ID.
            multibuy.listPageUrl = baseUrl +
                    apiPath +
                    '/' +
                    locale +
                    "/feature/multi-buy/" +
                    promoId
        }
        return item
    }
}
