package app.analytics

import android.net.Uri
import androidx.fragment.app.Fragment
import app.binding.isShortCode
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
import app.remoteconfig.RemoteConfigClient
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
import mt.k_2
import payment2.CardDeactivateFragment
import payment2.CardListFragment
import payment2.CardSettingFragment
import java.io.Serializable
import java.util.Locale

class AnalyticsTracker(private val tracker: sa.f_2,
                       private val accountPreferences: SettingsStore,
                       remoteConfig: RemoteConfigClient,
                       private val featureFlagsConfig: SiteConfig) {
    /**
     * This must be assigned before sendEvent meets a short member ID. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crashlyticsListener: ErrorListener

    fun trackFragment(fragment: Fragment) {
        val screenTitle: String = when (fragment) {
            is CheckoutWebFragment -> {
                val url = fragment.arguments?.getString("url")
                when {
                    // A URL containing "/cart" is titled Cart even when it also equals a
                    // configured URL, because this check runs first. A null URL gives false here
                    // rather than failing.
                    url?.contains("/cart") == true -> fragment.getString(R.string.LoginWebFragment_Cart)
                    url == featureFlagsConfig.ordersUrl -> fragment.getString(R.string.LoginWebFragment_OrderHistory)
                    url == featureFlagsConfig.purchaseHistoryUrl -> fragment.getString(R.string.LoginWebFragment_PurchaseHistory)
                    else -> fragment.getScreenTitle()
                }
            }
            is ProductListTabFragment -> if (fragment.hasProductPickupList()) fragment.getString(R.string.ProductListTabFragment_ProductPickUp) else fragment.getScreenTitle()
            is WebViewFragment -> {
                val url = fragment.arguments?.getString("url")
                val version = featureFlagsConfig.country.name
                // The first content type whose path segment appears in the URL
                val pathSegments = url?.let { Uri.parse(it) }?.pathSegments
                // Segments must match whole, not as substrings. The first ContentType in
                // declaration order wins. With no URL, no segments or no match, ct is null and the
                // default title is used.
                val ct = pathSegments?.let { segments ->
                    ContentType.values().firstOrNull { segments.contains(StyleNameResolver.pathSegment(it, version)) }
                }
                when (ct) {
                    ContentType.BOOK -> fragment.getString(R.string.StylingBookDetail)
                    ContentType.HINT -> fragment.getString(R.string.RenleRiaDetail)
                    else -> fragment.getScreenTitle()
                }
            }
            is RankingListFragment -> {
                // Gender must already be lowercase to match, so "Women" or a null gender falls
                // through. Any unknown value is titled as the women's ranking.
                val value = when (fragment.gender) {
                    "WOMEN".lowercase() -> R.string.RankingListFragment_women
                    "MEN".lowercase() -> R.string.RankingListFragment_men
                    "KIDS".lowercase() -> R.string.RankingListFragment_kids
                    "BABY".lowercase() -> R.string.RankingListFragment_baby
                    else -> R.string.RankingListFragment_women
                }
                fragment.getString(value)
            }
            else -> fragment.getScreenTitle()
        }
        // Screens tracked here never carry dimension 13.
        sendScreenView(screenTitle, null)
    }

    fun sendScreenView(screenName: String, dimension13: String?) {
        tracker.C("&cd", screenName)
        // The member ID is sent hashed with SHA-256
        val shaMemberId = k_2.a_2.c(accountPreferences.memberId).h("SHA-256").j()
        val builder = sa.d_2().apply {
            // The environment is fixed to ErrorState, so the value sent is always "production".
            val environment: ViewState = ViewState.ErrorState
            val environmentValue = when (environment) {
                ViewState.ErrorState, ViewState.LoadedState -> "production"
                else -> "staging"
            }
            Logger.FOREST.verbose("***Environment: value is $environmentValue")
            c(4, environmentValue)
            c(6,
                if (accountPreferences.isBlocked) "linkage" else "unlinkage"
            )
            c(1, shaMemberId)
            c(11, accountPreferences.phoneNumber)
            if (dimension13 != null) {
                // Locale.ROOT keeps the uppercasing the same on every device locale. For example,
                // a Turkish locale would otherwise turn "i" into a dotted capital.
                c(13, dimension13.uppercase(Locale.ROOT))
            }
        }
        val params = builder.a()
        Logger.FOREST.verbose("sendScreen : $params : $screenName")
        tracker.h(params)
    }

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
        val builder = sa.b_2().apply {
            b("&ec", category)
            b("&ea", action)
            // The value always goes out as text and defaults to 1. For example, 1L is sent as "1".
            b("&ev", value.toString())
            if (label != null) b("&el", label)
            // The member ID is sent hashed with SHA-256
            val shaMemberId = k_2.a_2.c(accountPreferences.memberId).h("SHA-256").j()
            // A short ID is reported instead of being sent
            if (shaMemberId.isShortCode()) {
                // Only the ID's length goes into the message, never the ID. In this branch
                // dimension 1 is left out of the hit.
                crashlyticsListener.onError("${shaMemberId.length}-digit member ID detected", Exception())
            } else {
                c(1, shaMemberId)
            }
            val environment: ViewState = ViewState.ErrorState
            val environmentValue = when (environment) {
                ViewState.ErrorState, ViewState.LoadedState -> "production"
                else -> "staging"
            }
            Logger.FOREST.verbose("***Environment: value is $environmentValue")
            c(4, environmentValue)
            c(6,
                    if (accountPreferences.isBlocked) "linkage" else "unlinkage"
            )
            c(11, accountPreferences.phoneNumber)
            dimension7?.let { c(7, it) }
            dimension8?.let { c(8, it) }
            dimension9?.let { c(9, it) }
            dimension10?.let { c(10, it) }


            if (webData != null) {
                webData.ecommerce?.purchase?.let {
                    // Products without an ID are dropped, so productId is non-null in this block.
                    it.products?.filter { it.productId != null }?.forEach {
                        val builder = ta.a_2()
                        builder.b("id", it.productId!!)
                        // A missing name or category is sent as an empty string. A missing
                        // quantity or price leaves that field out.
                        builder.b("nm", it.productName ?: "")
                        builder.b("ca", it.category ?: "")
                        it.quantity?.let { builder.b("qt", it.toString()) }
                        // The Float is widened before formatting. For example, 1990f is sent as
                        // "1990.0".
                        it.price?.let { builder.b("pr", it.toDouble().toString()) }
                        this.e.add(builder)
                    }
                    val actionField = it.actionField
                    // Transaction fields are attached only when a transaction ID exists. Revenue,
                    // tax and shipping without an ID are never sent.
                    if (actionField?.transactionId != null) {
                        val transaction = ta.b_2()
                        transaction.a("&ti", actionField.transactionId!!)
                        // These amounts arrive as strings. "1990" is sent as "1990.0", and
                        // non-numeric text throws NumberFormatException.
                        actionField.revenue?.let { transaction.a("&tr", it.toDouble().toString()) }
                        actionField.tax?.let { transaction.a("&tt", it.toDouble().toString()) }
                        actionField.shipping?.let { transaction.a("&ts", it.toDouble().toString()) }
                        actionField.coupon?.let { transaction.a("&tcc", it) }
                        this.b = transaction
                    }
                }
                // Whenever webData is present, dimension 19 is always sent, even if it is empty.
                c(19, webData.paymentMethod ?: "")
            }

            // Same Locale.ROOT uppercasing as in sendScreenView, so dimension 13 matches across
            // both hit types.
            if (dimension13 != null) c(13, dimension13.uppercase(Locale.ROOT))
            if (dimension17 != null) c(17, dimension17)
            if (dimension18 != null) c(18, dimension18)
            if (dimension15 != null) c(15, dimension15)
            if (dimension16 != null) c(16, dimension16)
        }
        val params = builder.a()
        Logger.FOREST.verbose("sendEvent : $params")

        tracker.h(params)
    }

    companion object {
        /**
         * Keys are fully qualified class names. Renaming or moving a listed class drops its
         * mapping, and the raw class name is sent instead.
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

        fun Fragment.getScreenTitle(): String {
            val key = javaClass.name
            // Unmapped fragments fall back to their fully qualified class name. The title
            // therefore never ends up empty.
            return screenTitleIds[key]?.let { getString(it) }
                ?: key
        }
    }

    @Suppress("PropertyName")
    data class AnalyticsWebData(
        @field:kh.b_2("event") val event: String? = null,
        @field:kh.b_2("pageType") private val pageType: String? = null,
        @field:kh.b_2("pageTitle") val pageTitle: String? = null,
        @field:kh.b_2("pageUrlPath") val pageUrlPath: String? = null,
        @field:kh.b_2("ecommerce") val ecommerce: Ecommerce? = null,
        @field:kh.b_2("useId") private val useId: String? = null,
        @field:kh.b_2("billingZipCode") private val billingZipCode: String? = null,
        @field:kh.b_2("paymentMethod") val paymentMethod: String? = null,
        @field:kh.b_2("paymentType") private val paymentType: String? = null,
        @field:kh.b_2("shippingMethod") private val shippingMethod: String? = null,
        @field:kh.b_2("shippingSpeed") private val shippingSpeed: String? = null,
        @field:kh.b_2("shippingZipCode") private val shippingZipCode: String? = null,
        @field:kh.b_2("visitorLoginState") private val visitorLoginState: String? = null,
        @field:kh.b_2("previousPageExists") private val previousPageExists: String? = null,
        @field:kh.b_2("eventAction") private val eventAction: String? = null,
        @field:kh.b_2("eventCategory") private val eventCategory: String? = null,
        @field:kh.b_2("eventLabel") private val eventLabel: String? = null
    ) : Serializable {
        class ActionField {
            /**
             * Values are read from the serialized "id" key, not a field named transactionId.
             */
            @kh.b_2("id") val transactionId: String? = null
            @kh.b_2("revenue") val revenue: String? = null
            /**
             * The key is spelled "disCount", and renaming it here would stop it from being read.
             */
            @kh.b_2("disCount") private val discount: String? = null
            @kh.b_2("revenue_without_discount") private val revenueWithoutDiscount: String? = null
            @kh.b_2("revenue_without_tax") private val revenueWithoutTax: String? = null
            @kh.b_2("shipping") val shipping: String? = null
            @kh.b_2("tax") val tax: String? = null
            @kh.b_2("coupon") val coupon: String? = null
        }

        class Product {
            @kh.b_2("id") val productId: String? = null
            @kh.b_2("name") val productName: String? = null
            @kh.b_2("dimension1") private val dimension1: String? = null
            @kh.b_2("dimension2") private val dimension2: String? = null
            @kh.b_2("dimension3") private val dimension3: String? = null
            @kh.b_2("metric1") private val metric1: String? = null
            @kh.b_2("metric2") private val metric2: String? = null
            @kh.b_2("metric3") private val metric3: String? = null
            @kh.b_2("quantity") val quantity: Int? = null
            @kh.b_2("price") val price: Float? = null
            @kh.b_2("category") val category: String? = null
        }

        class Purchase {
            @kh.b_2("actionField") val actionField: ActionField? = null
            @kh.b_2("products") val products: Array<Product>? = null
        }

        class Ecommerce {
            @kh.b_2("currencyCode") val currencyCode: String? = null
            @kh.b_2("purchase") val purchase: Purchase? = null
        }

        /**
         * This is an exact, case-sensitive comparison. A null eventAction gives false.
         */
        fun isOneClickPayment(): Boolean {
            return eventAction == "1click_uniqlopay"
        }
    }
}
