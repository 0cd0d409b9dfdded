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

    /** The price cell (cell_product_item_price) under the top cell, bound to the view model. */
    var priceBinding: app.binding.ProductRatingBinding? = null

    /** The screen's view model, one per screen, from viewModelFactory. */
    lateinit var productViewModel: app.product5.ProductDetailViewModel2

    /**
     * The screen: fragment_product with the product's top cell (view_product_top_images: images, name and labels),
     * bound to the view model.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
                              savedInstanceState: android.os.Bundle?): android.view.View {
        val root = inflater.inflate(com.dorritor.my.catalogue.R.layout.fragment_product, container, false) as android.view.ViewGroup
        topImagesBinding = androidx.databinding.DataBindingUtil.inflate(inflater,
            com.dorritor.my.catalogue.R.layout.view_product_top_images, root, true)
        priceBinding = androidx.databinding.DataBindingUtil.inflate(inflater,
            com.dorritor.my.catalogue.R.layout.cell_product_item_price, root, true)
        return root
    }

    /**
     * Binds the product of the arguments to the view model and starts its product stream: each loaded product
     * updates the state the cells show.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productViewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[app.product5.ProductDetailViewModel2::class.java]
        val args = requireArguments()
        // The product is loaded and read under its price group.
        val priceGroupSequence = args.getString("priceGroupSequence")
        productViewModel.bindProduct(checkNotNull(args.getString("productId")), false, false, args.getString("colorDisplayCode"),
            args.getString("sizeDisplayCode"), args.getString("pldDisplayCode"), priceGroupSequence,
            priceGroupSequence, args.getString("alternationType"), null, args.getString("alternationLength"),
            args.getBoolean("fromScan", false))
        topImagesBinding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setProduct(productViewModel)
        }
        priceBinding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setProductItem(productViewModel)
        }
        productViewModel.subscribeStoreState()
        // The product comes from the server into the local store, which the stream above reads.
        productViewModel.productMaterialUseCase.loadProductDetail()
    }

    /** The product stream ends with the view. */
    override fun onDestroyView() {
        productViewModel.storeDisposables.clear()
        super.onDestroyView()
    }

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
