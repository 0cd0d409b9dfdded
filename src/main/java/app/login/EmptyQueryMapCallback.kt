/*
 * A redirect listener that does nothing, for redirects that need a listener but no handling.
 */
package app.login

import android.net.Uri
import app.webview2.BaseWebViewModel

class EmptyQueryMapCallback : BaseWebViewModel.OnRedirectListener {
    override fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>) {
        // Query parameters are ignored here
    }
}
