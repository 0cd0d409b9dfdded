/*
 * Hosts a checkout and login web page, deciding from its launch arguments whether to open the
 * target url, start login, or start registration. onAttach reads those arguments, subscribes to
 * the view model's error, close, login-success, login-required and reload streams, and then picks
 * the first action. Every subscription goes into disposables and hands its work to the main
 * thread. The page calls back through CheckoutJsInterface, whose analytics handler sets the title
 * and records purchases. createWebViewModel must run before onAttach's body, because every later
 * step reads the view models it sets.
 */
package app.webview

import account.settings.AccountSettingsViewModel
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.my.catalogue.R
import app.config.SharedHolder
import app.config.CountryCode
import app.catalogue.Failure
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.login.LoginViewModel
import app.home.HomeViewModel as BottomNavigationViewModel
import app.product2.ProductDetailFragment
import app.region.regionPreferences
import app.di.TrackableScreen
import util.currentCountry
import util.fragNavController
import app.binding2.isNotNullOrEmpty
import app.binding2.requireHostActivity
import app.webview2.BaseWebViewModel
import java.util.concurrent.TimeUnit

class CheckoutWebFragment : WebViewFragment(), TrackableScreen {

    companion object {

        /**
         * Stores each flag in the arguments bundle under its own key, which is later read by
         * onAttach, openTargetUrl and the login-required handler. Null nullable flags are stored
         * as false. newAccountRegistered always starts false; only the registration redirect
         * listener sets it to true.
         */
        fun newInstance(
            url: String?,
            title: String?,
            showNavigation: Boolean,
            checkLogin: Boolean,
            isAuthOptional: Boolean?,
            forMiriFen: Boolean,
            fromDeepLink: Boolean?,
            loadUrlWithoutLogin: Boolean?
        ): CheckoutWebFragment {
            val fragment = CheckoutWebFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("title", title)
            args.putBoolean("showNavigation", showNavigation)
            args.putBoolean("checkLogin", checkLogin)
            args.putBoolean("isAuthOptional", isAuthOptional ?: false)
            args.putBoolean("newAccountRegistered", false)
            args.putBoolean("forMiriFen", forMiriFen)
            args.putBoolean("fromDeepLink", fromDeepLink ?: false)
            args.putBoolean("loadUrlWithoutLogin", loadUrlWithoutLogin ?: false)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(url: String?, title: String?): CheckoutWebFragment {
            // All six flags are false, so login is not checked and up navigation finishes the host
            // activity.
            return newInstance(url, title, false, false, false, false, false, false)
        }
    }

    /**
     * The factory the Navigator and the login activities build this screen with.
     */
    object WebFragmentFactory {
        fun newInstance(
            url: String?,
            title: String?,
            showNavigation: Boolean,
            checkLogin: Boolean,
            isAuthOptional: Boolean?,
            forMiriFen: Boolean,
            fromDeepLink: Boolean?,
            loadUrlWithoutLogin: Boolean?
        ): CheckoutWebFragment = Companion.newInstance(url, title, showNavigation, checkLogin, isAuthOptional, forMiriFen, fromDeepLink, loadUrlWithoutLogin)

        /** Every flag false, as [Companion.newInstance] with the url and title only. */
        fun newInstanceDefault(url: String?, title: String?): CheckoutWebFragment = Companion.newInstance(url, title)
    }

    lateinit var viewModel: LoginViewModel
    lateinit var accountSettingViewModel: AccountSettingsViewModel
    lateinit var bottomNavigationViewModel: BottomNavigationViewModel
    lateinit var reviewManager: ReviewManager
    var reviewInfo: ReviewInfo? = null
    var checkLogin = false
    var useDefaultUpNavigation = false
    var loadUrlWithoutLogin = false

    /**
     * Tracks the purchase once now, and again each time pageFinishedEvents emits after this call.
     * The page-finished subscription lives in disposables, so it lasts as long as they do.
     */
    private fun trackPurchase(data: AnalyticsTracker.AnalyticsWebData) {
        pageFinishedEvents.hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { eventTracker.trackPurchase(data) })
            .addTo(disposables)
        analytics.track("Ecommerce", "Purchase", webAnalyticsData = data)
        eventTracker.trackPurchase(data)
    }

