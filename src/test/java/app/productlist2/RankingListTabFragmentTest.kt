package app.productlist2

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckoutItemBinding
import app.store3.StoreKeySet
import app.product2.ProductParentFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.openedProduct
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sales ranking screen, opened from a ranking link after the user has chosen a store, against the stand-in server. */
@RunWith(AppTestRunner::class)
class RankingListTabFragmentTest {

    /** The user chooses the store in the store screen, as Navigator.openStoreSelection starts it. */
    private fun chooseStore(name: String) {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(StoreActivity::class.java, StoreActivity.newIntent(host, StoreKeySet.O2O)).setup().get()
        idleUntilShown(screen, name)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        (0 until list.childCount).map { DataBindingUtil.getBinding<CheckoutItemBinding>(list.getChildAt(it))!! }
            .single { it.checkoutItem?.storeName == name }.addButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home follows a ranking link of a message's notification; the ranking screen it shows. */
    private fun openRankingLink(gender: String): Pair<HomeActivity, RankingListTabFragment> {
        val app = RuntimeEnvironment.getApplication()
        // A message's notification: its pending intent is the app's own, which home checks before following the link.
        val pending = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("sp_key", pending)
            .putExtra("DeeplinkData", "https://www.brand-one.example/my/en/sales/ranking/$gender")).setup().get()
        return home to home.supportFragmentManager.fragments.filterIsInstance<RankingListTabFragment>().single()
    }

    /** A ranking link lists the chosen store's ranking of the gender tab shown, ranked in the server's order. */
    @Test
    fun rankingLinkListsTheStoresRankingOfTheGender() {
        chooseStore("Harbour Mall Store")
        val (home, ranking) = openRankingLink("women")
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")

        val tabs = views(ranking.requireView(), TabLayout::class.java).single()
        assertEquals(listOf("WOMEN", "MEN"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        val page = shownTexts(ranking.childFragmentManager.fragments.single { it.isResumed }.requireView())
        // The store holds more of the sweater than of the T-shirt: rank 1, then rank 2.
        assertEquals(listOf("1", "2"), listOf("Merino Crew Neck Sweater", "Cotton Crew Neck T-Shirt").map { page[page.indexOf(it) - 1] })
        assertFalse(page.toString(), page.contains("Stretch Slim Jeans"))
    }

    /** The link's gender (lower case) picks its tab among the CMS's gender labels; a product opened from it, back lists it again. */
    @Test
    fun rankingLinkOfAnotherGenderSelectsItsTab() {
        chooseStore("Harbour Mall Store")
        val (home, ranking) = openRankingLink("men")
        idleUntilShown(home, "Stretch Slim Jeans")

        val tabs = views(ranking.requireView(), TabLayout::class.java).single()
        assertEquals("MEN", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        val page = shownTexts(ranking.childFragmentManager.fragments.single { it.isResumed }.requireView())
        assertFalse(page.toString(), page.contains("Cotton Crew Neck T-Shirt"))
        clickShown(home, "Stretch Slim Jeans")
        assertTrue(openedProduct(home) is ProductParentFragment)
        home.onBackPressed()
        val again = idleUntilShown(home, "Stretch Slim Jeans")
        assertTrue(again.toString(), again.containsAll(listOf("WOMEN", "MEN", "Stretch Slim Jeans")))
    }
}
