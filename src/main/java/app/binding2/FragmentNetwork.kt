package app.binding2

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment

/**
 * True when the fragment is attached and the device's active network can reach the internet.
 */
internal fun Fragment.isNetworkAvailable(): Boolean {
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return LocaleUtils.isNetworkAvailable(manager)
}
