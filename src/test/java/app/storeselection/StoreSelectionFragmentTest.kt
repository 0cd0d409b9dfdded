/*
 * Opens the store screen as the O2O store selection and checks four things: the order of its list
 * with a known location, that a store not trading is not kept, the offline sheet and its retry,
 * and the path from a product list's store row to a kept choice. Choices are read back from
 * default shared preferences through StoreSelectionStorage. Each screen is built from a plain host
 * activity and waited on by running the main looper with short real sleeps.
 */
package app.storeselection

import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckoutItemBinding
import app.store3.StoreKeySet
import app.store3.StoreSelectionStorage
import app.store3.StoreSelectionType
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager

@RunWith(AppTestRunner::class)
class StoreSelectionFragmentTest {
    /** The store screen as Navigator.openStoreSelection starts it, once its list shows the stand-in's stores. */
    private fun storeScreen(): Pair<StoreActivity, RecyclerView> {
        // A plain activity serves only as the context for building the screen's intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(StoreActivity::class.java, StoreActivity.newIntent(host, StoreKeySet.O2O))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Up to 200 rounds of 100 ms looper time and 50 ms real sleep; when the wait ends the
        // screen is returned anyway, and the assertions then fail.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // Until the list holds all three of the stand-in's stores.
            if ((list.adapter?.itemCount ?: 0) >= 3) return activity to list
            Thread.sleep(50)
        }
        return activity to list
    }

    private fun cell(list: RecyclerView, name: String): CheckoutItemBinding {
        // Measuring and laying out at 1080 by 5000 makes the RecyclerView create child views for
        // its rows, so their bindings can be read; single fails if no row, or more than one, has
        // the name.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<CheckoutItemBinding>(list.getChildAt(it))!! }
            .single { it.checkoutItem?.storeName == name }
    }

    /**
     * A new storage over the default shared preferences, read after the app has saved its choice
     * there.
     */
    private fun selection() =
        StoreSelectionStorage(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).loadSelection()

    @Test
    fun withTheLocationPermissionTheNearestStoreComesFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted and the GPS provider reports a last known position, so the
        // screen can put the nearest store first.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val position = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 34.70; longitude = 135.50; time = 1L }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, position)
        }
        val (_, list) = storeScreen()
        // Lays the list out so that child 0 is the first row.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val first = DataBindingUtil.getBinding<CheckoutItemBinding>(list.getChildAt(0))!!.checkoutItem!!
        assertEquals("Riverside Store", first.storeName)
    }

    @Test
    fun aStoreNotTradingIsNotKeptAndTheEarlierChoiceStays() {
        val (_, list) = storeScreen()
        // The first screen keeps Central Station Store, whose id is the one checked at the end.
        cell(list, "Central Station Store").addButton.performClick()
        val (_, again) = storeScreen()
        // The stand-in reports this store's status by a name the app does not know.
        cell(again, "Riverside Store").addButton.performClick()
        // Runs the work posted by the second tap before the stored choice is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("101010", selection().g1ImsStoreId6)
    }

    /** Runs the main looper until [done] holds, or about twenty seconds pass. */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            // The real sleep gives work on other threads time between looper runs.
            Thread.sleep(50)
        }
    }

    @Test
    fun withoutANetworkTheSearchShowsTheOfflineSheetWhoseRetrySearchesAgain() {
        // Once the device has been signed in with the stand-in, it reports no network: the active network has no capabilities.
        storeScreen()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The current capabilities are kept so the network can be restored for the retry.
        val network = connectivity.activeNetwork
        val capabilities = connectivity.getNetworkCapabilities(network)
        shadowOf(connectivity).setNetworkCapabilities(network, null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A new screen, so the search runs with the network already down.
        val activity = Robolectric.buildActivity(StoreActivity::class.java, StoreActivity.newIntent(host, StoreKeySet.O2O)).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<StoreSelectionFragment>().single()
        // The sheet is a child fragment of the selection screen.
        idleUntil { screen.childFragmentManager.fragments.any { it is OfflineErrorBottomSheet } }
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<OfflineErrorBottomSheet>().single()
        // The sheet shows exactly these two texts, compared after trimming.
        assertEquals(listOf("No internet connection", "Retry"),
            com.dorritor.ja.catalogue.shownTexts(sheet.dialog!!.window!!.decorView).map { it.trim() })
        // The network is back; the retry searches again and the list shows the stand-in's stores.
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        sheet.dialog!!.findViewById<android.widget.Button>(R.id.offlineDialogButton).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // After the retry there must be three rows and the sheet must be gone.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(!sheet.isAdded)
    }

    /**
     * In the Japan region, a category's product list (as its link opens it) has a store row, which opens the store selection:
     * it lists the stand-in's stores, and the one chosen is kept as the user's store.
     */
    @Test
    fun theProductListsStoreRowOpensTheStoreSelection() {
        val app = RuntimeEnvironment.getApplication() as com.dorritor.ja.catalogue.App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        // onCreate runs again so the app starts with the region just written.
        app.onCreate()
        // A view intent for a category link, limited to this app's package, is opened through
        // DeepLinkActivity.
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.brand-one.example/my/en/women/tops/shirts"))
            .setPackage(app.packageName)
        val products = Robolectric.buildActivity(com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity::class.java, link).setup().get()
        // The row names no store yet ("select store") until one is chosen.
        com.dorritor.ja.catalogue.clickShown(products, app.getString(R.string.text_search_filter_select_store))
        // Waits until the tap has started another activity, then checks that it is the store
        // screen.
        idleUntil { shadowOf(products).peekNextStartedActivity() != null }
        val started = shadowOf(products).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, started?.component?.className)
        val stores = Robolectric.buildActivity(StoreActivity::class.java, started).setup().get()
        val list = stores.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        assertTrue(stores.storeFragNavController.currentFragment is StoreSelectionFragment)
        assertEquals(3, list.adapter!!.itemCount)
        val cell = cell(list, "Harbour Mall Store")
        // The store name must be a direct child of the cell's root, not nested deeper.
        assertTrue((cell.root as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.any { it is TextView && it.text == "Harbour Mall Store" }
        })
        cell.addButton.performClick()
        // Runs the add button's posted work before the choice is read.
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = selection()
        assertEquals("101020", chosen.g1ImsStoreId6)
        assertEquals("Harbour Mall Store", chosen.storeDisplayName)
        assertEquals(StoreSelectionType.USER_SELECTED, chosen.storeSelectionType)
        // Choosing a store also finishes the store screen.
        assertTrue(stores.isFinishing)
    }
}
