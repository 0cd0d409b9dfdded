package app.config

import app.preferences.SettingsStore
import com.google.gson.Gson

/**
 * What a web screen answers its page's script callbacks with: the JSON codec for the payloads and
 * the account settings the answers are read from. One per injected web screen.
 */
class WebViewCallbackHelper(private val gson: Gson, private val accountPreferences: SettingsStore)
