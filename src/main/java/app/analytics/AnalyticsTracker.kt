/*
 * Reports screen views and events to a Google Analytics tracker, attaching the same user
 * dimensions to each hit. trackFragment and trackScreen work out a screen name from the fragment's
 * type, its arguments and the companion's table of class names to string resources, then pass it
 * to sendScreenView. The many sendEvent overloads and named wrappers map their arguments onto the
 * one full sendEvent, which builds the event hit and, when given an AnalyticsWebData parsed from a
 * page's JSON, its ecommerce purchase data. Screen names set with "&cd" stay on the shared
 * tracker, so later hits carry the last one set.
 */
package app.analytics

import android.net.Uri
import androidx.fragment.app.Fragment
import app.binding2.isShortCode
import app.catalogue.cells.StoreDetailsFragment
import app.category.search.CategoryFragment
import app.config.SiteConfig
import app.config.StyleNameResolver
import app.product6.ContentType
import app.favorite2.WishlistFragment
import app.logging.Logger
import app.member.MembershipFragment
import app.message3.MessageHistoryFragment
import app.payment.bank.BankSelectionFragment
import app.payment.card.CardRegistrationFragment
import app.di3.OnboardingHostFragment
import app.di3.SmsAuthenticationFragment
import app.preferences.SettingsStore
import app.product2.ProductDetailFragment
import app.product2.ProductImageFragment
import app.productlist2.ProductListTabFragment
import app.productlist2.ProductRecommendationFragment
import app.productlist2.RankingListFragment
import app.productlist2.RecentlyViewedFragment
import app.productscan.BarcodeInputFragment
import app.productscan.ProductScanFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.search2.SearchFragment
import app.state.ViewState
import app.storelist.StoreListFragment
import app.renleria.RenleRiaFragment
import app.renleria.StylingBookListFragment
import app.webview.CheckoutWebFragment
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import com.dorritor.my.catalogue.R
import coupon2.CouponListFragment
import okio.ByteString.Companion.encodeUtf8
import payment2.CardDeactivateFragment
import payment2.CardListFragment
import payment2.CardSettingFragment
import java.io.Serializable
import java.util.Locale
import analytics.ErrorListener

/**
 * The tracker receives every hit; accountPreferences supplies the member ID, blocked flag and
 * phone number read on each hit; featureFlagsConfig supplies the order and purchase-history URLs
 * and the country used to match web content.
 */
