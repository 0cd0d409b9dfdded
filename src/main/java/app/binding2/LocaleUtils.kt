package app.binding2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.os.ConfigurationCompat
import app.config.CountryCode
import java.util.Locale

/**
 * The device's locale, region and display size, and whether a network is usable.
 */
object LocaleUtils {
    /** The first locale of the context's configuration, or the default locale when it has none. */
    @JvmStatic
    fun getLocale(context: Context): Locale =
        ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()

    @JvmStatic
    fun currentLocale(context: Context): Locale = getLocale(context)

    @JvmStatic
    fun localeOf(context: Context): Locale = getLocale(context)

    /** The lowercase country of the context's locale, e.g. "jp". */
    @JvmStatic
    fun regionOf(context: Context): String = getLocale(context).country.lowercase(Locale.ROOT)

    /** True when region is the code of a country the app serves. */
    @JvmStatic
    fun isSupportedRegion(region: String): Boolean = CountryCode.entries.any { it.code == region }

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    @JvmStatic
    fun getDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)
}
