package app.webview

import android.webkit.ValueCallback
import app.binding2.isNotNullOrEmpty

/**
 * Stores a string result under key, in webBrowserUseCase and in LOCAL_STORAGE_KEYS. It skips null,
 * empty and the text "null", which is what a WebView returns for a JavaScript null.
 */
internal class ValueCallbackStore(
        private val owner: WebViewFragment,
        private val key: String
) : ValueCallback<String> {
    override fun onReceiveValue(data: String?) {
        if (data.isNotNullOrEmpty() && data != "null") {
            owner.webViewModel.webBrowserUseCase.saveValue(key, data!!)
            WebViewFragment.LOCAL_STORAGE_KEYS[key] = data
        }
    }
}
