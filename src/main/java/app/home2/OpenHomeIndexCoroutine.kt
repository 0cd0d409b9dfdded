/*
 * Suspends 100 ms, then opens search input through the activity's navigator.
 */
package app.home2

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import kotlinx.coroutines.delay

suspend fun openHomeIndex(activity: HomeActivity) {
    delay(100)
    activity.navigator.openSearchInput(false, null, null, null)
}
