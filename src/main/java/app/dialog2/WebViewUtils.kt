package app.dialog2

import android.webkit.WebView

/**
 * Loads a URL in this [WebView] only if the URL is not null or empty.
 *
 * @param url The URL to be loaded. It can be null or empty, in which case nothing happens.
 * @param additionalHeaders Additional headers to be included while loading the URL.
 */
fun WebView.loadUrlIfNotEmpty(
    url: String?,
    additionalHeaders: androidx.databinding.ObservableArrayMap<String, String>?,
) {
    if (url.isNullOrEmpty()) return
    // A null header map is replaced by an empty one, so loadUrl always receives a map.
    loadUrl(url, additionalHeaders ?: mutableMapOf())
}