    override fun createJavascriptInterface(): WebJsInterface {
        return CheckoutJsInterface()
    }

    /**
     * checkLogin is read before the subscriptions below, because the login-success handler
     * branches on it. useDefaultUpNavigation copies it, so screens opened with checkLogin use the
     * superclass's up handling.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        checkLogin = arguments?.getBoolean("checkLogin", false) ?: false
        loadUrlWithoutLogin = arguments?.getBoolean("loadUrlWithoutLogin", false) ?: false
        useDefaultUpNavigation = checkLogin
        CookieManager.getInstance().setAcceptCookie(true)
        // Events are bound and the starting user id is recorded before any subscription or url
        // load below can act on them.
        viewModel.bindEvents()
        viewModel.initialUserId = viewModel.userPreferences.getUserId()
        arguments?.let {
            val fromDeepLink = it.getBoolean("fromDeepLink", false)
            viewModel.useCase.setFromDeepLink(fromDeepLink)
        }
        lifecycle.addObserver(viewModel)

        viewModel.observeErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only an expired token is handled here; every other failure type is ignored. With
                // loadUrlWithoutLogin set, the url is reloaded instead of starting login.
                if (it.errorType == Failure.FailureType.EC_TOKEN_EXPIRED) {
                    if (loadUrlWithoutLogin) {
                        viewModel.reloadUrl(url)
                    } else {
                        startLogin(false)
                    }
                }
            }
            .addTo(disposables)

        // The pop waits 3000 ms after each close event, and the checkout state is cleared before
        // the fragment leaves the stack.
        viewModel.closeEvent.delay(3000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.useCase.clearCheckoutState()
                fragNavController()?.popFragment()
            }
            .addTo(disposables)

        viewModel.loginRepository.observeLoginSuccess()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Marks login complete and sets RESULT_OK on the host before either branch runs,
                // so both branches return that result.
                loginCompleted = true
                requireActivity().setResult(Activity.RESULT_OK)
                if (checkLogin) {
                    // The subscription is made before the forced refresh below, so an account
                    // update emitted by that refresh reaches openTargetUrl.
                    viewModel.accountUpdated
                        .subscribeBy(onNext = { openTargetUrl() })
                        .addTo(disposables)
                    accountSettingViewModel.refreshAccount(forceRefresh = true)
                    val root = binding.root
                    val text = getString(R.string.text_login_complete)
                    val snackbar = Snackbar.make(root, text, Snackbar.LENGTH_SHORT)
                    snackbar.view.findViewById<TextView>(com.dorritor.my.catalogue.R.id.snackbar_action).isAllCaps = false
                    snackbar.show()
                } else {
                    // A size page under a product detail screen is reloaded in place. For example,
                    // the path /x/products/ABC/01/size matches. The path /products/ABC/1/size does
                    // not: the step needs exactly two digits, and ".+" needs at least one
                    // character before /products.
                    if (fragNavController()?.currentFragment is ProductDetailFragment) {
                        // The size page of a product is reloaded in place instead of closing the login screen
                        val isSizePage = url.isNotNullOrEmpty() &&
                            Uri.parse(url).path?.let { Regex(".+/products/.+/[0-9]{2}/size").matches(it) } == true
                        if (isSizePage) {
                            accountSettingViewModel.refreshAccount()
                            url?.let {
                                // History is cleared first, so going back does not return to the
                                // login pages.
                                binding.webView.clearHistory()
                                binding.webView.loadUrl(it)
                            }
                            return@subscribe
                        }
                    }
                    // When not on a size page, the close action depends on the host activity.
                    // HomeActivity pops this fragment, both login activities finish, and
                    // NewWebLoginActivity alone forces the account refresh. Any other host
                    // finishes without refreshing.
                    if (activity is HomeActivity) {
                        accountSettingViewModel.refreshAccount()
                        fragNavController()?.popFragment()
                    } else if (activity is AccountRegistrationActivity) {
                        accountSettingViewModel.refreshAccount()
                        requireActivity().finish()
                    } else if (activity is NewWebLoginActivity) {
                        accountSettingViewModel.refreshAccount(forceRefresh = true)
                        requireActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
            .addTo(disposables)

        // Each login-required event takes effect 5 seconds later. If registration has just
        // completed, the user first sees a snackbar, and login then starts as a normal login
        // rather than as registration.
        viewModel.loginRequiredEvent.hide().delay(5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (arguments?.getBoolean("newAccountRegistered", false) ?: false) {
                    val text = getString(R.string.text_new_account_registration_complete)
                    Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).show()
                }
                eventTracker.trackLoginStart()
                startLogin(false)
            }
            .addTo(disposables)

        viewModel.reloadEvent
            .subscribe { openTargetUrl() }
            .addTo(disposables)

        // There are three start paths: with no url, login starts at once; with a registration url,
        // registration starts; otherwise the target url opens.
        if (url.isNullOrEmpty()) {
            startLogin(false)
        } else {
            // Matches an https address whose path reaches account/registry through word
            // characters, dots, slashes and hyphens only. A "?" or "=" before that segment stops
            // the match.
            val regex = Regex("^(?:https://)[\\w./-]+(?:account/registry)")
            if (regex.containsMatchIn(url!!)) {
                startLogin(true)
                // The registration page ends on its complete page: the new member is then asked to log in.
                viewModel.addRedirectListener(viewModel.useCase.getRegistrationCompleteUri(), object : BaseWebViewModel.OnRedirectListener {
                    override fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>) {
                        // Writes to the same arguments bundle that the login-required handler
                        // reads after its 5-second delay, so that handler sees the flag.
                        arguments?.putBoolean("newAccountRegistered", true)
                        viewModel.loginRequiredSubject.onNext(SharedHolder)
                    }
                })
            } else {
                openTargetUrl()
            }
        }

        // Takes the activity-scoped instance, so it is shared with other fragments of the same
        // activity. onPause and onResume need it set by then.
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(BottomNavigationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = ReviewManagerFactory.create(requireContext())
        reviewManager = manager
        // reviewInfo stays null until this request completes successfully, and stays null if it
        // fails.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            // The settings are only applied if the superclass's view holds R.id.webView. They fit
            // the page to the screen and allow pinch zoom with no on-screen buttons.
            val webView = view.findViewById<WebView>(R.id.webView)
            if (webView != null) {
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.setSupportZoom(true)
                webView.settings.builtInZoomControls = true
                webView.settings.displayZoomControls = false
            }
        }
        return view
    }

    /**
     * Passes appConfig.bffVersion with the registration choice. isRegistration is true only for
     * the registration url path in onAttach.
     */
    fun startLogin(isRegistration: Boolean) {
        viewModel.requestLogin(isRegistration, appConfig.bffVersion)
    }

