package app.webview2

/**
 * Names of the web API methods answered through callbacks.
 */
sealed class WebApiMethod {
    companion object {
        /**
         * Used by ApiCallbackFactory as each callback's method name.
         */
        const val GET_ACCOUNT_ACCESS_TOKEN = "getAccountAccessToken"
        const val GET_USER = "getUser"
    }
}
