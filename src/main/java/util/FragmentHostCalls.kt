package util

import androidx.fragment.app.Fragment
import app.binding2.getHostOrReport
import app.binding2.getLocaleOrDefault
import app.config.CountryCode
import app.preferences.RegionStore
import fragnav.CartFragNavController
import navigation.FragNavControllerOwner

/**
 * The tab navigation controller of the activity hosting this fragment; null when it has none.
 */
fun Fragment.fragNavController(): CartFragNavController? =
    (activity as? FragNavControllerOwner)?.fragNavController() ?: getHostOrReport()

/** The country of the chosen region. */
fun RegionStore.currentCountry(): CountryCode = getLocaleOrDefault()
