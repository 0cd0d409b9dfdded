package app.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.io.File
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.WebToolbarBinding
import app.di.FragmentInjectable
import app.webview2.BaseWebViewModel
import com.dorritor.my.catalogue.R
import org.json.JSONObject
import android.webkit.JavascriptInterface
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.config.AppConfig
import app.config.CountrySiteConfig
import app.analytics.AnalyticsTracker
import app.config.NetworkStateObserver
import app.data.mapping.ApiErrorMapper
import app.environment.Environment
import app.login2.SessionController
import app.preferences.SettingsStore
import navigation.Navigator
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the web screens: inflates the web layout, loads [loadUrl] (the "url" argument) in its
 * WebView, and serves the page's file chooser and local storage.
 */
abstract class WebViewFragment : Fragment(), FragmentInjectable {

    companion object {
        /**
         * Local storage values read from pages, written back into the pages of this screen's site.
         */
        @JvmField
        val LOCAL_STORAGE_KEYS: MutableMap<String, String> = LinkedHashMap()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var webViewModel: BaseWebViewModel
    lateinit var binding: WebToolbarBinding
    var loadUrl: String? = null
    // A scroll offset to restore once the page has loaded; negative means none.
    var pendingScroll = -1
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    // The page's file input: a picture from the gallery, a picker or, with the camera permission, the camera; the
    // camera's answer is its file's path.
    private val filePicker = registerForActivityResult(ImagePickerContract {
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }) { picked ->
        fileChooserCallback?.onReceiveValue(picked?.let { arrayOf(Uri.parse(it).takeIf { uri -> uri.scheme != null } ?: Uri.fromFile(File(it))) })
        fileChooserCallback = null
    }

    abstract fun createWebViewModel(): BaseWebViewModel

    /** The page this screen opens (the "url" argument). */
    val url: String? get() = loadUrl

    /** Streams bound to this screen; cleared when it is destroyed. */
    val disposables = CompositeDisposable()

    /** The url of each page that finished loading. */
    val pageFinishedEvents: PublishSubject<String> = PublishSubject.create()

    lateinit var appsFlyerManager: AnalyticsTracker2
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /** The injected trackers, under the names the web screens use. */
    val eventTracker: AnalyticsTracker2 get() = appsFlyerManager
    val analytics: AnalyticsTracker3 get() = firebaseAnalyticsManager

    lateinit var analyticsManager: AnalyticsTracker
    lateinit var navigator: Navigator
    lateinit var endpoint: Environment
    lateinit var apiParameter: ApiErrorMapper
    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var paymentHelper: SessionController
    lateinit var accountPreferences: SettingsStore

    /** Set once a login finished on this screen. */
    var loginCompleted = false

    /** The site this app serves. */
    val appConfig: CountrySiteConfig get() = AppConfig

    /** The site configuration the web screens use for their feature checks; injected. */
    lateinit var featureFlagsConfiguration: app.config.SiteConfig

    /** Injected; the helper the page's script callbacks are answered with. */
    lateinit var jsCallbackBroker: app.config.WebViewCallbackHelper
    /** Injected; the app's user agent. */
    lateinit var userAgentProvider: app.data.mapping.UserAgent
    /** Injected; the JSON codec of the web screens. */
    lateinit var jsonHelper: com.google.gson.Gson
    /** Injected; the store search data. */
    lateinit var searchDataManager: app.data.search.StoreSearchApi<app.productlist.ProductListBusinessModel, app.search.model.SearchStoreBusinessModel, app.search.model.SearchRecommendedStoresBusinessModel, app.stock.StoreListBusinessModel>

    /** The object the page's scripts call, under the name "Android"; null adds none. */
    open fun createJavascriptInterface(): WebJsInterface? = null

    /**
     * What every page's script may call. Calls arrive on a WebView thread, not the main thread.
     */
    open inner class WebJsInterface {
        /** The page is about to open a url ({"url": ...}). */
        @JavascriptInterface
        open fun willOpen(json: String) {
            timber.log.Timber.d("WebView::willOpen : $json")
        }
    }

    /** The payload of willOpen. */
    class WillOpenData(@field:SerializedName("url") val url: String? = null)

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadUrl = arguments?.getString("url")
        webViewModel = createWebViewModel()
        arguments?.getString("title")?.let { webViewModel.updateTitle(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(webViewModel)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                webViewModel.loadingState.set(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                webViewModel.currentUrl = url
                url?.let { pageFinishedEvents.onNext(it) }
                webViewModel.loadingState.set(false)
                val pageUri = url?.let { Uri.parse(it) }
                val appUri = loadUrl?.let { Uri.parse(it) }
                if (pageUri?.authority != null && appUri != null &&
                    pageUri.scheme == appUri.scheme && pageUri.authority == appUri.authority
                ) {
                    LOCAL_STORAGE_KEYS.forEach { (key, value) ->
                        view.evaluateJavascript(
                            "localStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value)})",
                            null
                        )
                    }
                }
                if (pendingScroll > 0) {
                    view.scrollTo(0, pendingScroll)
                    pendingScroll = -1
                }
            }

            /**
             * A page going to a uri the view model listens for (same scheme, host and path) is not loaded: the
             * listener gets the uri and its query instead. A link of another app or a bank the remote config names
             * leaves the app. The request form of this call comes here too.
             */
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                val listener = webViewModel.redirectListeners.entries.firstOrNull { (key, _) ->
                    key.scheme == uri.scheme && key.authority == uri.authority && key.path == uri.path
                }?.value
                if (listener == null) {
                    val links = webViewModel.imageListState.appLinks + webViewModel.imageListState.bankLinks
                    if (links.none { url.contains(it) }) return false
                    startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, uri))
                    return true
                }
                val queryMap = LinkedHashMap<String, String>()
                uri.queryParameterNames.forEach { queryMap[it] = uri.getQueryParameter(it).orEmpty() }
                listener.onRedirect(uri, queryMap)
                return true
            }
        }
        createJavascriptInterface()?.let { binding.webView.addJavascriptInterface(it, "Android") }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A chooser still open is answered with nothing before the new one takes over.
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                launchFilePicker()
                return true
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (webViewModel.currentUrl ?: loadUrl)?.let { binding.webView.loadUrl(it) }
    }

    fun launchFilePicker() {
        filePicker.launch(Unit)
    }

    fun isInternetReachable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
