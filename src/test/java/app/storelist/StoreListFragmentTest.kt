package app.storelist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.catalogue.StoreArea
import app.catalogue.StoreType
import app.model.selection.StoreListFilterParams
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StoreListFragmentTest {
    /** The store screen with the extras Navigator.openStoreItem puts: the product and its chosen SKU. */
    private fun otherStores(): StoreActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(host, StoreActivity::class.java)
            .putExtra("finish activity", false)
            .putExtra("product_id", "E100001-000")
            .putExtra("product_name", "Cotton Crew Neck T-Shirt")
            .putExtra("l2id", "E100001-000-00-002")
            .putExtra("l1id", "E100001-000")
        return Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsTheStoresForTheProduct() {
        val activity = otherStores()
        val shown = idleUntilShown(activity, "Central Station Store")
        assertTrue(shown.toString(), "Central Station Store" in shown)
    }

    /** The filter sheet's choice (as its apply sets it on the list): the list shows only the stores it selects. */
    @Test
    fun theFiltersChoiceNarrowsTheStores() {
        val activity = otherStores()
        idleUntilShown(activity, "Harbour Mall Store")
        val list = activity.storeFragNavController.currentFragment as StoreListFragment
        val model = list.storeListViewModel
        model.filterParams = StoreListFilterParams("E100001-000-00-002", "", StoreArea(13, "Tokyo", null), StoreType.NORMAL, emptyList(), emptyList())
        model.refreshStores()
        assertEquals(listOf("Central Station Store"), shownStores(activity, "Central Station Store"))
        model.filterParams = StoreListFilterParams("E100001-000-00-002", "harbour", StoreArea.UNSPECIFIED, StoreType.NORMAL, emptyList(), emptyList())
        model.refreshStores()
        assertEquals(listOf("Harbour Mall Store"), shownStores(activity, "Harbour Mall Store"))
    }

    /** The store names shown, once the list shows only [expected] (or the wait ends). */
    private fun shownStores(activity: StoreActivity, expected: String): List<String> {
        var names = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            names = shownTexts(activity.window.decorView).filter { it.endsWith(" Store") }
            if (names == listOf(expected)) return names
            Thread.sleep(50)
        }
        return names
    }
}
