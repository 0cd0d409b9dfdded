package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.binding2.isAppDeepLink
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import app.alteration.CartAddedBottomSheet
import app.alteration.CartAddedCompleteBottomSheet
import app.alteration.PickupStoreChangeBottomSheet
import app.analytics.AnalyticsTracker
import app.basket.L2SyleNexResultBusinessModel
import app.binding2.ProductImageType
import app.binding2.isFromAppPackage
import app.catalogue.cells.StoreDetailsFragment
import app.config.MembershipTier
import app.config.NavigationTab
import app.config.SiteConfig
import app.config.StyleUrlBuilder
import app.config.Tier
import app.coupon2.SalesChannel
import coupon2.CouponListFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.HasFragmentInjector
import app.filter.hint.FilterFragment
import fragnav.CartFragNavController
import app.category.search.CategoryFragment as GenderSelectFragment
import app.initialdata.InitialData
import app.login2.SessionController
import app.logging.Logger
import app.model.review.FilterType
import app.permission.PermissionFragment
import product.selection.PermissionType
import app.preferences.SettingsStore
import app.product2.ProductParentFragment
import app.product6.ContentType
import app.product6.ProductBusinessModel
import app.product6.SelectedIStoreItem
import app.productlist2.ProductListFragment
import app.productlist2.ProductListTabFragment
import app.productlist2.RankingListTabFragment
import app.productlist2.ProductRecommendationFragment as ProductPageFragmentHolder
import app.productscan.BarcodeInputFragment
import app.productscan.ProductScanFragment
import app.search.mapper.SuggestType
import app.search2.SearchFragment
import app.search3.PickupTarget
import app.search3.ProductCatalogL3List
import app.search3.ProductTabList
import app.search3.SearchViewModel
import app.settings.NotificationSettingFragment
import app.storelist.StoreInventoryPurchaseDialog
import app.store3.StoreKeySet
import em.TaxonomyEntity
import app.ui.extensions.showSafely
import app.webview.CheckoutWebFragment
import app.tasks2.BaseActivity
import account.AccountSettingFragment
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import com.dorritor.my.catalogue.R
import fragnav.FragNavTransactionOptions
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet

/**
 * Opens screens either by pushing a fragment on the controller from getFragNav or by starting an
 * activity. Every push is skipped without error when getFragNav returns null, so callers get no
 * signal that nothing was shown.
 */
class Navigator(activity: BaseActivity, val urls : StyleUrlBuilder, val analyticsManager: AnalyticsTracker, val accountPreferences: SettingsStore, val featureFlagsConfiguration: SiteConfig,val paymentHelper: SessionController) {
    val activity: Activity = activity

    /** The host activity, as the context strings and resources are read from. */
    val context: android.content.Context get() = activity

    /** The site's configuration, whose pages the account settings open. */
    val configuration: SiteConfig get() = featureFlagsConfiguration

    fun openProductListScreen(
        gender: String? = null,
        screenType : String,
        title : String,
        isLimitedOffer: Boolean? = null
    ) {
        // The key "isDiscountFiler" is spelled the same way in openProductFilter; readers must use
        // that exact spelling.
        val productListTabFragment = RankingListTabFragment()
        productListTabFragment.arguments = Bundle().apply {
            putString("arg_store_id", null)
            putString("arg_gender", gender)
            putBoolean("isDiscountFiler", false)
            putString("screenType", screenType)
            putString("screenTitle", title)
            // isLimitedOffer is left out when null, so the reader's default applies instead of
            // false.
            if (isLimitedOffer != null) {
                putBoolean("isLimitedOffer", isLimitedOffer)
            }
        }
        getFragNav()?.apply {
            push(productListTabFragment, defaultTransactionOptions)
        }
    }

    fun openProductFilter(
        screen: String?,
        eventId: String?,
        scheme: String,
        itemIds: String?,
        gender: String? = null,
        title: String? = null,
        fromPdp: Boolean = false,
        isDiscountFilter: Boolean?,
        screenType : String,
        isNewFilter : Boolean?,
        isLimitedOffer: Boolean?,
        fragNav: CartFragNavController? = null
    ) {
        val productListCategoryFragment = ProductPageFragmentHolder()
        productListCategoryFragment.arguments = Bundle().apply {
            putString("screen", screen)
            putString("eventId", eventId)
            putString("scheme", scheme)
            // Optional values are left out when null, while screen and eventId are always put,
            // even as null.
            if (itemIds != null) {
                putString("itemIds", itemIds)
            }
            if (gender != null) {
                putString("gender", gender)
            }
            if (title != null) {
                putString("title", title)
            }
            putBoolean("fromPdp", fromPdp)
            if (isDiscountFilter != null) {
                putBoolean("isDiscountFiler", isDiscountFilter)
            }
            putString("screenType", screenType)
            if (isNewFilter != null) {
                putBoolean("isNewFilter", isNewFilter)
            }
            if (isLimitedOffer != null) {
                putBoolean("isLimitedOffer", isLimitedOffer)
            }
        }

        val navigationController = fragNav ?: getFragNav()

        navigationController?.apply {
            push(productListCategoryFragment, defaultTransactionOptions)
        }
    }

