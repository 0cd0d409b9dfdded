package app.webview

import android.util.Base64

/**
 * Takes a token pair, using first as token and second as sessionId. It builds JSON from these, the
 * SKU and the client, brand, country, language and measurement settings. It then Base64-encodes
 * that JSON and calls initializeWidget with the result in the owner's web view.
 */
internal class InitializeWidgetAction(
        private val owner: WebViewFragment,
        private val garmentSku: String
) : Function1<Pair<String, String?>, Unit> {
    override fun invoke(webToken: Pair<String, String?>) {
        val json = mapOf(
                "userAgent" to "android",
                "clientKey" to owner.featureFlagsConfiguration.clientKey(),
                "brandId" to owner.featureFlagsConfiguration.brandId(),
                "garmentSku" to garmentSku,
                "sessionId" to webToken.second,
                "countryCode" to owner.apiParameter.countryCode(),
                "languageCode" to owner.apiParameter.locale,
                "measurementSystem" to owner.featureFlagsConfiguration.measurementSystem(),
                "token" to webToken.first
        ).let {
            owner.gson.toJson(it)
        }.let {
            it.toByteArray()
        }.let {
            // NO_WRAP keeps the encoded text on one line inside the single-quoted JavaScript
            // argument, and Base64 output has no quote characters.
            Base64.encodeToString(it, Base64.NO_WRAP)
        }.let {
            "javascript:initializeWidget('$it')"
        }

        owner.binding.webView.evaluateJavascript(json) {}
    }
}
