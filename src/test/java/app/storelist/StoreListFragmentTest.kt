package app.storelist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.catalogue.storefilter.StoreListFilterDialog
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.knowLocation
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.openedProduct
import com.dorritor.ja.catalogue.scan
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The store's row names the genders it sells for.
        assertTrue(shown.toString(), "Women· Men· Carrykids· Carrybaby" in shown)
    }

    /** The filter sheet, opened as the list's filter button asks for it: an area picked in it and applied narrows the list. */
    @Test
    fun theFiltersAreaNarrowsTheStores() {
        val activity = otherStores()
        idleUntilShown(activity, "Harbour Mall Store")
        val sheet = openFilterSheet(activity)
        val sheetView = sheet.requireDialog().window!!.decorView
        tap(sheetView, "Prefecture")
        tap(sheetView, "Tokyo")
        // The apply button shows its word.
        assertTrue(shownTexts(sheetView).toString(), "Apply" in shownTexts(sheetView))
        views(sheetView, Button::class.java).single { it !is android.widget.CompoundButton }.performClick()
        assertEquals(listOf("Central Station Store"), shownStores(activity, "Central Station Store"))
    }

    /** The filter sheet, opened as the list's filter button asks for it: a keyword typed and applied narrows the list. */
    @Test
    fun aKeywordAppliedInTheFilterSheetNarrowsTheStores() {
        val activity = otherStores()
        idleUntilShown(activity, "Harbour Mall Store")
        val sheet = openFilterSheet(activity)
        val sheetView = sheet.requireDialog().window!!.decorView
        views(sheetView, EditText::class.java).single().setText("harbour")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        views(sheetView, Button::class.java).single { it !is android.widget.CompoundButton }.performClick()
        assertEquals(listOf("Harbour Mall Store"), shownStores(activity, "Harbour Mall Store"))
        assertEquals(false, sheet.isAdded)
    }

    /** In the Japan region (whose site buys in stores), a guest's tap on a store's action opens the login and adds nothing. */
    @Test
    fun aGuestsStoreActionAsksToLogIn() {
        val application = org.robolectric.RuntimeEnvironment.getApplication() as com.dorritor.ja.catalogue.App
        application.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        application.onCreate()
        val activity = otherStores()
        idleUntilShown(activity, "Central Station Store")
        val list = activity.storeFragNavController.currentFragment as StoreListFragment
        var row: android.view.View = views(list.requireView(), android.widget.TextView::class.java).first { it.text == "Central Station Store" }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        androidx.databinding.DataBindingUtil.getBinding<app.binding.LoadingButtonBinding>(row)!!.primaryButton.performClick()
        repeat(100) { if (shadowOf(activity).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertEquals(com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity::class.java.name,
            shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(list.childFragmentManager.fragments.none { it is StoreInventoryPurchaseDialog })
    }

    /**
     * With the device's location known, a product scanned from the scan link lists its nearest stores; its store-stock
     * cell opens the store list, whose rows show the stores' distances (in km, to one decimal), and where each of two
     * store rows tapped opens that store's details.
     */
    @Test
    fun fromAScannedProductTwoStoreRowsOpenTheirDetails() {
        val activity = storesOfAScannedProduct()
        val rows = idleUntilShown(activity, "27.7 km")
        assertTrue(rows.toString(), rows.containsAll(listOf("0.6 km", "27.7 km")))
        for ((store, address) in listOf("Central Station Store" to "1-1 Central, Tokyo", "Harbour Mall Store" to "2-3 Harbour, Yokohama")) {
            clickShown(activity, store)
            val shown = idleUntilShown(activity, address)
            assertTrue(shown.toString(), activity.storeFragNavController.currentFragment is app.catalogue.cells.StoreDetailsFragment)
            assertTrue(shown.toString(), shown.containsAll(listOf(store, address)))
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /**
     * In the start region (whose store list searches without the SKU), the filter sheet of a scanned product's store
     * list: a parking lot picked and applied lists the stores that have one; a store type (the baby department) picked
     * too lists those of them that have it.
     */
    @Test
    fun theParkingAndStoreTypeFiltersNarrowTheStores() {
        val activity = storesOfAScannedProduct()
        idleUntilShown(activity, "Riverside Store")
        var sheetView = openFilterSheet(activity).requireDialog().window!!.decorView
        tap(sheetView, "Parkinglot")
        tap(sheetView, "Parkinglot available")
        views(sheetView, Button::class.java).single { it !is android.widget.CompoundButton }.performClick()
        assertEquals(listOf("Central Station Store", "Harbour Mall Store"), shownStores(activity, "Central Station Store", "Harbour Mall Store"))
        sheetView = openFilterSheet(activity).requireDialog().window!!.decorView
        tap(sheetView, "Store type")
        tap(sheetView, "Carrybaby")
        views(sheetView, Button::class.java).single { it !is android.widget.CompoundButton }.performClick()
        assertEquals(listOf("Central Station Store"), shownStores(activity, "Central Station Store"))
    }

    /**
     * The filter sheet of a scanned product's store list: with a parking lot and a store size picked, the sheet's
     * reset word "Clear" shows, and its tap clears both picks: the sheet's count reads all 3 stores again.
     */
    @Test
    fun clearInTheFilterSheetResetsTwoPicks() {
        val activity = storesOfAScannedProduct()
        idleUntilShown(activity, "Riverside Store")
        val sheetView = openFilterSheet(activity).requireDialog().window!!.decorView
        tap(sheetView, "Parkinglot")
        tap(sheetView, "Parkinglot available")
        assertTrue(shownIn(sheetView, "Search result store 2").toString(), "Search result store 2" in shownTexts(sheetView))
        tap(sheetView, "Store size")
        tap(sheetView, "Largestore")
        assertTrue(shownIn(sheetView, "Search result store 1").toString(), "Search result store 1" in shownTexts(sheetView))
        assertTrue(shownTexts(sheetView).toString(), "Clear" in shownTexts(sheetView))
        tap(sheetView, "Clear")
        assertTrue(shownIn(sheetView, "Search result store 3").toString(), "Search result store 3" in shownTexts(sheetView))
        val picks = views(sheetView, android.widget.CompoundButton::class.java).filter { it.text.toString() in listOf("Parkinglot available", "Largestore") }
        assertEquals(listOf(false, false), picks.map { it.isChecked })
    }

    /** Home from the scan link (the region's) with the device's location known, the T-shirt scanned, and its store-stock cell tapped: the store list it opens. */
    private fun storesOfAScannedProduct(scanLink: String = "https://www.brand-one.example/my/en/app/scan/"): StoreActivity {
        knowLocation(35.68, 139.76)
        val home = openHomeByLink(scanLink)
        scan(home.fragNavController().currentFragment as app.productscan.ProductScanFragment, "4900000100013", com.google.zxing.BarcodeFormat.EAN_13)
        val product = openedProduct(home) as app.product2.ProductParentFragment
        idleUntilShown(home, "Central Station Store")
        val cells = product.childFragmentManager.fragments.filterIsInstance<app.product2.ProductDetailFragment>().single().cells
        (0 until cells.childCount).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(cells.getChildAt(it)) as? app.binding.ViewTextPairBinding
        }.titleText.performClick()
        val list = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == StoreActivity::class.java.name }
        return Robolectric.buildActivity(StoreActivity::class.java, list).setup().get()
    }

    /** The filter sheet the list shows when the filter button of its header is tapped. */
    private fun openFilterSheet(activity: StoreActivity): StoreListFilterDialog {
        val list = activity.storeFragNavController.currentFragment as StoreListFragment
        val rows = list.binding40.recyclerView.let { recycler -> (0 until recycler.childCount).map { recycler.getChildAt(it) } }
        rows.firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.binding.FilterButtonBinding }
            .imageView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return list.childFragmentManager.fragments.single { it is StoreListFilterDialog } as StoreListFilterDialog
    }

    /** Once text shows in the window of root, touches the middle of it as a finger does (down, then up there). */
    private fun tap(root: View, text: String) {
        shownIn(root, text)
        val shown = views(root, TextView::class.java).first { it.isShown && it.text.toString() == text }
        val at = IntArray(2).also { shown.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + shown.width / 2f, at[1] + shown.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The texts shown in the window of root, once text shows there (or the wait ends). */
    private fun shownIn(root: View, text: String): List<String> {
        repeat(50) { if (text !in shownTexts(root)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        return shownTexts(root)
    }

    /** The store names shown, once the list shows only [expected] (or the wait ends). */
    private fun shownStores(activity: StoreActivity, vararg expected: String): List<String> {
        var names = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            names = shownTexts(activity.window.decorView).filter { it.endsWith(" Store") }
            if (names == expected.toList()) return names
            Thread.sleep(50)
        }
        return names
    }
}