    fun openStoreInfo(storeId: String?) {
        // A null storeId opens nothing.
        if (storeId != null) {
            getFragNav()?.apply {
                val storeDetailsFragment = StoreDetailsFragment()
                storeDetailsFragment.arguments = Bundle(1).apply {
                    putString("storeId", storeId)
                }
                push(storeDetailsFragment, defaultTransactionOptions)
            }
        }
    }

    /** The system's notification settings for this app. */
    fun openDefaultNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }

    /** Location access is granted on the system's details screen of this app. */
    fun openLocationSettings() = openAppSettings()

    fun openAppSettings() {
        // "package:<this app's package>" opens the system details screen for this app only.
        val packageName = activity.packageName
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        activity.startActivity(intent)
    }

    fun openUrl(url: String, title: String? = "", analyticsId: String? = "", analyticsName: String? = "", fragNav: CartFragNavController? = null) {
        val uri = Uri.parse(url)

        // A scheme of exactly "http" is refused, and so is a link of the app's own scheme, which is no web page (the
        // app's screens fire such links for the app); both are only logged. https, other schemes and URLs with no scheme
        // all go on to the web view.
        if (uri.scheme == "http" || uri.isAppDeepLink()) {
            Logger.FOREST.log("Ignore http url: $url")
            return
        }

        val target = WebViewFragment.Factory.newInstance(url, title, analyticsId, analyticsName, false)
        val navigationController = fragNav?: getFragNav()
        navigationController?.apply {
            push(target, defaultTransactionOptions)
        }
    }

    fun openWebContent(url: String?, title: String? = "", isShowHeader: Boolean = false, isShowTopBarContent: Boolean? = false, isShowRefreshButton: Boolean? = false) {
        // url may be null. The scheme check then sees null, passes, and the null url is handed on
        // to the factory.
        val uri = url?.let { Uri.parse(it) }

        if (uri?.scheme == "http") {
            Logger.FOREST.log("Ignore http url: $url")
            return
        }

        val target = CheckoutWebFragment.WebFragmentFactory.newInstance(url, title, false, true, false, isShowHeader, isShowTopBarContent, isShowRefreshButton)
        getFragNav()?.apply {
            // Uses its own options with reordering allowed instead of defaultTransactionOptions, so web content
            // pushes differ from the other pushes here.
            val transactionOptionsBuilder = FragNavTransactionOptions.Builder()
            transactionOptionsBuilder.allowReordering = true
            push(target, FragNavTransactionOptions(transactionOptionsBuilder))
        }
    }


    fun buildTransitionOptions(
        sharedView : View?,
        transitionName : String?
    ): FragNavTransactionOptions {
        var transactionOptionsBuilder = FragNavTransactionOptions.Builder()
        // The shared element is added only when both the view and the name are present; otherwise
        // the options carry no shared element.
        if (sharedView != null && transitionName != null) {
            transactionOptionsBuilder.sharedElements.add(sharedView to transitionName)
        }
        return FragNavTransactionOptions(transactionOptionsBuilder)
    }

    fun openCategoryBrowse(genderValue : String, classValue : String,
                           colorValue : String? = null, featureValue: String? = null,
                           flagValue : String? = null, sizeValue: String? = null,
                           sortValue : String? = null, priceValue  : String? = null) {
        val productListCategoryFragment = ProductListTabFragment()
        productListCategoryFragment.arguments = Bundle(1).apply {
            putSerializable("productCatalogL3", ProductCatalogL3List(genderValue, classValue, colorValue, featureValue, flagValue,
                sizeValue, sortValue, priceValue, null))
            // Both category and pickup lists pass O2O as the store selection scenario. They differ
            // in is_live_station_available: true here, false for pickup and tab lists.
            putParcelable("store_selection_scenario", StoreKeySet.O2O)
            putBoolean("is_live_station_available", true)
        }
        getFragNav()?.apply {
            push(productListCategoryFragment, defaultTransactionOptions)
        }
    }

    fun openCouponList(couponId: String? = null, section: SalesChannel? = null) {
        getFragNav()?.apply {
            val couponListFragment = CouponListFragment()
            couponListFragment.arguments = Bundle().apply {
                putString("couponId", couponId)
                putSerializable("section", section)
            }
            push(couponListFragment, defaultTransactionOptions)
        }
    }

    fun openHome(tier: Tier? = null, fromOnboarding: Boolean = false, intent: Intent? = null) {
        val homeIntent = Intent(activity, HomeActivity::class.java)

                .setFlags(0)
        if(fromOnboarding) {
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The bottom navigation position is only sent when a tier is given; otherwise the home
        // screen's own default applies.
        tier?.let { homeIntent.putExtra("bottomNavigationPosition", it.level) }

        homeIntent.putExtra("fromOnboarding", fromOnboarding)

        intent?.apply {
            homeIntent.putExtra("isDeeplink", this.isFromAppPackage())
            // If the incoming intent has no data, toString on the null Uri stores the literal text
            // "null" rather than leaving the extra out.
            homeIntent.putExtra("DeeplinkData", (this.data as Uri?).toString())
            homeIntent.putExtra("DeeplinkMessageId", this.getStringExtra("messageId"))
            homeIntent.putExtra("DeeplinkMessageDeliveryId", this.getStringExtra("messageDeliveryId"))
            homeIntent.putExtra("DeeplinkDeliveryIdType", this.getStringExtra("delivery_id_type"))
            // Home follows the link only when its own intent carries the app's pending intent, so that goes along too.
            homeIntent.putExtra("sp_key", this.getParcelableExtra<android.app.PendingIntent>("sp_key"))

        }

        activity.startActivity(homeIntent)
        // The deep-link activity is finished after home is started, so it does not stay in the
        // back stack behind home.
        if (activity is DeepLinkActivity) {
            activity.finish()
        }
    }


    fun openPickupList(targetKey : String, genderKey: String? = null, title: String? = null) {
        // For "preOrder" the localized label always replaces the passed title; other keys use
        // title, which may be null.
        var pickupTitle =
            if (targetKey == "preOrder") activity.getString(R.string.text_pre_order_label) else title

        val productListTabFragment = ProductListTabFragment()
        productListTabFragment.arguments = Bundle(1).apply {
            putSerializable("productPickupList", PickupTarget(targetKey, genderKey, pickupTitle))
            putParcelable("store_selection_scenario", StoreKeySet.O2O)
            putBoolean("is_live_station_available", false)
        }
        val fragNav = getFragNav()

        fragNav?.apply {
            push(productListTabFragment, defaultTransactionOptions)
        }
    }

    fun openProductDetail(productId: String, colorDisplayCode: String? = null,
                          sizeDisplayCode: String? = null, pldDisplayCode: String? = null, sharedElementImageUrl: String? = null,
                          category: String? = null, sharedElementImageSize: ProductImageType = ProductImageType.THUMBNAIL,priceGroupSequence : String? = null, alternationType: String? = null, alternationLength: String? = null, fromScan: Boolean = false,
                          fragNav: CartFragNavController? = null
    ) {
        // When home's selected tier is NAVIGATION, the PDP_NAVIGATION index is saved before the
        // detail screen is pushed. Other hosts and tiers save nothing.
        if (activity is HomeActivity) {
            if (activity.viewModel.selectedTier.value == NavigationTab.NAVIGATION) {
                activity.commonPreferences.saveTab(NavigationTab.PDP_NAVIGATION.index)
            }
        }
        val productFragment = ProductParentFragment()
        productFragment.arguments = Bundle().apply {
            putString("productId", productId)
            putString("colorDisplayCode", colorDisplayCode)
            putString("sizeDisplayCode", sizeDisplayCode)
            putString("pldDisplayCode", pldDisplayCode)
            putString("category", category)
            putString("sharedElementImageUrl", sharedElementImageUrl)
            putSerializable("sharedElementImageSize", sharedElementImageSize)
            putString("priceGroupSequence", priceGroupSequence)
            putString("semiOrderMode", productFragment.arguments?.getString("semiOrderMode"))
            putString("alternationType", alternationType)
            putString("alternationLength", alternationLength)
            putBoolean("fromScan", fromScan)
        }
        // An explicitly passed controller wins over getFragNav, so a caller can push onto a stack
        // other than the current one.
        val fragNavController = fragNav ?: getFragNav()

        fragNavController?.apply {
            push(productFragment, defaultTransactionOptions)
        }
    }

    fun openStoreItem(product : ProductBusinessModel, selectedIStoreItem: SelectedIStoreItem) {
        activity.apply {
            startActivity(
                Intent(this, StoreActivity::class.java)
                    .putExtra("finish activity", product.productId.isNullOrEmpty())
                    .putExtra("product_id", product.productId)
                    .putExtra("product_name", product.name)
                    .putExtra("color_name", selectedIStoreItem.colorName)
                    .putExtra("size_name", selectedIStoreItem.sizeName)
                    .putExtra("pld_name", selectedIStoreItem.pldName)
                    .putExtra("color_code", selectedIStoreItem.colorCode)
                    .putExtra("size_code", selectedIStoreItem.sizeCode)
                    .putExtra("pld_code", selectedIStoreItem.pldCode)
                    .putExtra("color_display_code", selectedIStoreItem.colorDisplayCode)
                    .putExtra("size_display_code", selectedIStoreItem.sizeDisplayCode)
                    .putExtra("pld_display_code", selectedIStoreItem.pldDisplayCode)
                    .putStringArrayListExtra("sku_filters", selectedIStoreItem.skuFilters)
                    .putExtra("item_name", selectedIStoreItem.itemName)
                    .putExtra("product_price", selectedIStoreItem.productPrice)
                    .putExtra("l2id", selectedIStoreItem.productSelectedSkuL2Id)
                    .putExtra("l1id", product.l1Id)
                    .putExtra("product_selected_skuCode", selectedIStoreItem.productSelectedSkuCode)
                    .putExtra("priceGroupSequence", selectedIStoreItem.priceGroupSequence)
            )
        }
    }

    /**
     * The category screen's form: without a class name or categories the tabs show the "all" tab
     * alone, under an empty title.
     */
    @JvmName("openProductTabsOrAll")
    fun openProductTabs(
        genderId: Int,
        classId: Int,
        searchKind: SuggestType,
        selectedId: Int?,
        className: String?,
        genderKey: String?,
        classKey: String?,
        allTabName: String?,
        categories: List<TaxonomyEntity>?
    ) = openProductTabs(genderId, classId, searchKind, selectedId, className.orEmpty(), genderKey, classKey, allTabName, categories.orEmpty())

    fun openProductTabs(
        genderId : Int,
        classId : Int,
        searchKind : SuggestType,
        selectedId: Int?,
        className : String,
        genderKey : String?,
        classKey : String?,
        allTabName: String?,
        categories: List<TaxonomyEntity>
    ) {

        val productListCategoryFragment = ProductListTabFragment()
        productListCategoryFragment.arguments = Bundle(2).apply {
            putSerializable(
                "productTabList", ProductTabList(className,
                    items = ArrayList(categories
                        .map {
                            ProductTabList.TabItem(id = it.id, tabName = it.name, genderId = genderId, classId = classId,
                                categoryId = it.id, genderKey = genderKey, classKey =  classKey, categoryKey = it.key)
                        }
                        .toMutableList()
                        // The "all" tab always comes first
                        .apply {
                            // The "all" tab uses id 0, categoryId 0 and an empty categoryKey, and
                            // its name falls back to "" when allTabName is null. Example: three
                            // categories give four tabs, with "all" at index 0.
                            add(0, ProductTabList.TabItem(0, allTabName ?: "", genderId = genderId, classId = classId, categoryId = 0,
                                genderKey = genderKey, classKey =  classKey, categoryKey = ""))
                        }
                        .toList())
                    ,
                    selectedId = selectedId
                )
            )
            putSerializable("search_kind", searchKind)
            putBoolean("is_live_station_available", false)
        }
        getFragNav()?.apply {
            push(productListCategoryFragment, defaultTransactionOptions)
        }
    }

    fun openPurchaseHistory() {
        openWebContent(featureFlagsConfiguration.purchaseHistoryUrl, activity.getString(R.string.text_purchase_history))
    }

    fun openAccountRegistration(fragment: Fragment?, requestCode: Int?) {
        val intent = Intent(activity, AccountRegistrationActivity::class.java)

        // The fragment is used only when a request code is also given. A request code without a
        // fragment still starts the activity with no result, unlike openWebLogin.
        if (fragment != null && requestCode != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    /** Redraws the host's toolbar menu, after the search screen's filters changed. */
    fun update() = activity.invalidateOptionsMenu()

    /** The host activity as a FragmentActivity, for showing dialogs; null for any other host. */
    fun currentActivity(): androidx.fragment.app.FragmentActivity? = activity as? androidx.fragment.app.FragmentActivity

    fun openDefaultFragment() {
        getFragNav()?.apply {
            push(ProductScanFragment(), defaultTransactionOptions)
        }
    }

    fun openSearchWithTransitions(isSearchMode: Boolean, presetAggregations: SearchViewModel.PresetAggregations?, sharedSearchBarElement: View?, sharedSearchHintElement: View?) {
        val sharedElementFragment = ProductSearchFragment.Factory.newInstance(isSearchMode, presetAggregations, null)

        val set = TransitionSet()
        set.addTransition(ChangeBounds())
        set.addTransition(ChangeTransform())
        set.addTransition(ChangeImageTransform())
        sharedElementFragment.sharedElementEnterTransition = set

        val defaultTransitionSet: Transition = Fade(Fade.IN)

        defaultTransitionSet.duration = 100

        sharedSearchBarElement?.let {
            defaultTransitionSet.addTarget(it)
        }
        sharedSearchHintElement?.let {
            defaultTransitionSet.addTarget(it)
        }

        sharedElementFragment.enterTransition = defaultTransitionSet
        val transactionOptionsBuilder = FragNavTransactionOptions.Builder()

        // Both pairs are added only when both views exist. With one view, the transition set above
        // still targets it, but no shared-element pair is passed to push.
        if (sharedSearchBarElement != null && sharedSearchHintElement != null) {
            transactionOptionsBuilder.sharedElements.add(sharedSearchBarElement to "search_bar")
            transactionOptionsBuilder.sharedElements.add(sharedSearchHintElement to "search_hint")
        }

        getFragNav()?.apply {
            push(sharedElementFragment, FragNavTransactionOptions(transactionOptionsBuilder))
        }
    }

    fun openOrderReview() {
        // Example shape: base URL + "/" + region + "/" + locale + "/store-checkout/orderreview". A
        // null title is passed through.
        val orderReviewUrl = "${urls.endpoint.baseUrl()}/${urls.queryParams.region}/${urls.queryParams.locale}/store-checkout/orderreview"
        openWebContent(orderReviewUrl, null)
    }

    fun openStoreStockForColor(storeId: Long?, sixDigitsL1Id: String?, twoDigitsColorCode: String?) {
        val storeStockUrl = featureFlagsConfiguration.emptyValue

        val params = StringBuilder()
        params.append("store_id=")
        // storeId, sixDigitsL1Id and twoDigitsColorCode must all be non-null; any null throws
        // NullPointerException here before anything opens.
        params.append(storeId!!)

        params.append("&l1_color=")
        // Example: id 123, L1 "123456" and colour "01" with locale "en" give
        // "store_id=123&l1_color=123456-01&lang=en".
        params.append("${sixDigitsL1Id!!}-${twoDigitsColorCode!!}")

        params.append("&lang=")
        params.append(urls.queryParams.locale)

        // The parameters are appended straight after the base URL with no separator and no
        // encoding, so the base must already end where a query can start.
        openUrl(storeStockUrl + params, null)
    }

    fun openSimpleDialog() {
        getFragNav()?.apply {
             fragmentManager()?.run {
                 StoreInventoryPurchaseDialog().showSafely(this, "")

            }
        }
    }

    fun openStoreSearch() {
        val storeSearchUrl = featureFlagsConfiguration.storeMapUrl
        openUrl(storeSearchUrl, activity.getString(R.string.text_storesearch))
    }

    fun openStoreSelection(fragment: Fragment?, storeSelectionScenario: StoreKeySet) {
        val newIntent = StoreActivity.newIntent(activity, null, null, storeSelectionScenario)

        // Both paths use request code 1. The result goes to the fragment when one is given, else
        // to the activity.
        fragment?.run {
            startActivityForResult(newIntent, 1)
        }?: run {
            activity.startActivityForResult(newIntent, 1)
        }
    }

    fun openFilterSheet(productId: String, filterType: FilterType, requestFrom: String) {
        getFragNav()?.apply {
            push(
                FilterFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("product_id", productId)
                        putSerializable("filter_type", filterType)
                        putString("request_from" , requestFrom)
                    }
                }, defaultTransactionOptions)
        }
    }

    fun openStylePage(styleId: String, type: ContentType, fragNav: CartFragNavController?) {
        val styleUrl = urls.buildStyleUrl(type, styleId)

        openUrl(styleUrl, fragNav = fragNav)
    }

    fun openStyleByIndex(styleIds: List<String>, type: ContentType, i: Int) {
        // i must be a valid index into styleIds, or IndexOutOfBoundsException is thrown before any
        // URL is built.
        val styleUrl = urls.buildStyleUrl(type, styleIds[i])

        openUrl(styleUrl)
    }
    /**
     * The product detail of a scanned or scan-history product: l1Id is the product, l2Id its
     * colour, l3Id its size, and the screen it was tapped on goes as the category.
     */
    fun openProductDetail(l1Id: String, l2Id: String?, l3Id: String?, plds: String?,
                          trackingThumbnailClass: String?, imageType: ProductImageType, priceGroupSequence: String?) {
        openProductDetail(productId = l1Id, colorDisplayCode = l2Id, sizeDisplayCode = l3Id, pldDisplayCode = plds,
            category = trackingThumbnailClass, sharedElementImageSize = imageType,
            priceGroupSequence = priceGroupSequence, fromScan = true)
    }

    /** Product detail opened from the barcode scan, with the colour, size and PLD the scan picked. */
    /** Opens the product detail from a recommendation: eventSource is the tracked source, openScreenAt the size shown first. */
    fun openProductDetail(productId: String, eventSource: String, openScreenAt: String?) =
        openProductDetail(productId = productId, sizeDisplayCode = openScreenAt, category = eventSource)

    fun openProductDetail(productId: String, color: String?, size: String?, pld: String?, priceGroupId: String?, isBarcode: Boolean) =
        openProductDetail(productId = productId, colorDisplayCode = color, sizeDisplayCode = size, pldDisplayCode = pld,
            priceGroupSequence = priceGroupId, fromScan = isBarcode)

    /** Opens uri in the in-app web view screen, titled title. */
    fun openWebView(uri: Uri, title: String) = openWebViewActivity(uri, title)

    fun openWebViewActivity(uri: Uri, title: String) {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
            putExtra("key_request_url", uri.toString())
            putExtra("key_web_view_title", title)
        })
    }

    /**
     * Callers should expect null, not an exception, when the current fragment's manager has saved its state.
     * Any other failure, such as the activity not implementing HasFragmentInjector, is reported
     * and rethrown.
     */
    /** The host's fragment stack, as [getFragNav]. */
    val fragNavController: CartFragNavController?
        get() = getFragNav()

    /**
     * Pops the current tab's fragments until the one tagged [tag] is on top; a tag not on the
     * stack pops one fragment.
     */
    fun popBackStack(tag: String?) {
        val nav = getFragNav() ?: return
        val stack = nav.fragmentStack
        val index = stack.indexOfLast { it.tag == tag }
        val depth = if (index < 0) 1 else stack.size - 1 - index
        repeat(depth) { nav.popFragment() }
    }

    fun getFragNav(): CartFragNavController? {
        try {
            val currentFragment = (activity as HasFragmentInjector).getInjector()?.currentFragment
            // No navigation controller is handed out while the current fragment's manager has saved its state
            val skipNavigation = currentFragment != null && currentFragment.parentFragmentManager.isStateSaved
            return if (skipNavigation) null else (activity as HasFragmentInjector).getInjector()
        }catch (e: Exception){
            // The activity's simple class name goes into the reported message so the failing host
            // can be told apart; the original exception is kept as the cause.
            val immutableMessage = "activity class is " + activity.javaClass.simpleName + ", "
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException(immutableMessage, e))
            // Rethrown after reporting, so a host without an injector still crashes the caller
            // rather than being treated like the skipped case.
            throw e
        }
    }

    fun openLogoutDialog(showLogout : Boolean, showLogin: Boolean) {
        getFragNav()?.apply {
            val accountSettingFragment = AccountSettingFragment()
            accountSettingFragment.arguments = Bundle().apply {
                putBoolean("showLogout", showLogout)
                putBoolean("showLogin", showLogin)
            }
            push(accountSettingFragment, defaultTransactionOptions)
        }
    }

    fun openAccountMenu() {
        getFragNav()?.apply {
            push(BarcodeInputFragment(), defaultTransactionOptions)
        }
    }

    /** Opens the cart with no account to report. */
    fun openCart() = openCart(null)

    fun openCart(account: String?) {
        // The analytics event needs an account value, but the cart opens either way.
        if(account != null)
            analyticsManager.sendEvent("Cart", "Click_CartIcon", account)
        openWebContent("${urls.endpoint.baseUrl()}/${urls.queryParams.region}/${urls.queryParams.locale}/cart", activity.getString(R.string.text_cart))
    }

    fun showLimitPurchaseDialog(limitPurchaseDescription : String, storeName: String, productColor: String, productSize: String, pldName: String, pldHidden: Boolean) {
        getFragNav()?.apply {
            fragmentManager()?.run {
                val bottomSheet = CartAddedBottomSheet()
                bottomSheet.arguments = Bundle().apply {
                    putString("limitPurchaseDescription", limitPurchaseDescription)
                    putString("storeName", storeName)
                    putString("productColor", productColor)
                    putString("productSize", productSize)
                    putString("pldName", pldName)
                    putBoolean("pldHidden", pldHidden)
                }
                bottomSheet.showSafely(this, "")
            }
        }
    }

    fun showBasketSummary(
        l2SyleNex: L2SyleNexResultBusinessModel,
        storeName: String?
    ) {
        getFragNav()?.apply {
            fragmentManager()?.run {
                // Missing order summary parts fall back to 0 for subtotal and count and to "" for
                // currency, so the sheet always gets all three values.
                val subTotal = l2SyleNex.orderSummary?.itemsSubtotal?.price?.value ?: 0f
                val bottomSheet = CartAddedCompleteBottomSheet()
                bottomSheet.arguments = Bundle().apply {
                    putFloat("subtotal", subTotal)
                    putString(
                        "currency",
                        l2SyleNex.orderSummary?.itemsSubtotal?.price?.currency?.code
                            ?: ""
                    )
                    putInt("productCount", l2SyleNex.orderSummary?.productsCount ?: 0)
                    putString("storeName", storeName)
                }
                bottomSheet.showSafely(this, "")
            }
        }
    }

    fun openGenderSelection(genderKey: String) {
        val genderSelectionFragment = GenderSelectFragment()
        genderSelectionFragment.arguments = Bundle().apply {
            putString("arg_gender_key", genderKey)
        }

        getFragNav()?.let {
            it.push(genderSelectionFragment, it.defaultTransactionOptions)
        }
    }

    /** The site's addresses, as the store mode reads its FAQ link from them. */
    val appUrls: SiteConfig get() = featureFlagsConfiguration

    /** The site's URLs (FAQ and the like), as [appUrls]. */
    val endpoint: SiteConfig get() = featureFlagsConfiguration

    /** Opens the web page [url] under [title], as [openWebPage] does. */
    fun openStyleByIndex(url: String, title: String) = openWebPage(url, title)

    /** Shows the bottom navigation tab [tab], when the host is HomeActivity. */
    fun selectBottomTab(tab: NavigationTab) {
        (activity as? HomeActivity)?.selectTab(tab)
    }

    /**
     * Opens the category tabs of a category suggestion: [parentId] is the gender, [categoryId] the class
     * and [childId] the tab selected first; [genderKey] and [classKey] come from the suggestion's first
     * taxonomy path, read by the caller from [taxonomies]. The tabs are the "all" tab, named [allTabName],
     * and the categories the taxonomies carry.
     */
    fun openCategory(parentId: Int?, categoryId: Int?, searchKind: SuggestType, childId: Int?, categoryName: String?,
                     genderKey: String?, classKey: String?, allTabName: String?,
                     taxonomies: List<search.suggest.SuggestViewModel.Taxonomy>) =
        openProductTabs(parentId ?: 0, categoryId ?: 0, searchKind, childId, categoryName, genderKey, classKey, allTabName, taxonomies.flatMap { it.categories })

    /** The web addresses of the site (host, region and locale), as the store mode builds its cart page. */
    val urlSettings: StyleUrlBuilder get() = urls

    /** The login screen, whose result comes back to fragment with requestCode. */
    fun openLogin(fragment: Fragment?, requestCode: Int?) = openWebLogin(fragment, requestCode)

    /** A web page under title; showHeader shows the page's own header. */
    fun openUrl(url: String, title: String?, showHeader: Boolean) = openWebContent(url, title, showHeader)

    fun openHelpPage() {
        val iqDomain = featureFlagsConfiguration.emptyUrlE
        openUrl(iqDomain)
    }

    /** Opens the dialer with the phone number filled in; the user places the call. */
    fun openDialer(phoneNumber: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /** Opens a map app searching for the address. */
    fun openMapAddress(address: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }

    fun openInquiryChat(url: String) {
        openUrl(url, activity.getString(R.string.text_iq_chat_inquiry))
    }

    fun openWebLogin(fragment: Fragment?, requestCode: Int?) {
        val intent = Intent(activity, NewWebLoginActivity::class.java).apply {
            putExtra("showNavigation", false)
            putExtra("checkLogin", false)
        }

        // Fragment plus request code sends the result to the fragment. A request code alone sends
        // it to the activity. With no request code no result is expected.
        if (fragment != null && requestCode != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Password reset is offered by the web login, so that page opens; no result is expected.
     */
    fun openResetPassword() = openWebLogin(null, null)

    fun openGenderPicker(genderPosition : Int) {
        if (activity is HomeActivity) {
            (activity as HomeActivity?).let {
                if(it?.supportFragmentManager != null) {
                    val searchFragment = SearchFragment()
                    searchFragment.arguments = Bundle().apply {
                        putInt("arg_gender_position", genderPosition)
                    }
                    getFragNav()?.apply {

                    push(
                        searchFragment, defaultTransactionOptions
                        )
                    }

                }
            }

        }
    }

    fun openOnboarding(isSkippedOnboarding: Boolean) {
        val intent = Intent(activity, NewOnboardingActivity::class.java).putExtra(
            "is_onboarding_completed", false
        ).putExtra(
            "is_skipped_onboarding", isSkippedOnboarding
        )
        activity.startActivity(intent)
    }

    /** Opens home after the new onboarding; see [openHome]. */
    fun openHome(isFromNewOnboarding: Boolean) = openHome(fromOnboarding = isFromNewOnboarding)

    fun openDefaultTab() {
        // On home the menu switches to SETTINGS before getFragNav is called, so the push goes to
        // whichever controller is current after the switch.
        if (activity is HomeActivity) {
            activity.onMenuIndexSelected(
                MembershipTier.SETTINGS
            )
            getFragNav()?. apply {
                push(
                    NotificationSettingFragment(), defaultTransactionOptions
                )
            }

        } else {
            getFragNav()?.run {
                push(
                    NotificationSettingFragment(), defaultTransactionOptions
                )
            }
        }
    }

    fun openOnboardingPage(pageNumber: Int, setOnboardingCompleted: Boolean) {
        activity.startActivity(
            Intent(activity, OnboardingActivity::class.java).putExtra(
            "is_onboarding_completed", setOnboardingCompleted
        ).putExtra(
            "page_number", pageNumber
        ));
    }

    fun openOrderHistory() {
        openWebContent(featureFlagsConfiguration.ordersUrl, activity.getString(R.string.text_orderhistory_title))
    }
    fun openOrderHistoryUrl(url: String) { openWebContent(url, activity.getString(R.string.text_orderhistory_title)) }

    fun showDisplayTypeDialog(type: PermissionType, listener: PermissionFragment.DismissListener?) {
        getFragNav()?.apply {
            fragmentManager()?.let {
                val dialog = PermissionFragment.newInstance(type, "display_type_dialog", false)
                // The listener is attached after show; a null listener leaves the dialog with
                // none.
                dialog.show(it, "")
                listener?.run {
                    dialog.setDismissListener(listener)
                }

            }
        }

    }

    /** Opens the search screen; isSearchMode starts it with the keyword input open. */
    fun openSearch(isSearchMode: Boolean = false) {
        openSearchWithTransitions(isSearchMode, null, null, null)
    }

    /** Opens the search screen with its keyword input. */
    fun openSearchInput(isSearchMode: Boolean, presetAggregations: SearchViewModel.PresetAggregations?, sharedSearchBarElement: View?, sharedSearchHintElement: View?) {
        openSearchWithTransitions(isSearchMode, presetAggregations, sharedSearchBarElement, sharedSearchHintElement)
    }

    /** Opens the barcode scanner. */
    fun openBarcodeReader() {
        getFragNav()?.apply {
            push(ProductScanFragment(), defaultTransactionOptions)
        }
    }

    /** Opens the screen that asks for the permission of the given type. */
    fun openPermissionScreen(type: PermissionType) {
        openDisplayTypeScreen(type)
    }

    /** Opens the store locator map. */
    fun openStoreLocator() {
        openStoreSearch()
    }

    /** Opens a web page in the app with the given title. */
    fun openWebPage(url: String, title: String?) {
        openWebContent(url, title)
    }

    fun openDisplayTypeScreen(type: PermissionType) {
        val permissionFragment = PermissionFragment.newInstance(type, "display_type_screen", true)
        getFragNav()?.apply {
            push(permissionFragment, defaultTransactionOptions)
        }
    }

    fun openPersonalizedStore(initialData: InitialData) {
        activity.apply {
            startActivity(Intent(this.baseContext, PersonalizedStoreActivity::class.java)
                .putExtra("store_id", initialData.storeId)
                .putExtra("floor_map_enabled", initialData.floorMapEnabled)
                .putStringArrayListExtra("floor_map_enabled_stores", ArrayList<String>(initialData.floorMapEnabledStores))
                .putExtra("selected_gender", initialData.gender)
            )
        }
    }

    fun showStoreChangeDialog(previousStoreName: String, storeName: String) {
        getFragNav()?.apply {
            fragmentManager()?.run {
                val bottomSheet = PickupStoreChangeBottomSheet()
                bottomSheet.arguments = Bundle(1).apply {
                    putString("arg_prev_store_name", previousStoreName)
                    putString("arg_store_name", storeName)
                }
                bottomSheet.showSafely(this, "")
            }
        }
    }

    fun openPrivacyPolicy() {
        openUrl(featureFlagsConfiguration.faqArticleUrl1, activity.getString(R.string.text_privacy_policy)) //Privacy Policy
    }

    /**
     * The coupon list opened on the coupons of one sales channel.
     */
    fun openCouponList(salesChannel: SalesChannel) {
        openCouponList(couponId = null, section = salesChannel)
    }

    /**
     * The coupon list opened with the coupon of that id in focus.
     */
    fun openCouponList(focus: String?) {
        openCouponList(couponId = focus, section = null)
    }

    /**
     * The product screen for a link: the codes go to the product screen as its display codes.
     * The link's trailing numeric code is the product's price group, which the screen loads the product under.
     */
    fun openProductDetail(productCode: String, colorCode: String?, sizeCode: String?, pldCode: String?, humanReadableProductCode: String?) {
        openProductDetail(productId = productCode, colorDisplayCode = colorCode, sizeDisplayCode = sizeCode, pldDisplayCode = pldCode,
            priceGroupSequence = humanReadableProductCode)
    }

    /**
     * The payment service's registration, which starts with its onboarding.
     */
    fun openSelnoLinDetails() {
        activity.startActivity(Intent(activity, com.quamenix.selnolin.screens.onboarding.OnboardingActivity::class.java))
    }

    /** The review list of a product, under the extras ReviewListActivity reads. */
    fun openReviewList(info: app.product6.ReviewProductInfoBusinessModel) {
        activity.startActivity(Intent(activity, com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity::class.java)
            .putExtra("product_id", info.productId)
            .putExtra("product_name", info.productName)
            .putExtra("price_group", info.priceGroup)
            .putExtra("is_flower", info.isFlower)
            .putExtra("write_review_available", info.writeReviewAvailable))
    }

}

/**
 * The current stack's controller, as the deep-link handler reads it; null while the current
 * fragment's manager has saved its state.
 */
val Navigator.fragNav: CartFragNavController?
    get() = getFragNav()

/**
 * The store screen for the store number a link names.
 */
fun Navigator.openStoreInfo(storeNo: String?) {
    openStoreInfo(storeId = storeNo)
}

/**
 * The account settings screen: logout shows the logout entry, link the login (account link) one.
 */
fun Navigator.openLogoutDialog(logout: Boolean, link: Boolean) {
    openLogoutDialog(showLogout = logout, showLogin = link)
}

/**
 * The onboarding at that page; restart runs it again for a member who already finished it.
 */
fun Navigator.openOnboardingPage(page: Int, restart: Boolean) {
    openOnboardingPage(pageNumber = page, setOnboardingCompleted = restart)
}

/**
 * The pickup list of a link: type is the list's key, and the second segment names the group
 * (gender) the list is for.
 */
fun Navigator.openPickupList(type: String, sort: String) {
    openPickupList(targetKey = type, genderKey = sort)
}

/**
 * The ranking list a link names: the ranking code picks the list (its gender key), the page type
 * is the list's screen type and the screen name its title.
 */
fun Navigator.openProductListScreen(rankingCode: String, pageType: String, screenName: String, migUq: Boolean) {
    openProductListScreen(gender = rankingCode, screenType = pageType, title = screenName)
}

/**
 * The recommended items around one item: the item's id goes to the list as its item ids, the
 * page type as its scheme and the list type as its screen type.
 */
fun Navigator.openProductFilter(
    screen: String?,
    rankingTargetCode: String,
    pageType: String,
    listType: String,
    rankingItemUniqueId: String?,
    productListType: String?,
    deepLink: String,
    migUq: Boolean,
    forRecommendedItem: Boolean
) {
    openProductFilter(
        screen = screen,
        eventId = rankingTargetCode,
        scheme = pageType,
        itemIds = rankingItemUniqueId,
        isDiscountFilter = null,
        screenType = listType,
        isNewFilter = null,
        isLimitedOffer = null
    )
}

/**
 * The pay setting step the store mode asks for: "MEMBERSHIP" switches the home screen to its
 * membership tab; any other destination, null included, opens the payment service's onboarding as
 * its landing page.
 */
fun Navigator.goToPaySetting(context: android.content.Context, destination: String?) {
    if (destination == "MEMBERSHIP") {
        (context as? HomeActivity)?.onMenuIndexSelected(MembershipTier.MEMBERSHIP)
        return
    }
    val intent = Intent(context, com.quamenix.selnolin.screens.onboarding.OnboardingActivity::class.java)
    intent.putExtra("isLandingPage", true)
    context.startActivity(intent)
}
