package app.catalogue.cells

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.FragmentStoreDetailsBinding
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StoreDetailsFragmentTest {
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** A store's link shows that store's details as the stand-in server gives them: name, address, phone and hours. */
    @Test
    fun storeLinkShowsTheStoreDetails() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/stores/101010"))
            .setPackage(application.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()

        var shown = emptyList<String>()
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = (activity.fragNavController.currentFragment as? StoreDetailsFragment)?.view?.let { texts(it) } ?: emptyList()
            if ("Central Station Store" in shown) break
            Thread.sleep(20)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Central Station Store", "1-1 Central, Tokyo", "03-0000-0001", "10:00 - 21:00")))
    }

    /** While the store's details load, the loading skeleton shows in their place; it goes when they come. */
    @Test
    fun theSkeletonShowsWhileTheStoreLoads() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/stores/101010"))
            .setPackage(application.packageName)
        // Started, the screen has asked for the store; the next frame is drawn before its answer is taken.
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, link).create().start()
        val screen = controller.get().fragNavController.currentFragment as StoreDetailsFragment
        val binding = DataBindingUtil.getBinding<FragmentStoreDetailsBinding>(screen.requireView())!!
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.loading.root.visibility)

        controller.postCreate(null).resume().visible()
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if ("Central Station Store" in texts(binding.root)) break
            Thread.sleep(20)
        }
        assertTrue(texts(binding.root).toString(), "Central Station Store" in texts(binding.root))
        assertEquals(View.GONE, binding.loading.root.visibility)
    }

    /** A link to a store the server does not know shows the error with a retry and the error view, not an empty store. */
    @Test
    fun unknownStoreShowsTheErrorWithRetry() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/stores/999999"))
            .setPackage(application.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()

        val retry = application.getString(R.string.text_retry)
        var shown = emptyList<String>()
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = texts(activity.window.decorView)
            if (retry in shown) break
            Thread.sleep(20)
        }
        assertTrue(shown.toString(), retry in shown && shown.any { it.startsWith(application.getString(R.string.text_app_error_occuerred)) })
        assertTrue(activity.fragNavController.currentFragment is StoreDetailsFragment)
        // In place of the store's details, the screen's error view.
        assertTrue((activity.fragNavController.currentFragment as StoreDetailsFragment).requireView().findViewById<View>(R.id.error).isShown)
    }

    /** In the store list (the stores with stock of a product's SKU, as the product screen opens it), a store's row opens its details. */
    @Test
    fun aStoreRowOfTheStoreListOpensTheStoresDetails() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val stores = Robolectric.buildActivity(StoreActivity::class.java, Intent(host, StoreActivity::class.java)
            .putExtra("product_id", "E100001-000").putExtra("l2id", "E100001-000-00-002").putExtra("l1id", "E100001-000")).setup().get()
        clickShown(stores, "Central Station Store")
        val shown = idleUntilShown(stores, "1-1 Central, Tokyo")
        assertTrue(shown.toString(), "1-1 Central, Tokyo" in shown)
        assertTrue(stores.storeFragNavController.currentFragment is StoreDetailsFragment)
    }
}
