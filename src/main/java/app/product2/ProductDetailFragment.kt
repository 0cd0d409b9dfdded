package app.product2

import app.logging.Logger

/**
 * Logs any throwable under the ProductFragment prefix.
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.log("ProductFragment ${it.printStackTrace()}")
    }
}

/**
 * Keeps only items that are ProductScreenFragment instances.
 */
object InstanceFilter : (BaseItem) -> Boolean {
    override fun invoke(item: BaseItem): Boolean {
        return item is ProductScreenFragment
    }

}

/**
 * The product detail screen; the analytics screen tables key on its class name.
 */
class ProductDetailFragment : androidx.fragment.app.Fragment(), app.di.FragmentInjectable {

    companion object {
        /**
         * A detail screen for the product, with the display codes, the shared element and the
         * alteration options in its arguments, under the keys ProductParentFragment reads.
         */
        fun newInstance(
            productId: String,
            colorDisplayCode: String?,
            sizeDisplayCode: String?,
            pldDisplayCode: String?,
            category: String?,
            sharedElementImageUrl: String?,
            sharedElementImageSize: app.binding2.ProductImageType,
            priceGroupSequence: String?,
            alternationType: String?,
            alternationLength: String?,
            fromScan: Boolean
        ): ProductDetailFragment = ProductDetailFragment().apply {
            arguments = android.os.Bundle().apply {
                putString("productId", productId)
                putString("colorDisplayCode", colorDisplayCode)
                putString("sizeDisplayCode", sizeDisplayCode)
                putString("pldDisplayCode", pldDisplayCode)
                putString("category", category)
                putString("sharedElementImageUrl", sharedElementImageUrl)
                putSerializable("sharedElementImageSize", sharedElementImageSize)
                putString("priceGroupSequence", priceGroupSequence)
                putString("alternationType", alternationType)
                putString("alternationLength", alternationLength)
                putBoolean("fromScan", fromScan)
            }
        }
    }
}
