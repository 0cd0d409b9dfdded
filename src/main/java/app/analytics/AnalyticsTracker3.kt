/*
 * Reports screen views and events to Firebase Analytics and sets user properties on it. Each
 * report ends in a call on the firebaseAnalytics instance the tracker holds. The companion
 * functions take the tracker as a parameter so they can also be called statically, and many member
 * methods just forward to them. Screen views turn a class name into a path through screenPaths and
 * a page group through screenNames, and are dropped when no path results. Events go out either as
 * the generic "ua_event" bundle of category, action and optional keys, or as Firebase standard
 * events such as add to cart, search and tutorial begin or complete.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import account.AccountSettingFragment
import account.LogoutFragment
import app.catalogue.cells.StoreDetailsFragment
import app.category.search.CategoryFragment
import app.config.SiteConfig
import app.dialog.StoreModeFragment
import app.di3.OnboardingHostFragment
import app.favorite2.FavoriteProductListFragment
import app.fragment.WebViewFragment
import app.fragment2.PlaceholderFragment
import app.home2.HomeFragment
import app.member.MembershipFragment
import app.menu.PushNotificationType
import app.message3.MessageListFragment
import app.payment.bank.BankAgreementFragment
import app.payment.bank.BankInputFormFragment
import app.payment.bank.BankSelectionFragment
import app.payment.card.CardRegistrationFragment
import app.preferences.SettingsStore
import app.product2.ProductDetailFragment
import app.product2.ProductImageFragment
import app.product6.ContentType
import app.productlist2.ProductListTabFragment
import app.productlist2.ProductRecommendationFragment
import app.productlist2.RankingListTabFragment
import app.productlist2.RecentlyViewedFragment
import app.productscan.BarcodeInputFragment
import app.productscan.BarcodeTutorialFragment
import app.productscan.ProductScanFragment
import app.search.ui.KeywordSearchFragment
import app.search2.SearchFragment
import app.settings.NotificationSettingFragment
import app.storelist.StoreListFragment
import app.storeselection.StoreSelectionFragment
import app.renleria.RenleRiaFragment
import app.renleria.StylingBookListFragment
import coupon2.CouponListFragment
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateFragment
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import membership.withdrawal.WithdrawalFragment
import payment2.CardDeactivateFragment
import payment2.CardListFragment
import payment2.CardSettingFragment
import review.ReviewFragment as ProductReviewFragment
import com.google.firebase.analytics.ParametersBuilder
import androidx.core.os.bundleOf
import analytics.ErrorListener

/**
 * Shared state is the three constructor values. firebaseAnalytics receives every event and user
 * property. accountPreferences is read only in setUp. featureFlagsConfig supplies the currency
 * code of the add-to-cart and add-to-wishlist events. The class keeps no other state between
 * calls.
 */