class AnalyticsTracker(private val tracker: com.google.android.gms.analytics.Tracker,
                       private val accountPreferences: SettingsStore,
                       remoteConfig: FirebaseRemoteConfig,
                       private val featureFlagsConfig: SiteConfig) {
    /**
     * Read only when the hashed member ID passes isShortCode, so it must be assigned before such
     * an event is sent; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var crashlyticsListener: ErrorListener

    /**
     * Sends a screen view with no dimension 13; fragments that need a title other than their
     * class's table entry are matched here first.
     */
    fun trackFragment(fragment: Fragment) {
        // Branches are tried top to bottom, so a fragment type is matched by its first branch
        // only; any other fragment falls to getScreenTitle.
        val screenTitle: String = when (fragment) {
            is CheckoutWebFragment -> {
                // A missing arguments bundle or "url" entry gives null, which fails every test
                // below and yields the table title.
                val url = fragment.arguments?.getString("url")
                when {
                    // Tested before the exact URL matches, so a URL containing "/cart" is titled
                    // as the cart even if it also equals ordersUrl; the == true turns a null url
                    // into false.
                    url?.contains("/cart") == true -> fragment.getString(R.string.LoginWebFragment_Cart)
                    url == featureFlagsConfig.ordersUrl -> fragment.getString(R.string.LoginWebFragment_OrderHistory)
                    url == featureFlagsConfig.purchaseHistoryUrl -> fragment.getString(R.string.LoginWebFragment_PurchaseHistory)
                    else -> fragment.getScreenTitle()
                }
            }
            is ProductListTabFragment -> if (fragment.hasProductPickupList()) fragment.getString(R.string.ProductListTabFragment_ProductPickUp) else fragment.getScreenTitle()
            is WebViewFragment -> {
                val url = fragment.arguments?.getString("url")
                // The country's enum name, passed to resolveStyleName with each content type to
                // get the path segment that type uses.
                val version = featureFlagsConfig.country.name
                // The first content type whose path segment appears in the URL
                val pathSegments = url?.let { Uri.parse(it) }?.pathSegments
                // ContentType.values() is walked in declaration order and the first type whose
                // resolved name equals any one whole path segment wins; a null url or no match
                // leaves ct null.
                val ct = pathSegments?.let { segments ->
                    ContentType.values().firstOrNull { segments.contains(StyleNameResolver.resolveStyleName(it, version)) }
                }
                // Only BOOK and HINT have their own titles; any other match or null uses the table
                // title.
                when (ct) {
                    ContentType.BOOK -> fragment.getString(R.string.StylingBookDetail)
                    ContentType.HINT -> fragment.getString(R.string.RenleRiaDetail)
                    else -> fragment.getScreenTitle()
                }
            }
            is RankingListFragment -> {
                // Gender is matched against lowercase literals, e.g. "men" gives the men title,
                // while "MEN" or an unknown value falls to the women title.
                val value = when (fragment.gender) {
                    "WOMEN".lowercase() -> R.string.RankingListFragment_women
                    "MEN".lowercase() -> R.string.RankingListFragment_men
                    "KIDS".lowercase() -> R.string.RankingListFragment_kids
                    "BABY".lowercase() -> R.string.RankingListFragment_baby
                    else -> R.string.RankingListFragment_women
                }
                // getString resolves the chosen resource in the fragment's current locale.
                fragment.getString(value)
            }
            else -> fragment.getScreenTitle()
        }
        // A null dimension13 leaves dimension 13 off the screen-view hit.
        sendScreenView(screenTitle, null)
    }

    /** Reports the fragment's screen view again, as trackFragment does. */
    fun update(fragment: Fragment) = trackFragment(fragment)

    /** A fragment's screen view; a given screen name replaces the title trackFragment works out. */
    fun trackScreen(fragment: Fragment, screenName: String? = null, dimension13: String? = null) {
        // With a screenName the fragment's own title is skipped; without one, dimension13 is
        // dropped because trackFragment always sends null.
        if (screenName == null) trackFragment(fragment) else sendScreenView(screenName, dimension13)
    }

    /* iq: the events use the category and actions of the other iq events */
    fun trackChatNavigate(pageGroup: String) = sendEvent("iq", "click_iq", "iq_chat_bubble", dimension7 = pageGroup)

    /**
     * Same category and label as trackChatNavigate, with the close action, so the two can be
     * compared by page group.
     */
    fun trackChatDismiss(pageGroup: String) = sendEvent("iq", "close_iq", "iq_chat_bubble", dimension7 = pageGroup)

    /**
     * No label or dimensions beyond the common ones; the value defaults to 1.
     */
    fun trackChatButtonShown() = sendEvent("iq", "display_iq")

    /**
     * Sets the screen name on the tracker first, so this and every later hit from the same tracker
     * carry it until it is set again.
     */
    fun sendScreenView(screenName: String, dimension13: String?) {
        tracker.set("&cd", screenName)
        // The member ID is sent hashed with SHA-256
        val shaMemberId = accountPreferences.getAppMemberId().encodeUtf8().sha256().hex()
        val builder = com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().apply {
            val environment: ViewState = ViewState.ErrorState
            val environmentValue = when (environment) {
                // environment is fixed here, so this branch is the one taken.
                ViewState.ErrorState, ViewState.LoadedState -> "production"
                else -> "staging"
            }
            Logger.FOREST.verbose("***Environment: value is $environmentValue")
            // Dimensions 4, 6, 1 and 11 are set on every screen view regardless of arguments.
            setCustomDimension(4, environmentValue)
            // Dimension 6 reports "linkage" when isBlocked is true and "unlinkage" otherwise.
            setCustomDimension(6,
                if (accountPreferences.isBlocked()) "linkage" else "unlinkage"
            )
            setCustomDimension(1, shaMemberId)
            // The phone number is sent as stored, not hashed.
            setCustomDimension(11, accountPreferences.getPhoneNumber())
            if (dimension13 != null) {
                // Locale.ROOT keeps the uppercasing independent of the device locale, so "jp"
                // becomes "JP" everywhere.
                setCustomDimension(13, dimension13.uppercase(Locale.ROOT))
            }
        }
        // build() turns the builder's fields into the parameter map that send() transmits and the
        // log line prints.
        val params = builder.build()
        Logger.FOREST.verbose("sendScreen : $params : $screenName")
        tracker.send(params)
    }

    /**
     * An event named the way the scan screens name it; its content goes out as dimension 7.
     */
    fun sendEvent(eventCategory: String, eventAction: String, eventLabel: String?, eventContent: String?) =
        sendEvent(category = eventCategory, action = eventAction, label = eventLabel, dimension7 = eventContent)

    /**
     * A tap on a styling: [categoryPath] is the product (L2) it was opened from (dimension 7), [modelName]
     * or [renleRiaId] the styling it names (dimension 8).
     */
    fun sendEvent(category: String, action: String, label: String?, categoryPath: String?, modelName: String? = null,
                  renleRiaId: String? = null) =
        sendEvent(category = category, action = action, label = label, dimension7 = categoryPath,
            dimension8 = modelName ?: renleRiaId)

    /** A tap on a style hint: [l2Id] is the product (L2) it was opened from (dimension 7), [styleId] the styling (dimension 8). */
    fun sendEvent(eventCategory: String, eventAction: String, eventLabel: String?, l2Id: String?, styleId: String?) =
        sendEvent(category = eventCategory, action = eventAction, label = eventLabel, dimension7 = l2Id, dimension8 = styleId)

    /** A press on the category search: [categoryName], the category pressed when known, goes out as dimension 7. */
    fun sendCategorySearchPressedUaEvent(category: String, action: String, label: String?, categoryName: String?) =
        sendEvent(category = category, action = action, label = label, dimension7 = categoryName)

    /** A click event: [event] is the label when no [label] is given; [dimension] goes out as dimension 7. */
    fun sendClickEvent(category: String, action: String, label: String? = null, event: String? = null,
                       dimension: String? = null) =
        sendEvent(category = category, action = action, label = label ?: event, dimension7 = dimension)

    /** An event whose one parameter goes out as its label. */
    /** An event sent from the screen [page], with [last] as its value (called with named arguments). */
    fun sendEvent(last: Long, page: String, category: String, action: String, label: String?) {
        // This screen name persists on the tracker after the event, so later hits report page too.
        tracker.set("&cd", page)
        // last becomes the event value, replacing the default of 1.
        sendEvent(category = category, action = action, label = label, value = last)
    }

    /**
     * Named arguments pick the full overload here; eventParam becomes the label and the value
     * stays 1.
     */
    fun sendEvent(category: String, action: String, eventParam: String?) =
        sendEvent(category = category, action = action, label = eventParam)

    /**
     * A wishlist event on the product page: [productName] (the page passes its code) goes out as dimension 7, with
     * no label and the value 0, as the other wishlist events and the page's product events send theirs.
     */
    fun setEventTrack(category: String, action: String, productName: String?) =
        sendEvent(category = category, action = action, value = 0L, dimension7 = productName)

    /**
     * A product-page event: [sellerId] is the product code it concerns (dimension 7), [productId] or
     * [productCode] the styling item it names (dimension 8).
     */
    fun sendEvent(category: String, action: String, label: String?, value: Long = 1L, sellerId: String?,
                  productId: String? = null, productCode: String? = null) =
        sendEvent(category = category, action = action, label = label, value = value, dimension7 = sellerId,
            dimension8 = productId ?: productCode)

    /**
     * The one overload that builds a hit; every other event method ends here. Null dimension
     * arguments are left off the hit, while dimensions 1, 4, 6 and 11 are added from stored state
     * on each call.
     */
    fun sendEvent(category: String,
                  action: String,
                  label: String? = null,
                  value: Long = 1L,
                  dimension7: String? = null,
                  dimension8: String? = null,
                  dimension9: String? = null,
                  dimension10: String? = null,
                  webData: AnalyticsWebData? = null,
                  dimension13: String? = null,
                  dimension17: String? = null,
                  dimension18: String? = null,
                  dimension15: String? = null,
                  dimension16: String? = null
    ) {
        // "&ec", "&ea", "&ev" and "&el" are the Measurement Protocol event category, action, value
        // and label parameters.
        val builder = com.google.android.gms.analytics.HitBuilders.EventBuilder().apply {
            set("&ec", category)
            set("&ea", action)
            set("&ev", value.toString())
            // A null label leaves "&el" unset, so the hit has no label instead of an empty one.
            if (label != null) set("&el", label)
            // The member ID is sent hashed with SHA-256
            val shaMemberId = accountPreferences.getAppMemberId().encodeUtf8().sha256().hex()
            // A short ID is reported instead of being sent
            if (shaMemberId.isShortCode()) {
                // Only the ID's length is reported, with a new Exception giving the call site;
                // dimension 1 is then left off this hit, which is still sent.
                crashlyticsListener.onError("${shaMemberId.length}-digit member ID detected", Exception())
            } else {
                // Sent only when isShortCode is false for the hashed ID.
                setCustomDimension(1, shaMemberId)
            }
            val environment: ViewState = ViewState.ErrorState
            val environmentValue = when (environment) {
                ViewState.ErrorState, ViewState.LoadedState -> "production"
                else -> "staging"
            }
            Logger.FOREST.verbose("***Environment: value is $environmentValue")
            // Dimensions 4, 6 and 11 are set the same way as in sendScreenView.
            setCustomDimension(4, environmentValue)
            setCustomDimension(6,
                    if (accountPreferences.isBlocked()) "linkage" else "unlinkage"
            )
            setCustomDimension(11, accountPreferences.getPhoneNumber())
            // Dimensions 7 to 10 are set only when their arguments are non-null, so empty strings
            // are sent but nulls are not.
            dimension7?.let { setCustomDimension(7, it) }
            dimension8?.let { setCustomDimension(8, it) }
            dimension9?.let { setCustomDimension(9, it) }
            dimension10?.let { setCustomDimension(10, it) }


            // Without webData no ecommerce data and no dimension 19 are added.
            if (webData != null) {
                webData.ecommerce?.purchase?.let {
                    // Products without an id are skipped; a purchase whose products are all
                    // missing ids adds no products but can still add the purchase action.
                    it.products?.filter { it.productId != null }?.forEach {
                        val builder = com.google.android.gms.analytics.ecommerce.Product()
                        builder.setId(it.productId!!)
                        // Absent names and categories go out as empty strings, and absent quantity
                        // or price is left unset.
                        builder.setName(it.productName ?: "")
                        builder.setCategory(it.category ?: "")
                        it.quantity?.let { builder.setQuantity(it) }
                        it.price?.let { builder.setPrice(it.toDouble()) }
                        addProduct(builder)
                    }
                    val actionField = it.actionField
                    // The purchase action is added only when the JSON supplied a transaction id;
                    // revenue, tax, shipping and coupon are each optional.
                    if (actionField?.transactionId != null) {
                        val transaction = com.google.android.gms.analytics.ecommerce.ProductAction(com.google.android.gms.analytics.ecommerce.ProductAction.ACTION_PURCHASE)
                        transaction.setTransactionId(actionField.transactionId!!)
                        actionField.revenue?.let { transaction.setTransactionRevenue(it.toDouble()) }
                        actionField.tax?.let { transaction.setTransactionTax(it.toDouble()) }
                        actionField.shipping?.let { transaction.setTransactionShipping(it.toDouble()) }
                        actionField.coupon?.let { transaction.setTransactionCouponCode(it) }
                        setProductAction(transaction)
                    }
                }
                // Set whenever webData is present, with an empty string when the page gave no
                // payment method.
                setCustomDimension(19, webData.paymentMethod ?: "")
            }

            // Dimension 13 is uppercased as in sendScreenView; dimensions 15 to 18 are sent as
            // given.
            if (dimension13 != null) setCustomDimension(13, dimension13.uppercase(Locale.ROOT))
            if (dimension17 != null) setCustomDimension(17, dimension17)
            if (dimension18 != null) setCustomDimension(18, dimension18)
            if (dimension15 != null) setCustomDimension(15, dimension15)
            if (dimension16 != null) setCustomDimension(16, dimension16)
        }
        // The hit is built only after all optional fields, so an exception above sends nothing.
        val params = builder.build()
        Logger.FOREST.verbose("sendEvent : $params")

        tracker.send(params)
    }

    /**
     * Static entry points let Java callers reach sendEvent without Kotlin named and default
     * arguments.
     */
    companion object {
        /** The same event sent through the given tracker, for callers that hold it as a value. */
        @JvmStatic
        fun sendEvent(tracker: AnalyticsTracker, category: String, action: String, label: String?) =
            tracker.sendEvent(category = category, action = action, label = label)

        /**
         * The full event with every argument in place. Bit n of [defaults] (bit 0 the category)
         * marks an argument left to its default, which the caller passes as null, or as 0 for the
         * value, whose default is 1.
         */
        @JvmStatic
        fun sendEvent(tracker: AnalyticsTracker, category: String, action: String, label: String?, value: Long,
                      dimension7: String?, dimension8: String?, dimension9: String?, dimension10: String?,
                      webData: AnalyticsWebData?, dimension13: String?, dimension17: String?, dimension18: String?,
                      dimension15: String?, dimension16: String?, defaults: Int) =
            tracker.sendEvent(category, action, label, if (defaults and 8 != 0) 1L else value, dimension7, dimension8,
                dimension9, dimension10, webData, dimension13, dimension17, dimension18, dimension15, dimension16)

        /**
         * Keys are fully qualified class names, matched exactly, so a subclass or renamed class
         * finds no entry.
         */
        val screenTitleIds = hashMapOf(
                WishlistFragment::class.java.name to R.string.FavoriteFragment,
                MembershipFragment::class.java.name to R.string.MemberFragment,
                ProductScanFragment::class.java.name to R.string.BarcodeReaderFragment,
                ProductDetailFragment::class.java.name to R.string.ProductFragment,
                ProductSearchFragment::class.java.name to R.string.ProductSearchFragment,
                SearchFragment::class.java.name to R.string.SearchFragment,
                MessageHistoryFragment::class.java.name to R.string.MessageHistoryFragment,
                RecentlyViewedFragment::class.java.name to R.string.RecentlyViewedListFragment,
                OnboardingActivity::class.java.name to R.string.OnboardingActivity,
                StoreListFragment::class.java.name to R.string.StoreListFragment,
                StoreDetailsFragment::class.java.name to R.string.StoreDetailFragment,
                ProductListTabFragment::class.java.name to R.string.ProductListTabFragment,
                StylingBookListFragment::class.java.name to R.string.StylingBookList,
                RenleRiaFragment::class.java.name to R.string.RenleRiaList,
                CouponListFragment::class.java.name to R.string.CouponListFragment,
                BarcodeInputFragment::class.java.name to R.string.BarcodeInputFragment,
                ProductImageFragment::class.java.name to R.string.ProductImageFragment,
                CategoryFragment::class.java.name to R.string.CategoryFragment,
                ProductRecommendationFragment::class.java.name to R.string.RecommendationListFragment,
                MaintenanceModeFragment::class.java.name to R.string.MaintenanceModeFragment,
                OnboardingHostFragment::class.java.name to R.string.PaymentOnboardingFragment,
                SmsAuthenticationFragment::class.java.name to R.string.SMSAuthFragment,
                CardListFragment::class.java.name to R.string.CardListFragment,
                CardRegistrationFragment::class.java.name to R.string.CardRegistrationFragment,
                BankSelectionFragment::class.java.name to R.string.BankSelectionFragment,
                CardSettingFragment::class.java.name to R.string.CardSettingFragment,
                CardDeactivateFragment::class.java.name to R.string.CardDeactivateFragment
        )

        /**
         * Looks up the fragment's runtime class name; an unmapped class yields the class name
         * itself as the title, e.g. a fragment with no entry reports its full package and class
         * name.
         */
        fun Fragment.getScreenTitle(): String {
            val key = javaClass.name
            return screenTitleIds[key]?.let { getString(it) }
                ?: key
        }
    }

    @Suppress("PropertyName")
    data class AnalyticsWebData(
        @field:com.google.gson.annotations.SerializedName("event") val event: String? = null,
        @field:com.google.gson.annotations.SerializedName("pageType") private val pageType: String? = null,
        @field:com.google.gson.annotations.SerializedName("pageTitle") val pageTitle: String? = null,
        @field:com.google.gson.annotations.SerializedName("pageUrlPath") val pageUrlPath: String? = null,
        @field:com.google.gson.annotations.SerializedName("ecommerce") val ecommerce: Ecommerce? = null,
        @field:com.google.gson.annotations.SerializedName("useId") private val useId: String? = null,
        @field:com.google.gson.annotations.SerializedName("billingZipCode") private val billingZipCode: String? = null,
        @field:com.google.gson.annotations.SerializedName("paymentMethod") val paymentMethod: String? = null,
        @field:com.google.gson.annotations.SerializedName("paymentType") private val paymentType: String? = null,
        @field:com.google.gson.annotations.SerializedName("shippingMethod") private val shippingMethod: String? = null,
        @field:com.google.gson.annotations.SerializedName("shippingSpeed") private val shippingSpeed: String? = null,
        @field:com.google.gson.annotations.SerializedName("shippingZipCode") private val shippingZipCode: String? = null,
        @field:com.google.gson.annotations.SerializedName("visitorLoginState") private val visitorLoginState: String? = null,
        @field:com.google.gson.annotations.SerializedName("previousPageExists") private val previousPageExists: String? = null,
        @field:com.google.gson.annotations.SerializedName("eventAction") private val eventAction: String? = null,
        @field:com.google.gson.annotations.SerializedName("eventCategory") private val eventCategory: String? = null,
        @field:com.google.gson.annotations.SerializedName("eventLabel") private val eventLabel: String? = null
    ) : Serializable {
        /** The screen the page reports itself as, e.g. "Cart". */
        @com.google.gson.annotations.SerializedName("screenName") val screenName: String? = null
        /** Whether the order was placed with one-click pay. */
        @com.google.gson.annotations.SerializedName("isOneClickPay") val isOneClickPay: Boolean = false
        /** The path of the page the data came from. */
        val pagePath: String? get() = pageUrlPath

        // The purchase's summary; its "id" key becomes transactionId, the only field that decides
        // whether sendEvent adds a purchase action.
        class ActionField {
            @com.google.gson.annotations.SerializedName("id") val transactionId: String? = null
            @com.google.gson.annotations.SerializedName("revenue") val revenue: String? = null
            @com.google.gson.annotations.SerializedName("disCount") private val discount: String? = null
            @com.google.gson.annotations.SerializedName("revenue_without_discount") private val revenueWithoutDiscount: String? = null
            @com.google.gson.annotations.SerializedName("revenue_without_tax") private val revenueWithoutTax: String? = null
            @com.google.gson.annotations.SerializedName("shipping") val shipping: String? = null
            @com.google.gson.annotations.SerializedName("tax") val tax: String? = null
            @com.google.gson.annotations.SerializedName("coupon") val coupon: String? = null
        }

        // One purchased item; sendEvent uses id, name, category, quantity and price and leaves the
        // other fields unread.
        class Product {
            @com.google.gson.annotations.SerializedName("id") val productId: String? = null
            @com.google.gson.annotations.SerializedName("name") val productName: String? = null
            @com.google.gson.annotations.SerializedName("dimension1") private val dimension1: String? = null
            @com.google.gson.annotations.SerializedName("dimension2") private val dimension2: String? = null
            @com.google.gson.annotations.SerializedName("dimension3") private val dimension3: String? = null
            @com.google.gson.annotations.SerializedName("metric1") private val metric1: String? = null
            @com.google.gson.annotations.SerializedName("metric2") private val metric2: String? = null
            @com.google.gson.annotations.SerializedName("metric3") private val metric3: String? = null
            @com.google.gson.annotations.SerializedName("quantity") val quantity: Int? = null
            /**
             * Read as Float and widened to Double when set on the hit.
             */
            @com.google.gson.annotations.SerializedName("price") val price: Float? = null
            @com.google.gson.annotations.SerializedName("category") val category: String? = null
        }

        // Holds the summary and items that sendEvent turns into a purchase action and product
        // list.
        class Purchase {
            @com.google.gson.annotations.SerializedName("actionField") val actionField: ActionField? = null
            @com.google.gson.annotations.SerializedName("products") val products: Array<Product>? = null
        }

        // Only purchase is read by sendEvent; currencyCode is not placed on the hit.
        class Ecommerce {
            @com.google.gson.annotations.SerializedName("currencyCode") val currencyCode: String? = null
            @com.google.gson.annotations.SerializedName("purchase") val purchase: Purchase? = null
        }

        // True only for that exact, case-sensitive action string; it does not consult the
        // isOneClickPay field.
        fun isOneClickPayment(): Boolean {
            return eventAction == "1click_uniqlopay"
        }
    }
}
