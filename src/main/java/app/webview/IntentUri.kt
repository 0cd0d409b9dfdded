package app.webview

import android.content.Intent

/**
 * Pairs a parsed intent with a fallback URL; either may be null.
 */
internal data class IntentUri(
        val intent: Intent?,
        val fallbackUrl: String?
)
