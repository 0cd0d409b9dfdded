package app.preferences

import android.content.SharedPreferences

/**
 * The app's two private preference files, kept apart: the app settings and the barcode history.
 */
class PreferencesPair(
    val appPreferences: SharedPreferences,
    val barcodeHistory: SharedPreferences
)
