package app.product2

import android.content.Intent
import android.net.Uri
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.knowLocation
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.CartAddedDialog
import com.dorritor.ja.catalogue.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity

@RunWith(AppTestRunner::class)
class ProductDetailFragmentTest {
    /** A product's link, with its price group, opens the product screen, which shows the server's name and price of the product. */
    @Test
    fun productLinkShowsTheProductFromTheServer() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/products/E100001-000/00"))
            .setPackage(application.packageName)
        val screen = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        val deepLink = screen.get()
        val shown = idleUntilShown(deepLink, "Cotton Crew Neck T-Shirt")
        assertTrue(shown.toString(), shown.contains("Cotton Crew Neck T-Shirt"))
        // The price cell shows the stand-in's price of the product.
        val price = (0 until 40).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50)
            shownTexts(deepLink.window.decorView).find { it.startsWith("JPY 1,500") }
        }
        assertTrue(shownTexts(deepLink.window.decorView).toString(), price != null)
        // The product has no dual price: no second price line (the cell's 0 stands for none).
        assertFalse(price, price!!.lines().contains("0"))
        // Recreated, as on a rotation, the screen shows the product again, and back leaves it.
        val again = screen.recreate().get()
        assertTrue(idleUntilShown(again, "Cotton Crew Neck T-Shirt").contains("Cotton Crew Neck T-Shirt"))
        again.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(again.isFinishing || again.supportFragmentManager.fragments.none { it is ProductParentFragment })
    }

    /** While the live station's schedule says live, the product screen shows the schedule's product (l4) banner. */
    @Test
    fun theProductScreenShowsTheLiveBanner() {
        val deepLink = openTShirt()
        val banner = { shownTexts(deepLink.window.decorView).any { it.startsWith("Live now: product picks") } }
        repeat(200) { if (!banner()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertTrue(shownTexts(deepLink.window.decorView).toString(), banner())
    }

    /** In home, the navigator's product screen (as a product tap opens it) is pushed onto the current tab and shows the product. */
    @Test
    fun homeOpensTheProductScreenOnTheCurrentTab() {
        val application = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(application, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.navigator.openProductDetail(productId = "E100002-000", priceGroupSequence = "00")
        val shown = idleUntilShown(home, "Linen Blend Shirt")
        assertTrue(home.fragNavController().currentFragment is ProductParentFragment)
        assertTrue(shown.toString(), shown.contains("Linen Blend Shirt"))
    }

    /** In the product of the link, a size chip chosen shows that SKU's stock, and add to cart is offered only with stock. */
    @Test
    fun choosingASizeShowsTheStockOfThatSku() {
        val deepLink = openTShirt()
        // The first sizes give way to the third (L), which is out of stock in white.
        assertTrue(idleUntilShown(deepLink, "Outofstock").containsAll(listOf("WOMEN L", "Outofstock")))
        assertFalse(addToCartButton(deepLink).run { isShown && isEnabled })
        tapChip(deepLink, "M")
        val shown = idleUntilShown(deepLink, "Lowstock")
        assertTrue(shown.toString(), shown.containsAll(listOf("WOMEN M", "Lowstock")) && "Outofstock" !in shown)
        // The T-shirt is no flower: its quantity cell lists none of the flower lines.
        assertTrue(shown.toString(), listOf(com.dorritor.my.catalogue.R.string.text_flower_not_return_message_01,
            com.dorritor.my.catalogue.R.string.text_app_flower_delivery_area_message_01,
            com.dorritor.my.catalogue.R.string.text_flower_shipping_fee_message_01).none { deepLink.getString(it) in shown })
        assertTrue(addToCartButton(deepLink).isEnabled)
        assertTrue(shownTexts(deepLink.window.decorView).toString(), "Add to cart" in shownTexts(deepLink.window.decorView))
    }

    /**
     * Add to cart puts the chosen SKU in the stand-in's basket and shows the cart-added sheet, which shows no flower
     * restriction lines for this product, not a flower.
     */
    @Test
    fun addToCartPutsTheChosenSkuInTheBasket() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        tapChip(deepLink, "S")
        idleUntilShown(deepLink, "Instock")
        addToCartButton(deepLink).performClick()
        val detail = detailOf(deepLink)
        repeat(200) {
            if (detail.childFragmentManager.fragments.any { it is CartAddedDialog }) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<CartAddedDialog>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // The sheet shows the subtotal of the basket the stand-in returned.
        val sheetTexts = shownTexts(sheet.requireDialog().window!!.decorView)
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(listOf("JPY 1,500", "View cart", "Continue shopping")))
        val flowerLines = listOf(com.dorritor.my.catalogue.R.string.text_flower_purchese_restriction_not_return_message_01,
            com.dorritor.my.catalogue.R.string.text_app_flower_purchese_restriction_delivery_area_message_01,
            com.dorritor.my.catalogue.R.string.text_flower_purchese_restriction_shipping_fee_message_01).map { sheet.getString(it) }
        assertTrue(sheetTexts.toString(), sheetTexts.none { it in flowerLines })
        // The basket as the stand-in holds it for this app's session.
        val url = System.getProperty(app.flavor.Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/brand/baskets"
        val basket = detail.okHttpClient.newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        val items = com.google.gson.JsonParser.parseString(basket).asJsonObject.getAsJsonArray("result")[0].asJsonObject.getAsJsonArray("items")
        assertEquals(basket, listOf("E100001-000-00-002" to 1), items.map { it.asJsonObject.run { get("l2Id").asString to get("quantity").asInt } })
    }

    /**
     * The flower product's link opens its screen, whose quantity cell lists the three flower lines; add to cart shows the
     * cart-added sheet with its flower section (the three restriction lines) and its don't-show-again box, which a tap ticks.
     */
    @Test
    fun theFlowerProductShowsItsFlowerLinesAndTheSheetsFlowerSection() {
        val deepLink = openTShirt("E100008-000")
        val lines = listOf(com.dorritor.my.catalogue.R.string.text_flower_not_return_message_01,
            com.dorritor.my.catalogue.R.string.text_app_flower_delivery_area_message_01,
            com.dorritor.my.catalogue.R.string.text_flower_shipping_fee_message_01).map { deepLink.getString(it) }
        val shown = idleUntilShown(deepLink, lines.last())
        assertTrue(shown.toString(), shown.containsAll(lines))
        val addToCart = addToCartButton(deepLink)
        repeat(100) { if (!addToCart.isEnabled) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        addToCart.performClick()
        val sheet = childDialog<CartAddedDialog>(detailOf(deepLink))
        val restrictions = listOf(com.dorritor.my.catalogue.R.string.text_flower_purchese_restriction_not_return_message_01,
            com.dorritor.my.catalogue.R.string.text_app_flower_purchese_restriction_delivery_area_message_01,
            com.dorritor.my.catalogue.R.string.text_flower_purchese_restriction_shipping_fee_message_01).map { sheet.getString(it) }
        var sheetTexts = emptyList<String>()
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            sheetTexts = shownTexts(sheet.requireDialog().window!!.decorView)
            if (sheetTexts.containsAll(restrictions)) break
        }
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(restrictions + listOf("View cart", "Continue shopping")))
        assertTrue(sheet.binding.errorLayout.isShown)
        // The box keeps its (unticked) drawing when the section shows.
        assertTrue(sheet.binding.checkBoxView.background != null && !sheet.binding.checkMarkView.isShown)
        sheet.binding.checkBoxView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(sheet.viewModel.isSelected.get() && sheet.binding.checkMarkView.isShown && sheet.binding.checkBoxView.background != null)
    }

    /** Another colour chip keeps the chosen size and shows the stock of that size in the new colour. */
    @Test
    fun choosingAColourShowsTheStockOfTheSizeInIt() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        val colors = deepLink.findViewById<RecyclerView>(com.dorritor.my.catalogue.R.id.colorRecycler)
        assertEquals(2, colors.adapter?.itemCount)
        colors.getChildAt(1).performClick()
        val shown = idleUntilShown(deepLink, "Lowstock")
        assertTrue(shown.toString(), shown.containsAll(listOf("09 BLACK", "WOMEN L", "Lowstock")))
    }

    /** A tap on the product screen's rating opens the product's review list, which shows the stand-in's reviews of it. */
    @Test
    fun theRatingOpensTheReviewListOfTheProduct() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        cellBinding<app.binding.PriceRatingBinding>(deepLink).badgeLayout.performClick()
        val started = shadowOf(deepLink).nextStartedActivity
        assertEquals(ReviewListActivity::class.java.name, started?.component?.className)
        val reviews = Robolectric.buildActivity(ReviewListActivity::class.java, started).setup().get()
        val shown = idleUntilShown(reviews, "Nice and soft.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann", "Nice and soft.", "Ben", "Fits well.")))
    }

    /** The review list the rating opens gives each review cell the list's width, so the reviews' texts can be read. */
    @Test
    fun theReviewListsCellsTakeTheListsWidth() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        cellBinding<app.binding.PriceRatingBinding>(deepLink).badgeLayout.performClick()
        val reviews = Robolectric.buildActivity(ReviewListActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        idleUntilShown(reviews, "Fits well.")
        val list = reviews.findViewById<RecyclerView>(com.dorritor.my.catalogue.R.id.review_list)
        val cells = (0 until list.childCount).map(list::getChildAt).filter { "Ann" in shownTexts(it) || "Ben" in shownTexts(it) }
        assertEquals(2, cells.size)
        cells.forEach { assertEquals(list.width, it.width) }
    }

    /** The product screen shows the product's first reviews from the stand-in under its rating. */
    @Test
    fun theProductScreenShowsTheFirstReviews() {
        val shown = idleUntilShown(openTShirt(), "Fits well.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Soft", "Ann", "Nice and soft.", "Good", "Ben", "Fits well.")))
    }

    /**
     * The stock-in-stores cell opens the store screen for the SKU chosen on the product screen, with the stand-in's stores;
     * a store's row opens that store's details.
     */
    @Test
    fun stockInStoresShowsTheStoresOfTheChosenSku() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        tapChip(deepLink, "M")
        idleUntilShown(deepLink, "Lowstock")
        cellBinding<app.binding.ViewTextPairBinding>(deepLink).titleText.performClick()
        val started = shadowOf(deepLink).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, started?.component?.className)
        assertEquals("E100001-000-00-003", started.getStringExtra("l2id"))
        val stores = Robolectric.buildActivity(StoreActivity::class.java, started).setup().get()
        val shown = idleUntilShown(stores, "Central Station Store")
        assertTrue(shown.toString(), "Central Station Store" in shown)
        com.dorritor.ja.catalogue.clickShown(stores, "Central Station Store")
        val details = idleUntilShown(stores, "1-1 Central, Tokyo")
        assertTrue(details.toString(), details.containsAll(listOf("Central Station Store", "1-1 Central, Tokyo")))
    }

    /**
     * A member on the store screen of the chosen SKU taps a store's action: the SKU goes into that store's basket on the
     * stand-in, and the store inventory purchase sheet is shown over the stores.
     */
    @Test
    fun aStoresActionPutsTheChosenSkuInThatStoresBasket() {
        // The Japan region, whose site buys in stores (pick-up) and searches the stores by SKU.
        val application = RuntimeEnvironment.getApplication() as com.dorritor.ja.catalogue.App
        application.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        application.onCreate()
        com.dorritor.ja.catalogue.logInTestMember()
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        tapChip(deepLink, "M")
        idleUntilShown(deepLink, "Lowstock")
        cellBinding<app.binding.ViewTextPairBinding>(deepLink).titleText.performClick()
        val stores = Robolectric.buildActivity(StoreActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        idleUntilShown(stores, "Central Station Store")
        val list = stores.storeFragNavController.currentFragment as app.storelist.StoreListFragment
        // The member's account linkage, as the app loads it from the stand-in.
        list.storeListViewModel.membershipUseCase.refreshAccount(true)
        repeat(100) {
            if (list.storeListViewModel.basketState?.hasLinkage == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        var row: View = views(list.requireView(), TextView::class.java).first { it.text == "Central Station Store" }
        while (row.parent !is RecyclerView) row = row.parent as View
        androidx.databinding.DataBindingUtil.getBinding<app.binding.LoadingButtonBinding>(row)!!.primaryButton.performClick()
        repeat(200) {
            if (list.childFragmentManager.fragments.any { it is app.storelist.StoreInventoryPurchaseDialog }) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        // A linked member is not sent to the login.
        assertEquals(null, shadowOf(stores).nextStartedActivity)
        val sheet = list.childFragmentManager.fragments.filterIsInstance<app.storelist.StoreInventoryPurchaseDialog>().single()
        // The sheet's button closes it (and searches the stores again).
        views(sheet.requireDialog().window!!.decorView, Button::class.java).single { it !is android.widget.CompoundButton }.performClick()
        repeat(100) { if (sheet.isAdded) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertFalse(sheet.isAdded)
        val url = System.getProperty(app.flavor.Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/brand/baskets"
        val baskets = detailOf(deepLink).okHttpClient.newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        val store = com.google.gson.JsonParser.parseString(baskets).asJsonObject.getAsJsonArray("result").map { it.asJsonObject }
            .single { !it.get("pickUpStore").isJsonNull }
        assertEquals(baskets, "101010", store.getAsJsonObject("pickUpStore").get("g1ImsStoreId6").asString)
        assertEquals(baskets, listOf("E100001-000-00-003" to 1),
            store.getAsJsonArray("items").map { it.asJsonObject.run { get("l2Id").asString to get("quantity").asInt } })
    }

    /** With the default remote config and the device's location, the store rows show the nearest stores first, each with its name on the row's first line. */
    @Test
    fun theStoreInventoryShowsTheNearestStoresToTheLocation() {
        knowLocation(35.454, 139.631)
        val deepLink = openTShirt()
        val shown = idleUntilShown(deepLink, "Harbour Mall Store")
        assertTrue(shown.toString(), "Store displayed based on GPS information" in shown)
        val rows = cellBinding<app.binding.StoreInventoryBinding2>(deepLink).badge.recyclerView
        assertEquals(listOf("Harbour Mall Store", "Central Station Store", "Riverside Store"),
            (0 until rows.childCount).map { shownTexts(rows.getChildAt(it)).first { text -> text.endsWith(" Store") } })
        assertEquals("Harbour Mall Store", androidx.databinding.DataBindingUtil.getBinding<app.binding.ProgressItemBinding>(rows.getChildAt(0))!!.errorView.text3.text.toString())
    }

    /**
     * Without the location permission, the store inventory's button asks for it in the permission dialog; once the dialog
     * is closed (online), the permission counts as asked and the button no longer opens it.
     */
    @Test
    fun theStoreInventoryAsksForTheLocationPermission() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities
            .newInstance().also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        val button = cellBinding<app.binding.StoreInventoryBinding2>(deepLink).actionButton
        val dialogs = { (deepLink as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<app.permission.PermissionFragment>() }
        button.performClick()
        repeat(100) { if (dialogs().isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        dialogs().single().requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(emptyList<Any>(), dialogs())
    }

    /** With the remote config's number of recommended stores, the product screen's store inventory shows their rows. */
    @Test
    fun theStoreInventoryShowsTheRecommendedStores() = withRecommendedStores {
        val deepLink = openTShirt()
        val shown = idleUntilShown(deepLink, "Central Station Store")
        assertTrue(shown.toString(), shown.containsAll(listOf("Central Station Store", "Store recommendation based on usage history")))
    }

    /**
     * The remote config's store information banner (its values fetched from the stand-in) shows over the product screen
     * when a store row is a store it names; a tap on its image opens the campaign's page.
     */
    @Test
    fun theStoreInformationBannerShowsForAStoreItNamesAndOpensItsCampaign() = withRecommendedStores {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Central Station Store")
        val banner = childDialog<PromotionalInfoBannerDialogFragment>(detailOf(deepLink))
        assertEquals("Spring", banner.requireArguments().getString("campaignName"))
        androidx.databinding.DataBindingUtil.getBinding<app.binding.ImageTitleBinding>(banner.requireView())!!.titleImageView.performClick()
        val page = shadowOf(deepLink).nextStartedActivity
        assertEquals(com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity::class.java.name, page?.component?.className)
        assertEquals("https://www.brand-one.example/my/en/spring", page.getStringExtra("key_request_url"))
    }

    /** A tap on the product screen's image opens the zoomable images of the product over it, on the page tapped. */
    @Test
    fun aTapOnTheImageOpensTheZoomableImages() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        val detail = detailOf(deepLink)
        val pager = checkNotNull(detail.topImagesBinding).imagePager
        androidx.databinding.DataBindingUtil.getBinding<app.binding.ProductImageBinding5>(pager.getChildAt(0))!!.root.performClick()
        val parent = detail.requireParentFragment() as ProductParentFragment
        repeat(100) { if (parent.fragmentHost?.currentFragment() !is ProductImageFragment) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        val zoom = parent.fragmentHost?.currentFragment() as ProductImageFragment
        val zoomPager = androidx.databinding.DataBindingUtil.getBinding<app.binding.ProductImageBindingBase>(zoom.requireView())!!.imagePager
        assertTrue(zoomPager.adapter is ZoomImagePagerAdapter)
        assertEquals(detail.productViewModel.mediaItems, (zoomPager.adapter as ZoomImagePagerAdapter).items)
        assertEquals(0, zoomPager.currentItem)
    }

    /** [block] with the remote config giving a number of recommended stores, whose stock the product screen's store rows show. */
    private fun withRecommendedStores(block: () -> Unit) {
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        val defaults = config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) }
        config.setDefaultsAsync(defaults + ("recommend_store_max_number" to 3))
        repeat(100) { if (config.getLong("recommend_store_max_number") == 0L) Thread.sleep(20) }
        try {
            block()
        } finally {
            config.setDefaultsAsync(defaults)
        }
    }

    /**
     * A member buying in a store from the product screen: a store row's purchase request shows the store inventory purchase
     * sheet, whose button fetches the member's store basket and shows its summary sheet (count and subtotal).
     */
    @Test
    fun aStorePurchaseFromTheProductScreenShowsTheBasketSummary() {
        val application = RuntimeEnvironment.getApplication() as com.dorritor.ja.catalogue.App
        application.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        application.onCreate()
        com.dorritor.ja.catalogue.logInTestMember()
        knowLocation(35.681, 139.767)
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        tapChip(deepLink, "S")
        idleUntilShown(deepLink, "Instock")
        addToCartButton(deepLink).performClick()
        val detail = detailOf(deepLink)
        childDialog<CartAddedDialog>(detail).dismiss()
        // The member's account linkage, as the app loads it from the stand-in.
        detail.productViewModel.membershipUseCase.refreshAccount(true)
        repeat(100) {
            if (detail.productViewModel.authState?.hasLinkage == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        requestStorePurchase(detail, tickDontShowAgain = false)
        val sheet = childDialog<app.alteration.CartAddedCompleteBottomSheet>(detail)
        // A linked member is not sent to the login.
        assertEquals(null, shadowOf(deepLink).nextStartedActivity)
        val texts = shownTexts(sheet.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("Added items") } && texts.any { it.startsWith("JPY") })
    }

    /**
     * A guest buying in a store from the product screen is sent to the login from the purchase sheet's button, and no basket
     * summary shows; once the sheet's box has turned it off, the next request goes to the login at once.
     */
    @Test
    fun aStorePurchaseAsksAGuestToLogIn() {
        knowLocation(35.681, 139.767)
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        val detail = detailOf(deepLink)
        requestStorePurchase(detail, tickDontShowAgain = true)
        val login = com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity::class.java.name
        assertEquals(login, shadowOf(deepLink).nextStartedActivity?.component?.className)
        assertFalse(detail.childFragmentManager.fragments.any { it is app.alteration.CartAddedCompleteBottomSheet })
        // The sheet turned off: the store row's request asks for the login without it.
        tapStoreRequest(detail)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertFalse(detail.childFragmentManager.fragments.any { it is app.storelist.StoreInventoryPurchaseDialog })
        assertEquals(login, shadowOf(deepLink).nextStartedActivity?.component?.className)
    }

    /**
     * A store row's purchase request (its button), then the store inventory purchase sheet it shows: its
     * don't-show-again box if [tickDontShowAgain], and its button, once the sheet has closed.
     */
    private fun requestStorePurchase(detail: ProductDetailFragment, tickDontShowAgain: Boolean) {
        tapStoreRequest(detail)
        val guide = childDialog<app.storelist.StoreInventoryPurchaseDialog>(detail)
        val guideView = guide.requireDialog().window!!.decorView
        if (tickDontShowAgain) views(guideView, android.widget.CheckBox::class.java).single().performClick()
        views(guideView, Button::class.java).single { it !is android.widget.CompoundButton }.performClick()
        repeat(100) { if (guide.isAdded) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertFalse(guide.isAdded)
    }

    /**
     * A member logged in on the web login taps back in stock on an out-of-stock SKU: the registration sheet opens, and its
     * register button puts the SKU in the stand-in's alerts and shows the completion sheet; so does the out-of-stock SKU
     * of a second product opened next.
     */
    @Test
    fun backInStockRegistersTheOutOfStockSku() {
        com.dorritor.ja.catalogue.logInTestMember()
        registerBackInStock(openTShirt(), listOf("E100001-000-00-004"))
        registerBackInStock(openTShirt("E100002-000"), listOf("E100001-000-00-004", "E100002-000-30-003"))
    }

    /** A guest's tap on back in stock shows the login prompt and registers nothing. */
    @Test
    fun backInStockAsksAGuestToLogIn() {
        val deepLink = openTShirt()
        idleUntilShown(deepLink, "Outofstock")
        val detail = detailOf(deepLink)
        cellBinding<app.binding.TwoButtonBinding2>(deepLink).secondaryButton.performClick()
        val prompt = childDialog<app.backinstock.dialog.LoginDialogFragment>(detail).requireDialog().window!!.decorView
        assertFalse(detail.childFragmentManager.fragments.any { it is app.backinstock.dialog.RegisterBackInStockDialogFragment })
        // The prompt says why; its Login button opens the login.
        assertTrue(shownTexts(prompt).containsAll(listOf("BIS login required", "Login", "Cancel")))
        views(prompt, Button::class.java).single { it.text == "Login" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity::class.java.name, shadowOf(deepLink).nextStartedActivity?.component?.className)
    }

    /** On the product screen of [deepLink], registers back in stock for its out-of-stock SKU; the stand-in's alerts are then [registered]. */
    private fun registerBackInStock(deepLink: Activity, registered: List<String>) {
        idleUntilShown(deepLink, "Outofstock")
        val detail = detailOf(deepLink)
        val backInStock = cellBinding<app.binding.TwoButtonBinding2>(deepLink).secondaryButton
        // The button shows once the SKU's stock has come in.
        repeat(50) { if (!backInStock.isShown) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertTrue(backInStock.isShown)
        assertEquals("Notify me when back in stock", backInStock.text.toString())
        // The screen loads the member's account as it shows.
        repeat(100) { if (detail.productViewModel.authState?.hasLinkage != true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        backInStock.performClick()
        val sheet = childDialog<app.backinstock.dialog.RegisterBackInStockDialogFragment>(detail)
        val sheetTexts = shownTexts(sheet.requireDialog().window!!.decorView)
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(listOf("Back-in-stock alert",
            "We will send you a notification when this size is back in stock.", "Register", "Cancel")))
        (androidx.databinding.DataBindingUtil.findBinding<app.binding.ActionSheetBinding>(
            views(sheet.requireDialog().window!!.decorView, Button::class.java).first()))!!.secondaryButton.performClick()
        val done = shownTexts(childDialog<app.backinstock.dialog.RegisterCompletedDialogFragment>(detail).requireDialog().window!!.decorView)
        assertTrue(done.toString(), done.containsAll(listOf("Your back-in-stock alert is registered.",
            "We will let you know as soon as it is back in stock.", "OK")))
        val url = System.getProperty(app.flavor.Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/brand/back-in-stock"
        val alerts = detail.okHttpClient.newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        assertEquals(alerts, registered,
            com.google.gson.JsonParser.parseString(alerts).asJsonObject.getAsJsonArray("result").map { it.asString })
    }

    /**
     * My Size Assist: with the token of body data the fit finder estimated (the stand-in's data, 170 cm and 66 kg), as the
     * size assist's web screen keeps it, and the remote config's switch on, the product screen's size cell shows the size
     * the fit finder recommends.
     */
    @Test
    fun sizeAssistShowsTheSizeRecommendedForTheBodyData() {
        val application = RuntimeEnvironment.getApplication()
        app.preferences.AppPreferences(application.getSharedPreferences("uqapp", 0)).bratavioEstimationToken = "estimation-170-66"
        val shown = idleUntilShown(openTShirt(), "Size recommendation recommend size M")
        assertTrue(shown.toString(), "Size recommendation recommend size M" in shown)
    }

    /**
     * A member opens a product from a category list and taps the heart shown on its images: it shows checked, a second tap
     * takes it off, a third saves it again; the Wishlist then lists and counts the product, and the stand-in holds it; after
     * the product screen was shown again and a search, the Wishlist still lists it.
     */
    @Test
    fun theHeartSavesTheProductToTheWishlist() {
        val home = com.dorritor.ja.catalogue.logInTestMember()
        val tab = { tab: app.config.NavigationTab -> home.window.decorView.findViewWithTag<View>(tab.tag).performClick() }
        tab(app.config.NavigationTab.NAVIGATION)
        idleUntilShown(home, "T-Shirts")
        var category: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text == "T-Shirts" }
        while (!category.isClickable) category = category.parent as View
        category.performClick()
        com.dorritor.ja.catalogue.clickShown(home, "Cotton Crew Neck T-Shirt")
        idleUntilShown(home, "Outofstock")
        val detail = (home.fragNavController().currentFragment as ProductParentFragment).childFragmentManager.fragments
            .filterIsInstance<ProductDetailFragment>().single()
        val heart = detail.topImagesBinding!!.favoriteButton
        for (saved in listOf(true, false, true)) {
            // A finger on the heart.
            val at = IntArray(2).also { heart.getLocationInWindow(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                home.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + heart.width / 2f, at[1] + heart.height / 2f, 0))
            repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            assertEquals(saved, heart.isSelected)
        }
        tab(app.config.NavigationTab.WISHLIST)
        val listed = idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        assertTrue(listed.toString(), "Cotton Crew Neck T-Shirt" in listed)
        // Counted with the member's saved product, once.
        assertTrue(idleUntilShown(home, "Search result num 2").toString(), "Search result num 2" in shownTexts(home.window.decorView))
        val url = System.getProperty(app.flavor.Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/brand/favorites/all"
        // The list's first page sends the change to the stand-in.
        var onServer = ""
        repeat(40) {
            onServer = detail.okHttpClient.newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
            if ("\"E100001-000\"" !in onServer) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        assertTrue(onServer, "\"E100001-000\"" in onServer)
        // The product screen shown again and another search: the Wishlist still lists the product it counts.
        tab(app.config.NavigationTab.NAVIGATION)
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        tab(app.config.NavigationTab.NAVIGATION)
        idleUntilShown(home, "T-Shirts")
        com.dorritor.ja.catalogue.search(home, "jacket", "Ultra Light Down Jacket")
        tab(app.config.NavigationTab.WISHLIST)
        val again = idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        assertTrue(again.toString(), "Cotton Crew Neck T-Shirt" in again && "Search result num 2" in again)
    }

    /** Taps the purchase request button of the store row of Central Station Store, once the row shows it. */
    private fun tapStoreRequest(detail: ProductDetailFragment) {
        idleUntilShown(detail.requireActivity(), "Central Station Store")
        var row: View = views(detail.requireView(), TextView::class.java).first { it.text == "Central Station Store" }
        while (row.parent !is RecyclerView) row = row.parent as View
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.binding.ProgressItemBinding>(row)!!
        val request = (binding.errorView as app.binding.ProductCardBinding4).containerView
        repeat(100) { if (!request.isShown) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertTrue(request.isShown)
        request.performClick()
    }

    /** The child dialog of type [T] of [parent], once it shows. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> childDialog(parent: androidx.fragment.app.Fragment): T {
        for (i in 0 until 200) {
            if (parent.childFragmentManager.fragments.any { it is T }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The binding of the product screen's cell of type [T]. */
    private inline fun <reified T : androidx.databinding.ViewDataBinding> cellBinding(activity: Activity): T {
        val cells = detailOf(activity).cells
        return (0 until cells.childCount).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(cells.getChildAt(it)) as? T }
    }

    private fun openTShirt(product: String = "E100001-000"): Activity {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/products/$product/00"))
            .setPackage(application.packageName)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
    }

    private fun detailOf(activity: Activity): ProductDetailFragment =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductParentFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()

    /** The add-to-cart button of the add-to-cart cell (for an out-of-stock SKU, back in stock's button shows in its place). */
    private fun addToCartButton(activity: Activity): Button = cellBinding<app.binding.TwoButtonBinding2>(activity).primaryButton

    /** Taps the chip whose label is [label], as a finger on it does. */
    private fun tapChip(activity: Activity, label: String) {
        var chip: View = views(activity.window.decorView, TextView::class.java).first { it.isShown && it.text == label }
        while (chip.parent !is RecyclerView) chip = chip.parent as View
        chip.performClick()
    }
}
