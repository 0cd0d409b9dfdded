package app.product2

import app.logging.Logger

/**
 * Logs any throwable under the ProductFragment prefix.
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.log("ProductFragment ${android.util.Log.getStackTraceString(it)}")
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

    /** The column the cells stack in, in the screen's scroll view. */
    lateinit var cells: android.view.ViewGroup

    /** The screen's binding (fragment_product): the live station banner over the cells. */
    lateinit var binding: bindings.ProductBinding

    /** The live station banner's view model, shared with the activity's screens as the product lists share it. */
    lateinit var drateLixViewModel: solvoria.QuaroVexViewModel

    /** The screen's view model, one per screen, from viewModelFactory. */
    lateinit var productViewModel: app.product5.ProductDetailViewModel2

    /**
     * The screen: fragment_product with the product's top cell (view_product_top_images: images, name and labels),
     * bound to the view model.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
                              savedInstanceState: android.os.Bundle?): android.view.View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.dorritor.my.catalogue.R.layout.fragment_product, container, false)
        val root = binding.root as android.view.ViewGroup
        cells = root.findViewById(com.dorritor.my.catalogue.R.id.productCells)
        topImagesBinding = androidx.databinding.DataBindingUtil.inflate(inflater,
            com.dorritor.my.catalogue.R.layout.view_product_top_images, cells, true)
        priceBinding = androidx.databinding.DataBindingUtil.inflate(inflater,
            com.dorritor.my.catalogue.R.layout.cell_product_item_price, cells, true)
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
        // The product's images in the top pager; a tap on one opens the zoomable images on its page.
        topImagesBinding?.imagePager?.adapter = ProductImagePagerAdapter(requireContext(), productViewModel, okHttpClient, ProductDetailLoadAction(this))
        productViewModel.mediaClickEvent.subscribe { openImageZoom(it) }.let { productViewModel.storeDisposables.add(it) }
        // A styling list's "view more": the product's official (book) or posted (hint) outfits, over the screen.
        productViewModel.viewMoreEvents.subscribe { styling ->
            (parentFragment as? ProductParentFragment)?.fragmentHost?.pushFragment(app.renleria.StylingListFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString("productId", styling.productId)
                    putString("l1Id", styling.l1Id)
                    putString("l2Id", styling.l2Id)
                    putSerializable("stylingType", styling.type)
                }
            })
        }.let { productViewModel.storeDisposables.add(it) }
        // A styling's tap: its page on the site, over the screen.
        productViewModel.stylingItems.subscribe { (item, type) ->
            navigator.openStylePage(item.getStylingId(), type, (parentFragment as? ProductParentFragment)?.fragmentHost)
        }.let { productViewModel.storeDisposables.add(it) }
        // A URL item (the size sheet's size chart link, the ticker) opens its page over the screen, as a styling does.
        productViewModel.addToCartEvents.subscribe { item ->
            ((item as? ProductUrlItem)?.url ?: (item as? UrlItem)?.url)?.let { navigator.openUrl(it, fragNav = (parentFragment as? ProductParentFragment)?.fragmentHost) }
        }.let { productViewModel.storeDisposables.add(it) }
        topImagesBinding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setProduct(productViewModel)
        }
        priceBinding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setProductItem(productViewModel)
        }
        addPurchaseCells()
        addStoreAndReviewCells()
        addReviewCells()
        observeBackInStock()
        observeFavorite()
        // The live station's product banner (l4): each schedule sets whether the station is live, and the banner shows
        // the schedule's product entry (StationBannerObserver); the subscriptions end with the view, as the product stream's.
        drateLixViewModel = androidx.lifecycle.ViewModelProvider(requireActivity(), viewModelFactory)[solvoria.QuaroVexViewModel::class.java]
        drateLixViewModel.quaroVexSchedule.observeOn(productViewModel.mainScheduler).subscribe(StationBannerClickHandler(this))
            .let { productViewModel.storeDisposables.add(it) }
        drateLixViewModel.banners.observeOn(productViewModel.mainScheduler).subscribe(StationBannerObserver(this))
            .let { productViewModel.storeDisposables.add(it) }
        drateLixViewModel.loadBanners()
        drateLixViewModel.repository.refresh()
        // The store information banner, shown over the screen with its image, campaign name and link.
        productViewModel.storeInfoBannerEvents.subscribe { banner ->
            PromotionalInfoBannerDialogFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString("imageUrl", banner.bannerImageUrl)
                    putString("campaignName", banner.campaignName)
                    putString("campaignUrl", banner.campaignUrl)
                }
            }.show(childFragmentManager, null)
        }.let { productViewModel.storeDisposables.add(it) }
        productViewModel.loadStoreInfoBanner()
        productViewModel.subscribeStoreState()
        // The product comes from the server into the local store, which the stream above reads.
        productViewModel.productMaterialUseCase.loadProductDetail()
        // The product's SKUs, their stock and the basket state, as a refresh of the screen loads them.
        productViewModel.syncBasketState()
    }

    /**
     * The colour, size, quantity and add-to-cart cells under the price, bound to the view model: the
     * chips follow its colour and size lists, a chip tap selects, and add to cart sends the selected
     * SKU to the basket and shows the cart-added sheet with the basket it returns.
     */
    private fun addPurchaseCells() {
        val viewModel = productViewModel
        val colors = ProductColorsRow(viewModel, ViewPagerPageSelector(viewModel, checkNotNull(topImagesBinding).imagePager))
        val sizes = SizesItem(viewModel)
        for (item in listOf(colors, sizes, BasketItem(viewModel), AddToCartItem(viewModel))) {
            @Suppress("UNCHECKED_CAST")
            val cell = item as com.xwray.groupie.databinding.BindableItem<androidx.databinding.ViewDataBinding>
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater,
                cell.layout, cells, true)
            binding.lifecycleOwner = viewLifecycleOwner
            cell.bind(binding, 0)
        }
        viewModel.colorListState.subscribe { items ->
            val adapter = colors.binding?.list?.adapter as? com.xwray.groupie.GroupAdapter<*>
            adapter?.update(items.map { ProductColorItem(viewModel, it, it == viewModel.colorItemState.get(), !it.isAvailable) })
        }.let { viewModel.storeDisposables.add(it) }
        viewModel.colorVariantsState.subscribe { sizes.updateSizes(it) }.let { viewModel.storeDisposables.add(it) }
        // The basket the repository holds from before is no answer to this screen's add.
        var addPending = false
        viewModel.purchaseEvents.subscribe {
            addPending = true
            viewModel.addToCart()
        }.let { viewModel.storeDisposables.add(it) }
        viewModel.productRepository.observeBasketSummary().observeOn(viewModel.mainScheduler).filter { addPending }.subscribe { basket ->
            addPending = false
            app.cart.cell.CartAddedDialog.newInstance(basket.subtotalPrice, basket.currency, basket.count, basket.hasAlteration,
                basket.alterationTotalPrice, basket.totalPrice, viewModel.isFlowerProduct(), null, viewModel.product?.genderName)
                .show(childFragmentManager, null)
        }.let { viewModel.storeDisposables.add(it) }
    }

    /**
     * The stock-in-stores cell (cell_product_item_store_select), the store inventory cell (cell_product_item_store_inventories)
     * and the rating cell (cell_product_item_comment_header) under the purchase cells, bound to the view model: the first
     * opens the stores' stock of the selected SKU, the second lists the stores' rows (whose purchase request starts buying
     * in a store), the third, as the view model answers a review tap, the product's review list.
     */
    private fun addStoreAndReviewCells() {
        val viewModel = productViewModel
        val storeSelect = androidx.databinding.DataBindingUtil.inflate<app.binding.ViewTextPairBinding>(layoutInflater,
            com.dorritor.my.catalogue.R.layout.cell_product_item_store_select, cells, true)
        storeSelect.lifecycleOwner = viewLifecycleOwner
        storeSelect.setItems(viewModel)
        // The store inventory cell: its store list shows the view model's store rows (a placeholder until there are
        // some), searched again for the chosen SKU each time the view model asks to refresh the store inventory.
        val inventories = androidx.databinding.DataBindingUtil.inflate<app.binding.StoreInventoryBinding2>(layoutInflater,
            com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventories, cells, true)
        inventories.lifecycleOwner = viewLifecycleOwner
        inventories.setProduct(viewModel)
        val storeRows = com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
        inventories.badge.recyclerView.adapter = storeRows
        viewModel.storeItems.subscribe { rows ->
            storeRows.update(rows.map { InventoryStoreItem(viewModel, it) })
            inventories.setFlagged(rows.isNotEmpty())
        }.let { viewModel.storeDisposables.add(it) }
        viewModel.badgeStream.subscribe { viewModel.trackStoreInventoryDisplay() }.let { viewModel.storeDisposables.add(it) }
        // The cell's button without the location permission asks for it; the dialog closed (online) counts it as given and
        // asks for the stores' stock again.
        viewModel.requestLocationPermission.subscribe {
            navigator.showDisplayTypeDialog(product.selection.PermissionType.LOCATION_STORE_LIST, ProductDismissListener(this))
        }.let { viewModel.storeDisposables.add(it) }
        val rating = androidx.databinding.DataBindingUtil.inflate<app.binding.PriceRatingBinding>(layoutInflater,
            com.dorritor.my.catalogue.R.layout.cell_product_item_comment_header, cells, true)
        rating.lifecycleOwner = viewLifecycleOwner
        rating.setPriceModel(viewModel)
        viewModel.refreshEvents.subscribe { openStoreStock() }.let { viewModel.storeDisposables.add(it) }
        viewModel.reviewEvents.subscribe { navigator.openReviewList(it) }.let { viewModel.storeDisposables.add(it) }
        // Buying in a store: a store row's purchase request shows the store inventory purchase sheet first while the user
        // has not turned it off (its button then fetches the store basket), else fetches the store basket at once.
        viewModel.flagPairStream.flatMapSingle { viewModel.productRepository.observeGuideShown().first(false) }.subscribe { off ->
            if (off) viewModel.fetchBasket() else app.storelist.StoreInventoryPurchaseDialog().show(childFragmentManager, null)
        }.let { viewModel.storeDisposables.add(it) }
        // A guest is sent to the login (the basket fetch waits for the linkage), and the user's store basket, once fetched,
        // shows its summary.
        viewModel.optionStream.subscribe { navigator.openLogin(this, null) }.let { viewModel.storeDisposables.add(it) }
        viewModel.basketResultState.addOnPropertyChangedCallback(basketCallback)
    }

    /** The product's first reviews (cell_product_item_comment), below the rating cell, as the view model's review stream gives them. */
    private fun addReviewCells() {
        val viewModel = productViewModel
        val reviews = android.widget.LinearLayout(requireContext()).apply { orientation = android.widget.LinearLayout.VERTICAL }
        cells.addView(reviews)
        viewModel.getRecommendationItems().subscribe { items ->
            reviews.removeAllViews()
            for (review in items) {
                val cell = ProductCommentItem(viewModel, review)
                cell.bind(androidx.databinding.DataBindingUtil.inflate(layoutInflater, cell.layout, reviews, true), 0)
            }
        }.let { viewModel.storeDisposables.add(it) }
    }

    /** Shows the store basket summary sheet over this screen (under the arguments the navigator's summary sets). */
    private val basketCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            val basket = productViewModel.basketResultState.get() ?: return
            app.alteration.CartAddedCompleteBottomSheet().apply {
                arguments = android.os.Bundle().apply {
                    putFloat("subtotal", basket.orderSummary?.itemsSubtotal?.price?.value ?: 0f)
                    putString("currency", basket.orderSummary?.itemsSubtotal?.price?.currency?.code ?: "")
                    putInt("productCount", basket.orderSummary?.productsCount ?: 0)
                    putString("storeName", basket.pickUpStore?.name)
                }
            }.show(childFragmentManager, null)
        }
    }

    /**
     * Back in stock: the account, as it loads, tells the view model whether the user is linked, and runs a
     * registration kept for the login once linked; a registration opens the back-in-stock sheet, a login requirement
     * the login prompt (whose login button opens the login), and a finished registration the completion sheet.
     */
    private fun observeBackInStock() {
        val viewModel = productViewModel
        val disposables = viewModel.storeDisposables
        viewModel.membershipUseCase.observeAccount().observeOn(viewModel.mainScheduler).subscribe({ account ->
            viewModel.authState = account
            val pending = viewModel.pendingAction
            if (account.hasLinkage && pending != null) {
                viewModel.pendingAction = null
                pending.run()
            }
        }, { ErrorLogger(it) }).let { disposables.add(it) }
        // The remote config's switch of back in stock on the product screen, as the product's use case reads it.
        viewModel.productRepository.observeInStock().observeOn(viewModel.mainScheduler).subscribe({
            viewModel.bisConfigState.set(it)
            viewModel.refreshBackInStock()
        }, { ErrorLogger(it) }).let { disposables.add(it) }
        viewModel.registrationItemSubject.subscribe {
            app.backinstock.dialog.RegisterBackInStockDialogFragment.Factory.newInstance(it).show(childFragmentManager, null)
        }.let { disposables.add(it) }
        viewModel.countStream.subscribe { app.backinstock.dialog.LoginDialogFragment().show(childFragmentManager, null) }
            .let { disposables.add(it) }
        viewModel.loginEvents.subscribe { navigator.openLogin(this, null) }.let { disposables.add(it) }
        androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[app.product5.BackInStockViewModel::class.java].emailStream
            .subscribe { app.backinstock.dialog.RegisterCompletedDialogFragment().show(childFragmentManager, null) }
            .let { disposables.add(it) }
    }

    /**
     * The heart of the top images: once its fill has played (AddFavoriteCallback), the product in the selected colour goes to
     * the favourites; a filled heart's tap takes it off. The heart shows the change.
     */
    private fun observeFavorite() {
        val viewModel = productViewModel
        val favorite = { add: Boolean ->
            val product = viewModel.product
            val sku = viewModel.getSelectedSku()
            val colorCode = sku?.color?.code
            if (product != null && colorCode != null) {
                if (add) viewModel.favoriteListUseCase.addToBasket(viewModel.productId, product.name.orEmpty(), product.l1Id.orEmpty(),
                    colorCode, null, null, sku?.l2Id, true)
                else viewModel.favoriteListUseCase.removeFavorite(app.catalogue.CollectionProductIds(product.l1Id.orEmpty(), colorCode,
                    null, null, sku?.l2Id))
                viewModel.isFavorite.set(add)
            }
        }
        viewModel.favoriteEvents.subscribe { favorite(true) }.let { viewModel.storeDisposables.add(it) }
        viewModel.removeFavoriteEvent.subscribe { favorite(false) }.let { viewModel.storeDisposables.add(it) }
    }

    /** The stores' stock of the product in the selected colour, size and length, on the store screen. */
    private fun openStoreStock() {
        val viewModel = productViewModel
        val product = viewModel.product ?: return
        val sku = viewModel.getSelectedSku()
        navigator.openStoreItem(product, app.product6.SelectedIStoreItem(sku?.priceBase ?: 0.0, sku?.color?.name, sku?.size?.name,
            sku?.pld?.name, sku?.color?.code, sku?.size?.code, sku?.pld?.code, sku?.color?.displayCode, sku?.size?.displayCode,
            sku?.pld?.displayCode, viewModel.buildColorSizeKeys(), product.name, sku?.skuCode, sku?.l2Id,
            requireArguments().getString("priceGroupSequence")))
    }

    /** The zoomable images over the product screen, on the page of the top pager's [index] (past its wrap-around first page). */
    private fun openImageZoom(index: Int) {
        val zoom = ProductImageFragment().apply {
            productViewModel = this@ProductDetailFragment.productViewModel
            arguments = android.os.Bundle().apply { putInt("position", if (productViewModel.mediaItems.size > 1) index - 1 else index) }
        }
        (parentFragment as? ProductParentFragment)?.fragmentHost?.pushFragment(zoom)
    }

    /**
     * The member's account is loaded each time the screen shows, so a login made meanwhile (here, from the back-in-stock
     * prompt, or elsewhere) reaches observeBackInStock as a linked account.
     */
    override fun onResume() {
        super.onResume()
        productViewModel.membershipUseCase.refreshAccount()
    }

    /** The product stream ends with the view. */
    override fun onDestroyView() {
        productViewModel.storeDisposables.clear()
        productViewModel.basketResultState.removeOnPropertyChangedCallback(basketCallback)
        super.onDestroyView()
    }

    /** No banner for this screen: the home screen's status bar goes back to the plain one, as a product list's does. */
    fun setHomeNavigationEnabled(enabled: Boolean) {
        (activity as? com.dorritor.ja.catalogue.view.mobile.home.HomeActivity)?.setDrateLixVisible(enabled)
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