    /**
     * Reads the flags fresh from the arguments each time, so both the reload event and the
     * account-update handler open the url with the launch flags.
     */
    fun openTargetUrl() {
        val forMiriFen = arguments?.getBoolean("forMiriFen")
        val isAuthOptional = arguments?.getBoolean("isAuthOptional", false) ?: false
        viewModel.openUrl(url, forMiriFen ?: false, isAuthOptional)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled here, and it always returns true. Under
        // DeepLinkActivity it acts as back; otherwise it follows useDefaultUpNavigation.
        return if (item.itemId == android.R.id.home) {
            if (requireActivity() is DeepLinkActivity) {
                requireActivity().onBackPressed()
                return true
            }
            if (useDefaultUpNavigation) {
                super.onOptionsItemSelected(item)
            } else {
                requireHostActivity().finish()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The mode is -1 while paused and 1 while resumed, so it tracks whether this screen is in
        // the foreground.
        bottomNavigationViewModel.setNavigationMode(-1)
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.setNavigationMode(1)
        // The deep-link flag is cleared before the pop, so a screen reached from a deep link
        // outside DeepLinkActivity pops only once.
        if (viewModel.useCase.isFromDeepLink() && activity !is DeepLinkActivity) {
            viewModel.useCase.setFromDeepLink(false)
            fragNavController()?.popFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass has set up the view, so the initial state is fetched with the
        // web view present.
        viewModel.fetchInitialState()
    }

    /**
     * This screen reports itself as not trackable and gives no analytics id or name.
     */
    override fun isTrackable(): Boolean = false

    override fun isReady(): Boolean = true

    override fun getAnalyticsId(): String? = null

    override fun getAnalyticsName(): String? = null

    /**
     * This is the only place that assigns viewModel and accountSettingViewModel. Both are
     * fragment-scoped, and the same LoginViewModel is returned as this screen's web view model.
     */
    override fun createWebViewModel(): BaseWebViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        accountSettingViewModel = ViewModelProvider(this, viewModelFactory).get(AccountSettingsViewModel::class.java)
        return viewModel
    }

    /**
     * Its methods are called from the page's JavaScript on the WebView's own background thread,
     * not on the main thread.
     */
    inner class CheckoutJsInterface : WebJsInterface() {

        @JavascriptInterface
        fun closeWebView() {
            timber.log.Timber.d("storeMode closeWebView")
            fragNavController()?.popFragment()
        }

        @JavascriptInterface
        fun deleteScannedProducts() {
            timber.log.Timber.d("storeMode deleteScannedProducts")
            viewModel.deleteScannedProducts()
        }

        /**
         * An event-less payload is reported to Crashlytics, and the method returns before any
         * tracking. Any parse or tracking exception is also reported rather than thrown back into
         * the page.
         */
        @JavascriptInterface
        fun receiveAnalyticsData(json: String) {
            timber.log.Timber.d("WebView::receiveAnalyticsData : $json")
            try {
                val data = com.google.gson.Gson().fromJson(json, AnalyticsTracker.AnalyticsWebData::class.java)
                if (data.event == null) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(Exception(data.toString()))
                    return
                }
                // Only these two screen names change the title; other screens keep the current
                // one.
                if (data.screenName == "Delivery option") {
                    webViewModel.updateTitle(getString(R.string.text_checkout_title))
                } else if (data.screenName == "Cart") {
                    webViewModel.updateTitle(getString(R.string.text_cart))
                }
                // Outside JP, a "purchase" event is tracked through trackPurchase. In JP, only the
                // page-path checks below can track it.
                when (regionPreferences.currentCountry()) {
                    CountryCode.JP -> {}
                    else -> if (data.event == "purchase") trackPurchase(data)
                }
                val pagePath = data.pagePath
                if (pagePath != null) {
                    // The store path is tested first, since "store-checkout/complete" also
                    // contains "checkout/complete". Checking in the other order would send store
                    // purchases through trackPurchase instead of the store event. Both tests are
                    // case-sensitive.
                    if (pagePath.contains("store-checkout/complete", false)) {
                        eventTracker.trackPurchase(data)
                        analytics.logEvent("StoreCheckoutCompletion", null)
                        analytics.track(
                            "Ecommerce",
                            "Purchase",
                            webAnalyticsData = data,
                            eventName = "purchase-store_inventory"
                        )
                    } else if (pagePath.contains("checkout/complete", false)) {
                        trackPurchase(data)
                    }
                }
                // Tracked on its own, separately from the purchase checks above.
                if (data.isOneClickPay) {
                    analytics.track("Cart", "1click_uniqlopay")
                }
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JavascriptInterface
        override fun willOpen(json: String) {
            // The superclass handling runs first and is not skipped if parsing below fails. A null
            // url throws at the "!!" and is reported by the catch, so only a url containing
            // /member/email/complete refreshes the account.
            super.willOpen(json)
            try {
                val url = com.google.gson.Gson().fromJson(json, WillOpenData::class.java).url
                val isEmailComplete = url?.let { it.contains("/member/email/complete", false) }
                if (isEmailComplete!!) {
                    accountSettingViewModel.refreshAccount()
                }
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
