/*
 * Shows a web page in the WebView of the base web screen, using the arguments set by newInstance.
 * Loading is requested from onAttach, before any view exists. The view is then set up for zoom,
 * location prompts and scroll tracking. The scroll position is kept in fields, so a view rebuilt
 * on the same instance can return to it.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.config.StyleNameResolver
import app.di.TrackableScreen
import app.home.HomeViewModel
import app.product6.ContentType
import app.webview.BaseWebViewFragment
import app.webview.GeolocationPermissionListener
import app.webview.LayoutChangeListener
import app.webview2.BaseWebViewModel
import app.webview2.WebViewModel
import com.dorritor.my.catalogue.R
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import product.selection.PermissionType

class WebViewFragment : BaseWebViewFragment(), TrackableScreen {

    companion object Factory {
        /**
         * The optional ids default to an empty string rather than null, and showNavigation
         * defaults to false.
         */
        fun newInstance(
            url: String?,
            title: String?,
            productId: String? = "",
            l1Id: String? = "",
            showNavigation: Boolean = false
        ) = WebViewFragment().apply {
            arguments = Bundle(3).apply {
                putString("url", url)
                putString("title", title)
                putBoolean("showNavigation", showNavigation)
                putString("productId", productId)
                putString("l1Id", l1Id)
            }
        }
    }

    private lateinit var bottomNavigationViewModel: HomeViewModel
    private var webView: WebView? = null
    /**
     * The scroll listener updates these and onViewCreated reads them. They live on the fragment
     * instance, not in saved state, so they survive a view rebuilt from the back stack but start
     * at 0 on a new instance.
     */
    var savedScrollX = 0
    private var savedScrollY = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)

        pendingScroll = -1
        (sharedElementEnterTransition as? Transition)?.addListener(object : TransitionListenerAdapter() {
            // When there is an androidx enter transition, the page waits until the shared-element
            // animation has finished.
            override fun onTransitionEnd(transition: Transition) {
                webViewModel.loadPage(loadUrl)
            }
        }) ?: run {
            // Reached when there is no enter transition or it is not an androidx Transition, so
            // the page loads at once.
            webViewModel.loadPage(loadUrl)
        }
        // Scoped to the activity, so any fragment of this activity that asks with the same factory
        // gets this same instance.
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        webView = fragmentView?.findViewById<WebView>(R.id.web_view)?.apply {
            // Overview mode with a wide viewport fits the page to the screen width. Pinch zoom
            // stays on while the on-screen zoom buttons are hidden.
            settings.run {
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            // The page's location requests ask the user first and are answered when the prompt
            // closes; file choosers stay with the base screen's client.
            val pageClient = webChromeClient
            webChromeClient = object : WebChromeClient() {
                // If there was no earlier client, the answer is false, which tells WebView that no
                // chooser was opened.
                override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams) =
                    pageClient?.onShowFileChooser(view, callback, params) ?: false

                override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                    navigator.showDisplayTypeDialog(PermissionType.LOCATION_STORE_LIST,
                        GeolocationPermissionListener(callback, origin, this@WebViewFragment))
                }
            }
            // Remember the scroll position so it can be restored later
            setOnScrollChangeListener { _, x, y, _, _ ->
                savedScrollX = x
                savedScrollY = y
            }
        }
        return fragmentView
    }

    override fun onStart() {
        super.onStart()
        bottomNavigationViewModel.selectPage(1) // Active Mode
    }

    override fun onStop() {
        super.onStop()
        // Pairs with selectPage(1) in onStart, so the tab selection is cleared whenever this
        // screen stops.
        bottomNavigationViewModel.selectPage(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onGlobalLayoutListener = LayoutChangeListener(this)
        binding.coordinatorLayout.addOnLayoutChangeListener(onGlobalLayoutListener)

        // A position with y at 0 is not restored, even if x changed. Posting waits until layout,
        // so a page left at (0, 800) reopens at (0, 800).
        if (savedScrollY != 0) {
            webView?.post(Runnable {
                webView?.scrollTo(savedScrollX, savedScrollY)
            })
        }
    }

    override fun isTrackable() = false

    /**
     * Returns true only when a whole path segment of loadUrl equals a style name resolved for some
     * ContentType under the current feature-flag version. For a path of /a/b/x, only names equal
     * to a, b or x count. A null loadUrl gives false.
     */
    override fun isReady(): Boolean {
        val version = featureFlagsConfiguration.currentVersion().name
        val pathSegments = loadUrl?.let { Uri.parse(it)?.pathSegments } ?: return false
        return ContentType.values().any { contentType ->
            pathSegments.contains(StyleNameResolver.resolveStyleName(contentType, version))
        }
    }

    override fun getAnalyticsId(): String? = null

    override fun getAnalyticsName(): String? = null

    override fun createWebViewModel(): BaseWebViewModel = ViewModelProvider(
        this, viewModelFactory
    )[WebViewModel::class.java]

}
