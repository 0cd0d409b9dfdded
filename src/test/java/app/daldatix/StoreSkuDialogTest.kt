package app.daldatix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductDetailFragment
import app.product2.ProductParentFragment
import app.storelist.StoreListFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StoreSkuDialogTest {
    /**
     * On the store screen the product screen opened for its SKU (the T-shirt in BLACK, its second colour), the product
     * starts from that SKU and its button opens the SKU picker; a size picked and applied searches the stores again for
     * that SKU, and the stand-in's stores show.
     */
    @Test
    fun aSizePickedSearchesTheStoresForThatSku() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/products/E100001-000/00"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        idleUntilShown(deepLink, "Outofstock")
        deepLink.findViewById<RecyclerView>(com.dorritor.my.catalogue.R.id.colorRecycler).getChildAt(1).performClick()
        idleUntilShown(deepLink, "09 BLACK")
        val detail = (deepLink as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductParentFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        val cells = detail.cells
        (0 until cells.childCount).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(cells.getChildAt(it)) as? app.binding.ViewTextPairBinding
        }.titleText.performClick()
        val stores = Robolectric.buildActivity(StoreActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        idleUntilShown(stores, "Central Station Store")
        val list = stores.storeFragNavController.currentFragment as StoreListFragment
        assertEquals("E100001-000-09-004", list.storeListViewModel.skuL2Id)
        // The product above the stores names its SKU's colour (the listener on the chosen SKU fills it).
        val header = idleUntilShown(stores, "09 BLACK")
        assertTrue(header.toString(), header.containsAll(listOf("09 BLACK", "WOMEN L")))

        list.binding40.headerView.button.performClick()
        val picker = childDialog<StoreSkuDialog>(list)
        val sheet = picker.requireDialog().window!!.decorView
        tap(sheet, "S")
        picker.binding.actionButton.performClick()
        repeat(100) { if (list.storeListViewModel.skuL2Id != "E100001-000-09-002") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertEquals("E100001-000-09-002", list.storeListViewModel.skuL2Id)
        val shown = idleUntilShown(stores, "Central Station Store")
        assertTrue(shown.toString(), "Central Station Store" in shown)
    }

    /**
     * The linen shirt in NAVY and S: the store screen's product and its SKU picker start from that SKU, so a size picked
     * there keeps the colour (the SKUs were matched by a code the stand-in gave every SKU of the product alike), and the
     * product above the stores then names that size.
     */
    @Test
    fun theStoreScreenStartsFromTheSkuHandedIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/products/E100002-000/00"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        idleUntilShown(deepLink, "Good for summer.")
        deepLink.findViewById<RecyclerView>(com.dorritor.my.catalogue.R.id.colorRecycler).getChildAt(1).performClick()
        idleUntilShown(deepLink, "69 NAVY")
        tap(deepLink.window.decorView, "S")
        val detail = (deepLink as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductParentFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        (0 until detail.cells.childCount).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(detail.cells.getChildAt(it)) as? app.binding.ViewTextPairBinding
        }.titleText.performClick()
        val stores = Robolectric.buildActivity(StoreActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        val header = idleUntilShown(stores, "69 NAVY")
        assertTrue(header.toString(), header.containsAll(listOf("69 NAVY", "WOMEN S")))
        val list = stores.storeFragNavController.currentFragment as StoreListFragment
        list.binding40.headerView.button.performClick()
        val picker = childDialog<StoreSkuDialog>(list)
        tap(picker.requireDialog().window!!.decorView, "M")
        picker.binding.actionButton.performClick()
        repeat(100) { if (list.storeListViewModel.skuL2Id != "E100002-000-69-003") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertEquals("E100002-000-69-003", list.storeListViewModel.skuL2Id)
        // The product above the stores names the size picked.
        val picked = idleUntilShown(stores, "WOMEN M")
        assertTrue(picked.toString(), picked.containsAll(listOf("69 NAVY", "WOMEN M")) && "WOMEN S" !in picked)
    }

    private inline fun <reified T : androidx.fragment.app.DialogFragment> childDialog(parent: androidx.fragment.app.Fragment): T {
        for (i in 0 until 200) {
            if (parent.childFragmentManager.fragments.any { it is T }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Taps the list row whose label is [label], as a finger on it does. */
    private fun tap(root: View, label: String) {
        var row: View = views(root, TextView::class.java).first { it.isShown && it.text == label }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }
}