@Suppress("TooManyFunctions")
class AnalyticsTracker3(
    val firebaseAnalytics: FirebaseAnalytics,
    val accountPreferences: SettingsStore,
    val featureFlagsConfig: SiteConfig,
) {
    var crashlyticsListener: ErrorListener? = null

    /** Where the currency of reported prices is read: the site configuration. */
    val currencySource: SiteConfig get() = featureFlagsConfig

    /**
     * Reports a screen view for the activity, as the companion's trackActivityScreen does.
     */
    fun trackActivityScreen(activity: Activity) = trackActivityScreen(this, activity)

    /**
     * Reports a screen view for the fragment. A screen that names itself passes its id as the
     * path and its name as the page group; any other fragment is looked up in the maps.
     */
    fun trackFragmentScreen(fragment: Fragment, screenId: String? = null, screenName: String? = null) {
        // With no screenId the fragment's class is looked up in the tables, and an unmapped class
        // sends nothing. With a screenId, that id goes out exactly as given: no "/app" prefix is
        // added, and an empty id still sends nothing.
        if (screenId == null) {
            trackFragmentScreen(this, fragment)
        } else {
            sendScreenView(
                this,
                screenName = screenId,
                screenClass = fragment.javaClass.name,
                pageGroup = screenName ?: fragment.javaClass.name
            )
        }
    }

    /** A UA event in the store mode's names: page category, action, the page it came from and the store. */
    fun sendUaEvent(pCategory: String, pAct: String, bPage: String?, bUu: Long?) =
        AnalyticsTracker3.sendUaEvent(this, pCategory, pAct, bPage, storeId = bUu)

    /** Reports a screen view for the fragment, looked up in the maps, with the store it shows. */
    fun sendScreenView(fragment: Fragment, storeId: String? = null) =
        trackFragmentScreen(this, fragment, storeId = storeId)

    /** Sends the screen view of [fragment], named by the screen tables below (see trackFragmentScreen). */
    fun trackScreen(fragment: Fragment) = trackFragmentScreen(fragment)

    /** Sends a screen view for a screen that is no fragment of its own (a sheet or dialog). */
    fun trackScreen(screenName: String, screenClass: String?, screenGroup: String?) {
        // The name is passed through unchanged, so the caller supplies any "/app" prefix, and an
        // empty name is dropped by sendScreenView.
        sendScreenView(this, screenName, screenClass, pageGroup = screenGroup)
    }

    /**
     * Both tables are keyed by the fully qualified class name (javaClass.name), so the tables and
     * the lookups must use the same form. A class listed in screenNames but not in screenPaths,
     * such as CategoryFragment or ProductRecommendationFragment, gets an empty path when looked up
     * alone, and so no view is sent for it.
     */
    @Suppress("ComplexMethod")
    companion object {
        // Screen class name to the path reported as screen_name (without the "/app" prefix)
        @JvmField
        val screenPaths = hashMapOf(
            MaintenanceModeFragment::class.java.name to "/maintenance",
            ForceUpdateFragment::class.java.name to "/forceupdate",
            OnboardingActivity::class.java.name to "/onboarding",
            MessageListFragment::class.java.name to "/message",
            RecentlyViewedFragment::class.java.name to "/recently_viewed",
            KeywordSearchFragment::class.java.name to "/search/keywords",
            SearchFragment::class.java.name to "/search/category",
            FavoriteProductListFragment::class.java.name to "/wishlist/products",
            ProductScanFragment::class.java.name to "/productscan",
            BarcodeInputFragment::class.java.name to "/productscan/input_code",
            BarcodeTutorialFragment::class.java.name to "/productscan/manual",
            MembershipFragment::class.java.name to "/membership",
            CouponListFragment::class.java.name to "/membership/coupon",
            AccountSettingFragment::class.java.name to "/membership/edit",
            LogoutFragment::class.java.name to "/membership/logout",
            WithdrawalFragment::class.java.name to "/membership/app_withdrawal",
            WithdrawnActivity::class.java.name to "/membership/app_withdrawal/completed",
            ProductDetailFragment::class.java.name to "/products",
            ProductImageFragment::class.java.name to "/products/image_zoom",
            StoreDetailsFragment::class.java.name to "/store_detail",
            StoreListFragment::class.java.name to "/search_in_other_stores",
            StylingBookListFragment::class.java.name to "/styling_book",
            RenleRiaFragment::class.java.name to "/style_hint",
            CardDeactivateFragment::class.java.name to "/selnolin/setting/withdrawal",
            BankSelectionFragment::class.java.name to "/selnolin/add_payment/select_bank",
            CardListFragment::class.java.name to "/selnolin/payment_list",
            OnboardingHostFragment::class.java.name to "/selnolin/onboarding",
            CardRegistrationFragment::class.java.name to "/selnolin/add_payment/credit",
            CardSettingFragment::class.java.name to "/selnolin/setting",
            BankInputFormFragment::class.java.name to "/selnolin/add_payment/bank",
            BankAgreementFragment::class.java.name to "/selnolin/add_payment/bank_pay_terms_of_use",
            StoreModeFragment::class.java.name to "/productscan/personal_check_out",
            StoreSelectionFragment::class.java.name to "/store_selector",
            NotificationSettingFragment::class.java.name to "/membership/push_notification_setting",
            PlaceholderFragment::class.java.name to "/store",
            WebViewFragment::class.java.name to "/for_you",
            ProductReviewFragment::class.java.name to "/products/review",
        )

        // Screen class name to the reported page_group
        @JvmField
        val screenNames = hashMapOf(
            OnboardingActivity::class.java.name to "uniqlo_app_onboarding",
            MaintenanceModeFragment::class.java.name to "maintenance",
            ForceUpdateFragment::class.java.name to "force_update",
            MessageListFragment::class.java.name to "message",
            ProductRecommendationFragment::class.java.name to "recommendation",
            RecentlyViewedFragment::class.java.name to "recommendation",
            CategoryFragment::class.java.name to "search_category",
            SearchFragment::class.java.name to "search",
            KeywordSearchFragment::class.java.name to "search",
            FavoriteProductListFragment::class.java.name to "wishlist",
            ProductScanFragment::class.java.name to "product_scan",
            BarcodeInputFragment::class.java.name to "product_scan",
            BarcodeTutorialFragment::class.java.name to "product_scan",
            StoreModeFragment::class.java.name to "product_scan",
            MembershipFragment::class.java.name to "membership",
            CouponListFragment::class.java.name to "membership",
            AccountSettingFragment::class.java.name to "membership",
            LogoutFragment::class.java.name to "membership",
            WithdrawalFragment::class.java.name to "membership",
            WithdrawnActivity::class.java.name to "membership",
            NotificationSettingFragment::class.java.name to "membership",
            ProductDetailFragment::class.java.name to "l4",
            ProductImageFragment::class.java.name to "l4",
            RenleRiaFragment::class.java.name to "style_hint",
            StylingBookListFragment::class.java.name to "styling_book",
            StoreDetailsFragment::class.java.name to "find_in_store",
            StoreListFragment::class.java.name to "find_in_store",
            StoreSelectionFragment::class.java.name to "store_selector",
            CardDeactivateFragment::class.java.name to "uniqlo_pay",
            BankSelectionFragment::class.java.name to "uniqlo_pay",
            CardListFragment::class.java.name to "uniqlo_pay",
            CardSettingFragment::class.java.name to "uniqlo_pay",
            OnboardingHostFragment::class.java.name to "uniqlo_pay",
            CardRegistrationFragment::class.java.name to "uniqlo_pay",
            BankInputFormFragment::class.java.name to "uniqlo_pay",
            BankAgreementFragment::class.java.name to "uniqlo_pay",
            PlaceholderFragment::class.java.name to "store_page",
            WebViewFragment::class.java.name to "for_you",
            ProductReviewFragment::class.java.name to "review",
        )

        /**
         * The screen name and page group come from the activity. For example, WithdrawnActivity
         * gives screen_name "/app/membership/app_withdrawal/completed" and page_group
         * "membership". An activity missing from screenPaths gives an empty name, so nothing is
         * logged.
         */
        @JvmStatic
        fun trackActivityScreen(tracker: AnalyticsTracker3, activity: Activity) {
            sendScreenView(
                tracker,
                screenName = if (activity is StylingDetailActivity) {
                    // The path for a styling detail depends on its content type, not its class.
                    // Because this when yields a value, it must cover every ContentType, so a new
                    // type will not compile until it is mapped here and in the page group below.
                    when (activity.contentType) {
                        ContentType.BOOK -> "/app/styling_book/detail"
                        ContentType.HINT -> "/app/style_hint/detail"
                    }
                } else {
                    // The lookup may return null; let maps that to an empty string, which later
                    // suppresses the event.
                    screenPaths[activity.javaClass.name].let { name ->
                        if (name != null) "/app$name" else ""
                    }
                },
                screenClass = activity.javaClass.name,
                contentId = if (activity is StylingDetailActivity) activity.contentId else null,
                pageGroup = if (activity is StylingDetailActivity) {
                    when (activity.contentType) {
                        ContentType.BOOK -> "styling_book"
                        ContentType.HINT -> "style_hint"
                    }
                } else {
                    // An activity missing from screenNames reports its own class name as the page
                    // group, so page_group is never absent for activities.
                    screenNames[activity.javaClass.name] ?: activity.javaClass.name
                }
            )
        }

        /**
         * Works the same way as trackActivityScreen, without the styling special case, and also
         * carries productId and storeId. For example, PlaceholderFragment with storeId "12" sends
         * "/app/store", page group "store_page" and store_id "12".
         */
        @JvmStatic
        fun trackFragmentScreen(
            tracker: AnalyticsTracker3,
            fragment: Fragment,
            productId: String? = null,
            storeId: String? = null
        ) {
            // The path is looked up on the runtime class, so a subclass of a mapped fragment has
            // its own name and is not found.
            val screenPath = screenPaths[fragment.javaClass.name]
            val screenName = if (screenPath != null) "/app$screenPath" else ""

            sendScreenView(
                tracker,
                screenName = screenName,
                screenClass = fragment.javaClass.name,
                productId = productId,
                storeId = storeId,
                pageGroup = screenNames[fragment.javaClass.name] ?: fragment.javaClass.name
            )
        }

        // Nothing is logged when the screen name is empty
        @JvmStatic
        fun sendScreenView(
            tracker: AnalyticsTracker3,
            screenName: String,
            screenClass: String? = null,
            gender: String? = null,
            productId: String? = null,
            contentId: String? = null,
            storeId: String? = null,
            pageGroup: String? = null,
            searchQuery: String? = null
        ) {
            // This check runs before anything is built, so an unmapped screen costs no bundle and
            // no log call.
            if (screenName.isEmpty()) {
                return
            }

            ParametersBuilder().apply {
                param("screen_name", screenName)
                // screen_class is always present: a missing class falls back to the literal
                // "undefined.class".
                param("screen_class", screenClass ?: "undefined.class")
                // The remaining keys are optional and written only when non-null, so the absence
                // of a key means the value was not given; it is never sent as an empty value.
                pageGroup?.let { param("page_group", it) }
                gender?.let { param("gender", it) }
                productId?.let { param("product_id", it) }
                contentId?.let { param("content_id", it) }
                storeId?.let { param("store_id", it) }
                searchQuery?.let { param("search_query", it) }
            }.let { params ->
                tracker.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
            }
        }

        /**
         * Static entry point that only forwards to the member sendAddToCart. quantity defaults to
         * 1 and isStoreInventory to false.
         */
        @JvmStatic
        fun trackAddToCart(
            tracker: AnalyticsTracker3,
            skuL2Id: String,
            productName: String,
            price: Double,
            value: Double,
            quantity: Int = 1,
            uaEventCategory: String? = null,
            isStoreInventory: Boolean = false,
            productId: String,
            l1Id: String
        ) {
            tracker.sendAddToCart(
                skuL2Id = skuL2Id,
                productName = productName,
                price = price,
                value = value,
                quantity = quantity,
                uaEventCategory = uaEventCategory,
                isStoreInventory = isStoreInventory,
                productId = productId,
                l1Id = l1Id
            )
        }

        /**
         * Static entry point that forwards to sendAddToWishlist with gender fixed to null, so no
         * gender key is sent from here.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun trackAddToWishlist(
            tracker: AnalyticsTracker3,
            skuL2Id: String,
            productName: String,
            price: Double?,
            value: Double?,
            uaEventCategory: String?,
            productId: String,
            l1Id: String
        ) {
            tracker.sendAddToWishlist(
                skuL2Id = skuL2Id,
                productName = productName,
                price = price,
                value = value,
                gender = null,
                uaEventCategory = uaEventCategory,
                productId = productId,
                l1Id = l1Id
            )
        }

        // Logs a UA-style event; each optional parameter is only added when it is set
        @JvmStatic
        @Suppress("LongParameterList")
        fun sendUaEvent(
            tracker: AnalyticsTracker3,
            category: String,
            action: String,
            label: String? = null,
            inventoryFilter: Int? = null,
            gender: String? = null,
            productId: String? = null,
            storeId: Long? = null,
            l2Id: String? = null,
            quantity: Int? = null,
            inventoryStatus: Long? = null,
            registrationStatus: Int? = null,
            searchTerm: String? = null,
            pageGroup: String? = null,
            clickRow: String? = null,
            carouselNumber: Int? = null,
            researchTerm: String? = null,
            deliveryIdType: String? = null,
            eventName: String? = null,
            screenName: String? = null
        ) {
            // Category and action are the only keys every UA event carries. The bundle is built
            // first and then extended in place.
            val params = bundleOf(
                "ua_event_category" to category,
                "ua_event_action" to action
            )
            // Each optional value is written with a typed put matching its Kotlin type. storeId
            // and inventoryStatus go in as Long; inventoryFilter, quantity, registrationStatus and
            // carouselNumber go in as Int. Receivers reading the bundle must use the same types.
            label?.let { params.putString("ua_event_label", it) }
            inventoryFilter?.let { params.putInt("inventory_filter", it) }
            gender?.let { params.putString("gender", it) }
            productId?.let { params.putString("product_id", it) }
            storeId?.let { params.putLong("store_id", it) }
            l2Id?.let { params.putString("l2id", it) }
            quantity?.let { params.putInt("quantity", it) }
            inventoryStatus?.let { params.putLong("inventory_status", it) }
            registrationStatus?.let { params.putInt("registration_status", it) }
            searchTerm?.let { params.putString("search_term", it) }
            pageGroup?.let { params.putString("page_group", it) }
            // screen_name here is just an event parameter; no screen view is logged.
            screenName?.let { params.putString("screen_name", it) }
            clickRow?.let { params.putString("click_row", it) }
            carouselNumber?.let { params.putInt("carousel_number", it) }
            researchTerm?.let { params.putString("research_term", it) }
            deliveryIdType?.let { params.putString("delivery_id_type", it) }

            // eventName replaces the Firebase event name, not the category; without it the event
            // is named "ua_event".
            tracker.logEvent(params, eventName ?: "ua_event")
        }
    }

    /**
     * The short member form of sendUaEvent: category, action and label, with the product (itemId
     * is the product id too), L2, search term and event name when given.
     */
    @Suppress("LongParameterList")
    fun sendUaEvent(
        category: String,
        action: String,
        label: String? = null,
        productId: String? = null,
        l2id: String? = null,
        itemId: String? = null,
        query: String? = null,
        eventName: String? = null
    ) = AnalyticsTracker3.sendUaEvent(
        this, category, action, label,
        productId = productId ?: itemId, l2Id = l2id, searchTerm = query, eventName = eventName
    )

    /** A UA event about a store, given by its numeric id. */
    fun trackEvent(category: String, action: String, label: String?, storeId: Long?) =
        AnalyticsTracker3.sendUaEvent(this, category, action, label, storeId = storeId)

    /** A UA event about one product: [productCode] goes out as the product id. */
    fun sendUaEvent(category: String, action: String, label: String?, productCode: String?) =
        AnalyticsTracker3.sendUaEvent(this, category, action, label, productId = productCode)

    /** A store-inventory UA event: [sellerId] is the product code, [value] its inventory status. */
    fun sendUaEvent(category: String, action: String, label: String?, sellerId: String?, value: Long?) =
        AnalyticsTracker3.sendUaEvent(this, category, action, label, productId = sellerId, inventoryStatus = value)

    /** A UA event of the list named eventName (its category) with the inventory filter value in force. */
    fun sendUaEvent(eventName: String, action: String, label: String?, value: Int) =
        AnalyticsTracker3.sendUaEvent(this, eventName, action, label, inventoryFilter = value)

    /** A UA event about a product seen from a parent (L2) and a selection type; each key only when set. */
    fun sendUaEvent(
        category: String,
        action: String,
        label: String? = null,
        parentID: String? = null,
        productID: Long?,
        selectionType: String? = null
    ) = logEvent(bundleOf("ua_event_category" to category, "ua_event_action" to action).apply {
        // The keys here differ from the companion's form: parent_id is used, and product_id is a
        // Long rather than a String, so the same key can carry either type depending on which
        // overload sent it.
        label?.let { putString("ua_event_label", it) }
        parentID?.let { putString("parent_id", it) }
        productID?.let { putLong("product_id", it) }
        selectionType?.let { putString("selection_type", it) }
    }, "ua_event")

    /** The member form of the companion's sendUaEvent, for callers holding this tracker. */

    @Suppress("LongParameterList")
    fun sendUaEvent(
        uaEventCategory: String,
        uaEventAction: String,
        uaEventLabel: String? = null,
        inventoryFilter: Int? = null,
        gender: String? = null,
        productId: String? = null,
        storeId: Long? = null,
        l2Id: String? = null,
        quantity: Int? = null,
        inventoryStatus: Long? = null,
        registrationStatus: Int? = null,
        searchTerm: String? = null,
        pageGroup: String? = null,
        clickRow: String? = null,
        carouselNumber: Int? = null,
        researchTerm: String? = null,
        deliveryIdType: String? = null,
        eventName: String? = null,
        screenName: String? = null
    ) = AnalyticsTracker3.sendUaEvent(
        this, uaEventCategory, uaEventAction, uaEventLabel, inventoryFilter, gender, productId, storeId, l2Id, quantity,
        inventoryStatus, registrationStatus, searchTerm, pageGroup, clickRow, carouselNumber,
        researchTerm, deliveryIdType, eventName, screenName
    )

    /** Reports a screen view of screen, with brand as its page group. */
    fun sendScreenView(screen: String, brand: String? = null) =
        AnalyticsTracker3.sendScreenView(this, screenName = screen, pageGroup = brand)

    /** Reports a screen view of screen from screenClass, with screenContext as its page group. */
    fun sendScreenView(screen: String, screenClass: String?, screenContext: String?) =
        AnalyticsTracker3.sendScreenView(this, screenName = screen, screenClass = screenClass, pageGroup = screenContext)

    /** Called once at start: turns collection on and reports whether the user is logged in. */
    fun setUp() {
        // Collection is switched on before the first user property is set. login_status records
        // the login state at the moment setUp runs; this method does not update it later.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        setUserProperty("login_status", if (accountPreferences.isLoggedIn()) "logged_in" else "logged_out")
    }

    /**
     * A line of a scanned item. productId and productName return l2Id and name unchanged, and
     * equality covers only the four constructor fields.
     */
    data class ScannedItem(
        val l2Id: String,
        val name: String,
        val price: Double,
        val quantity: Int
    ) {
        val productId: String get() = l2Id

        val productName: String get() = name
    }

    enum class CartAction {
        ADD, DELETE_ITEM, DELETE_ALL
    }

    /* iq */
    fun trackIqChatBubbleClick(groupName: String?) {
        // Sent as a ua_event in category "iq" and action "click_iq". It differs from
        // trackIqIconClick only in its label, and the page_group key is added only when groupName
        // is non-null.
        sendUaEvent(
            this,
            category = "iq",
            action = "click_iq",
            label = "iq_chat_bubble",
            pageGroup = groupName
        )
    }

    fun trackIqIconClick(groupName: String?) {
        sendUaEvent(
            this,
            category = "iq",
            action = "click_iq",
            label = "iq_icon",
            pageGroup = groupName
        )
    }

    /**
     * Carries only category and action, with no label or page group.
     */
    fun trackIqDisplay() {
        sendUaEvent(this, category = "iq", action = "display_iq")
    }

    /**
     * The bundle-first logEvent that most event builders here end in. The calls written as
     * logEvent(name = ..., data = ...) resolve to this overload through the named parameters, not
     * to logEvent(name, params).
     */
    fun logEvent(data: Bundle, name: String) {
        firebaseAnalytics.logEvent(name, data)
    }

    /**
     * A UA event of category, action and label; tooltipName and deliveryIdType are added as their
     * own keys when given.
     */
    fun logEvent(category: String, action: String, label: String?, tooltipName: String? = null, deliveryIdType: String? = null) {
        // The bundle is built by hand with the same keys the companion uses, plus tooltip_name,
        // which no other method here writes.
        val params = Bundle()
        params.putString("ua_event_category", category)
        params.putString("ua_event_action", action)
        label?.let { params.putString("ua_event_label", it) }
        tooltipName?.let { params.putString("tooltip_name", it) }
        deliveryIdType?.let { params.putString("delivery_id_type", it) }
        logEvent(params, "ua_event")
    }

    /** The same UA event as logEvent(category, action, label). */
    fun sendEvent(category: String, action: String, label: String?) = logEvent(category, action, label)

    /** A UA event that also names the delivery id type it concerns. */
    fun sendEvent(category: String, action: String, label: String?, deliveryIdType: String?) =
        AnalyticsTracker3.sendUaEvent(this, category, action, label, deliveryIdType = deliveryIdType)

    /** A UA event with the gender it concerns or the screen it was sent from, each only when set. */
    fun sendEvent(eventCategory: String, eventAction: String, eventLabel: String?, gender: String? = null, screenName: String? = null) =
        AnalyticsTracker3.sendUaEvent(this, eventCategory, eventAction, eventLabel, gender = gender, screenName = screenName)

    /** A UA event of the home screen: label names the home section, keywords the search words shown there. */
    fun logHome(label: String, action: String, keywords: String? = null) =
        AnalyticsTracker3.sendUaEvent(this, category = "home", action = action, label = label, searchTerm = keywords)

    /** Logs the Firebase event name with params, which may be null. */
    fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    /** Logs a search of [query] made on [fragment]'s screen as Firebase's search event. */
    fun logSearch(fragment: androidx.fragment.app.Fragment, query: String) {
        // Unlike the screen views, screen_class here is the simple class name, without the
        // package.
        logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SEARCH_TERM, query)
            putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.simpleName)
        })
    }

    /**
     * A UA event for a web page: the label defaults to the page's path, and eventName, when
     * given, names the event.
     */
    fun track(
        category: String,
        action: String,
        label: String? = null,
        webAnalyticsData: app.analytics.AnalyticsTracker.AnalyticsWebData? = null,
        eventName: String? = null
    ) = sendUaEvent(
        uaEventCategory = category, uaEventAction = action, uaEventLabel = label ?: webAnalyticsData?.pagePath,
        eventName = eventName
    )

    fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }

    fun setDefaultEventParameters(parameters: Bundle?) {
        firebaseAnalytics.setDefaultEventParameters(parameters)
    }

    /**
     * A tab named "top", in any letter case, is reported as the home path with page group "l1".
     * Any other tab is reported under its own name with "l2". For example, "Women" gives
     * "/app/Women" with case kept, and a null tabName gives "/app/null".
     */
    fun trackTabScreen(fragment: HomeFragment, tabName: String?) {
        val screenName = if (tabName.equals("top", ignoreCase = true)) {
            "/app/home"
        } else {
            "/app/$tabName"
        }
        val pageGroup = if (tabName.equals("top", ignoreCase = true)) {
            "l1"
        } else {
            "l2"
        }
        sendScreenView(
            this,
            screenName = screenName,
            screenClass = fragment.javaClass.name,
            pageGroup = pageGroup
        )
    }

    /**
     * The screen class is the ProductListTabFragment constant, not the runtime class of fragment.
     * Only the tab name is lowercased: targetKey "sale" with tabName "Men" gives
     * "/app/feature/sale/men".
     */
    fun trackFeatureScreen(fragment: ProductListTabFragment, targetKey: String, tabName: String) {
        sendScreenView(
            this,
            screenName = "/app/feature/$targetKey/${tabName.lowercase()}",
            screenClass = ProductListTabFragment::class.java.name,
            pageGroup = "l3"
        )
    }

    /**
     * gender is inserted as given, so its case shows in the path; "men" gives "/app/ranking/men".
     */
    fun trackRankingScreen(frag: RankingListTabFragment, gender: String) {
        sendScreenView(
            this,
            screenName = "/app/ranking/$gender",
            screenClass = frag.javaClass.name,
            pageGroup = "recommendation"
        )
    }

    /**
     * The path is fixed for every query; the query itself goes only into search_query.
     */
    fun trackSearchResultScreen(fragment: KeywordSearchFragment, query: String) {
        sendScreenView(
            this,
            screenName = "/app/search/result",
            screenClass = fragment.javaClass.name,
            pageGroup = "l3",
            searchQuery = query
        )
    }

    /**
     * Builds one item bundle and nests it under ITEMS inside the event bundle with currency and
     * value. value is passed separately from price, so the caller decides whether it is price
     * times quantity.
     */
    @Suppress("LongParameterList")
    fun sendAddToCart(
        skuL2Id: String,
        productName: String,
        price: Double,
        value: Double,
        quantity: Int,
        uaEventCategory: String?,
        isStoreInventory: Boolean,
        productId: String,
        l1Id: String
    ) {
        val items = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to skuL2Id,
            FirebaseAnalytics.Param.ITEM_NAME to productName,
            FirebaseAnalytics.Param.PRICE to price,
            FirebaseAnalytics.Param.QUANTITY to quantity,
            FirebaseAnalytics.Param.ITEM_CATEGORY3 to productId,
            FirebaseAnalytics.Param.ITEM_CATEGORY4 to l1Id
        )

        // The currency is read from the configuration at each call, so a site change applies to
        // the next event.
        val data = bundleOf(
            FirebaseAnalytics.Param.CURRENCY to featureFlagsConfig.currencyCode,
            FirebaseAnalytics.Param.VALUE to value,
            FirebaseAnalytics.Param.ITEMS to items
        )

        uaEventCategory?.let { data.putString("ua_event_category", it) }
        // The key is present, as Int 1, only for store inventory; an online add leaves it out
        // rather than sending 0.
        if (isStoreInventory) {
            data.putInt("is_store_inventory", 1)
        }

        logEvent(
            name = FirebaseAnalytics.Event.ADD_TO_CART,
            data = data
        )
    }

    @Suppress("LongParameterList")
    /** sendAddToWishlist without a gender, as the product lists send it. */
    fun trackAddToWishlist(
        skuL2Id: String,
        productName: String,
        price: Double?,
        value: Double?,
        uaEventCategory: String?,
        productId: String,
        l1Id: String
    ) = sendAddToWishlist(skuL2Id, productName, price, value, null, uaEventCategory, productId, l1Id)

    /**
     * Same layout as sendAddToCart, but price and value may be null, and the quantity is always 1.
     */
    fun sendAddToWishlist(
        skuL2Id: String,
        productName: String,
        price: Double?,
        value: Double?,
        gender: String?,
        uaEventCategory: String?,
        productId: String,
        l1Id: String
    ) {
        // bundleOf accepts null values, so a null price is stored as a null entry under PRICE; the
        // key is not omitted.
        val items = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to skuL2Id,
            FirebaseAnalytics.Param.ITEM_NAME to productName,
            FirebaseAnalytics.Param.PRICE to price,
            FirebaseAnalytics.Param.QUANTITY to 1,
            FirebaseAnalytics.Param.ITEM_CATEGORY3 to productId,
            FirebaseAnalytics.Param.ITEM_CATEGORY4 to l1Id
        )

        val data = bundleOf(
            FirebaseAnalytics.Param.CURRENCY to featureFlagsConfig.currencyCode,
            FirebaseAnalytics.Param.VALUE to value,
            FirebaseAnalytics.Param.ITEMS to items
        )

        // Gender is uppercased before sending, so "women" goes out as "WOMEN".
        gender?.let { data.putString("gender", it.uppercase()) }
        uaEventCategory?.let { data.putString("ua_event_category", it) }

        logEvent(
            name = FirebaseAnalytics.Event.ADD_TO_WISHLIST,
            data = data
        )
    }

    /**
     * Sends each filter as an Int together with a summary label.
     */
    fun trackSearchFilter(
        contentType: String,
        filterType: String,
        inventoryFilter: Int,
        genderFilter: Int,
        categoryFilter: Int,
        colorFilter: Int,
        sizeFilter: Int,
        priceFilter: Int,
        otherFilter: Int
    ) {
        // The label is 1 whenever the inventory filter is positive. Otherwise it is the bitwise OR
        // of the other filters. For example, color 2 and size 1 give 3, and all zeros give 0. The
        // label stays an Int here, unlike trackSearch, which sends a string.
        logEvent(
            name = "ua_event",
            data = bundleOf(
                "ua_event_category" to "search_filter_setting",
                "ua_event_action" to "set_filter",
                "ua_event_label" to (if (inventoryFilter > 0) 1 else (genderFilter or categoryFilter or colorFilter or sizeFilter or priceFilter or otherFilter)),
                "content_type" to contentType,
                "filter_type" to filterType,
                "inventory_filter" to inventoryFilter,
                "gender_filter" to genderFilter,
                "category_filter" to categoryFilter,
                "color_filter" to colorFilter,
                "size_filter" to sizeFilter,
                "price_filter" to priceFilter,
                "other_filter" to otherFilter
            )
        )
    }

    /**
     * The event name is Firebase's SEARCH, but it still carries the UA category, action and label
     * keys. The label is the Int converted to text, so 5 is sent as "5".
     */
    fun trackSearch(eventLabel: Int, query: String, action: String) {
        logEvent(
            name = FirebaseAnalytics.Event.SEARCH,
            data = bundleOf(
                "search_term" to query,
                "ua_event_category" to "search_by_query",
                "ua_event_action" to action,
                "ua_event_label" to eventLabel.toString()
            )
        )
    }

    /**
     * The content type is fixed to "on_boarding"; only the item id varies between calls.
     */
    fun trackTutorialBegin(itemId: String) {
        logEvent(
            name = FirebaseAnalytics.Event.TUTORIAL_BEGIN,
            data = bundleOf(
                FirebaseAnalytics.Param.CONTENT_TYPE to "on_boarding",
                FirebaseAnalytics.Param.ITEM_ID to itemId
            )
        )
    }

    /**
     * Pairs with trackTutorialBegin, using the same content type so the two events can be matched
     * by item id.
     */
    fun trackTutorialComplete(itemId: String) {
        logEvent(
            name = FirebaseAnalytics.Event.TUTORIAL_COMPLETE,
            data = bundleOf(
                FirebaseAnalytics.Param.CONTENT_TYPE to "on_boarding",
                FirebaseAnalytics.Param.ITEM_ID to itemId
            )
        )
    }

    /**
     * Maps each chat setting to the text stored in the iq_setting_status user property. As a when
     * expression, it must cover every IqChatSetting value.
     */
    fun updateIqChatSetting(value: IqChatSetting) {
        setUserProperty(
            name = "iq_setting_status",
            value = when (value) {
                IqChatSetting.SHOW_ICON_AND_MESSAGE -> "iq_icon_and_chat_bubble"
                IqChatSetting.SHOW_ICON_ONLY -> "iq_icon"
                IqChatSetting.OFF -> "disabled"
            }
        )
    }

    /**
     * Each of the three listed types has its own user property. Any other PushNotificationType
     * falls to else and sets nothing, leaving its previous value in place.
     */
    fun updatePushSetting(menu: PushNotificationType, enabled: Boolean) {
        when (menu) {
            PushNotificationType.MESSAGE -> setUserProperty(
                name = "push_setting_messages",
                value = if (enabled) "enabled" else "disabled"
            )
            PushNotificationType.NEWS -> setUserProperty(
                name = "push_setting_news",
                value = if (enabled) "enabled" else "disabled"
            )
            PushNotificationType.ORDER_STATUS -> setUserProperty(
                name = "push_setting_orders",
                value = if (enabled) "enabled" else "disabled"
            )
            else -> Unit
        }
    }

    /**
     * A null value is skipped, so it never clears a property already set; only non-null values
     * reach Firebase.
     */
    fun setUserProperty(name: String, value: String?) {
        value?.let { firebaseAnalytics.setUserProperty(name, it) }
    }

    /** Records the video autoplay setting the user chose (as updateVideoAutoplaySetting). */
    fun track(value: VideoSetting) = updateVideoAutoplaySetting(value)

    /**
     * Stores the autoplay choice in the video_autoplay_setting user property: "enabled",
     * "enabled_wifionly" or "disabled". The when must cover every VideoSetting value.
     */
    fun updateVideoAutoplaySetting(value: VideoSetting) {
        setUserProperty(
            "video_autoplay_setting",
            when (value) {
                VideoSetting.PLAY_AUTO -> "enabled"
                VideoSetting.PLAY_WIFI -> "enabled_wifionly"
                VideoSetting.PLAY_OFF -> "disabled"
            }
        )
    }
}
