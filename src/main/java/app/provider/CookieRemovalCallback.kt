package app.provider

import android.webkit.ValueCallback

/** Told when the registration page's cookies are removed; nothing waits for it. */
class CookieRemovalCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) = Unit
}
