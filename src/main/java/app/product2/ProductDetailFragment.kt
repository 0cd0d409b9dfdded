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

    lateinit var navigator: navigation.Navigator

    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    lateinit var regionPreferences: app.preferences.RegionStore

    lateinit var storeConfig: app.config.NetworkStateObserver

    lateinit var firebaseAnalyticsManager: app.analytics.AnalyticsTracker3

    lateinit var featureFlags: app.config.SiteConfig

    lateinit var firebaseAnalyticsTracker: app.analytics.AnalyticsTracker

    lateinit var analyticsTracker: app.analytics.AnalyticsTracker2

    lateinit var dialogCoolDownTimeChecker: app.config.VisibilityTracker

    lateinit var okHttpClient: okhttp3.OkHttpClient

    lateinit var productUtils: app.environment.Environment

    lateinit var settingsPreferences: app.data.mapping.ApiErrorMapper

    /** The top images cell of the screen (view_product_top_images) while it is bound; its cell sets it. */
    var topImagesBinding: app.binding.ProductPagerBinding? = null

    /** True once the first image has loaded and the pager has taken the shared-element image's place. */
    var isBannerShown: Boolean = false

    /** Shows the image pager in place of the shared-element image. */
    fun showViewPager() {
        topImagesBinding?.let {
            it.imagePager.visibility = android.view.View.VISIBLE
            it.image.visibility = android.view.View.INVISIBLE
        }
    }

    /** The page tabs are shown only when the pager has more than one image. */
    fun updateTabLayoutVisibility() {
        topImagesBinding?.let {
            val pageCount = it.imagePager.adapter?.count ?: 0
            it.pagerTabs.visibility = if (pageCount > 1) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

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
