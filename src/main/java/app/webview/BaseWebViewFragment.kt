package app.webview

/**
 * The name the catalogue web screen extends; everything is in [WebViewFragment].
 */
abstract class BaseWebViewFragment : WebViewFragment()
