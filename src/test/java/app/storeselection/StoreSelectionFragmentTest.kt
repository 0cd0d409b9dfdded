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

@RunWith(AppTestRunner::class)
class StoreSelectionFragmentTest {
    /** The store screen as Navigator.openStoreSelection starts it, once its list shows the stand-in's stores. */
    private fun storeScreen(): Pair<StoreActivity, RecyclerView> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(StoreActivity::class.java, StoreActivity.newIntent(host, StoreKeySet.O2O))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) return activity to list
            Thread.sleep(50)
        }
        return activity to list
    }

    private fun cell(list: RecyclerView, name: String): CheckoutItemBinding {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<CheckoutItemBinding>(list.getChildAt(it))!! }
            .single { it.checkoutItem?.storeName == name }
    }

    private fun selection() =
        StoreSelectionStorage(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).loadSelection()

    @Test
    fun listsTheStoresAndChoosingOneKeepsItAsTheUsersStore() {
        val (activity, list) = storeScreen()
        assertEquals(3, list.adapter!!.itemCount)
        val cell = cell(list, "Harbour Mall Store")
        assertTrue((cell.root as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.any { it is TextView && it.text == "Harbour Mall Store" }
        })
        cell.addButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = selection()
        assertEquals("101020", chosen.g1ImsStoreId6)
        assertEquals("Harbour Mall Store", chosen.storeDisplayName)
        assertEquals(StoreSelectionType.USER_SELECTED, chosen.storeSelectionType)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheLocationPermissionTheNearestStoreComesFirst() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val position = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 34.70; longitude = 135.50; time = 1L }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, position)
        }
        val (_, list) = storeScreen()
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val first = DataBindingUtil.getBinding<CheckoutItemBinding>(list.getChildAt(0))!!.checkoutItem!!
        assertEquals("Riverside Store", first.storeName)
    }

    @Test
    fun aStoreNotTradingIsNotKeptAndTheEarlierChoiceStays() {
        val (_, list) = storeScreen()
        cell(list, "Central Station Store").addButton.performClick()
        val (_, again) = storeScreen()
        // The stand-in reports this store's status by a name the app does not know.
        cell(again, "Riverside Store").addButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("101010", selection().g1ImsStoreId6)
    }
}
