package com.dorritor.ja.catalogue.view.mobile.reviewlist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.CountryCode
import app.flavor.Flavor
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ReviewListActivityTest {
    private fun open(productId: String = "E100001-000"): ReviewListActivity {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(application, ReviewListActivity::class.java)
            .putExtra("product_id", productId).putExtra("price_group", "00")
        return Robolectric.buildActivity(ReviewListActivity::class.java, intent).setup().get()
    }

    /** The review cell (the list's child) that shows this text. */
    private fun cell(activity: ReviewListActivity, text: String): View =
        views(activity.window.decorView, RecyclerView::class.java).flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .first { text in shownTexts(it) }

    /** Starts the app anew on the US site (v2 reviews), as a region switch does: the stored region is read as it starts. */
    private fun onV2Site() {
        val app = RuntimeEnvironment.getApplication() as App
        app.regionPreferences.setRegion(CountryCode.US.code)
        app.onCreate()
    }

    /** The review's count of that kind ("reportAbuseCount", "helpfulCount") as the stand-in's v2 reviews API gives it. */
    private fun countOf(reviewId: String, kind: String): Int {
        val url = System.getProperty(Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/us/api/native-app/v5/en/products/E100001-000/reviews"
        val items = JsonParser.parseString(URL(url).readText()).asJsonObject.getAsJsonObject("result").getAsJsonArray("items")
        return items.map { it.asJsonObject }.single { it["reviewId"].asString == reviewId }[kind].asInt
    }

    /** The review list of a product shows the stand-in's reviews of that product: names and comments. */
    @Test
    fun reviewListShowsTheProductsReviewsFromTheServer() {
        val shown = idleUntilShown(open(), "Nice and soft.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann", "Nice and soft.", "Ben", "Fits well.")))
    }

    /** The reviews of a product the server does not know fail to load: the list shows its failure cell (with its retry button). */
    @Test
    fun aFailedReviewPageShowsTheFailureCell() {
        val activity = open("E999999-000")
        val lists = views(activity.window.decorView, RecyclerView::class.java)
        var waits = 0
        while (lists.none { list -> (0 until list.childCount).any { androidx.databinding.DataBindingUtil.getBinding<app.binding.SimpleItemBinding>(list.getChildAt(it)) != null } } && waits++ < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        assertTrue(waits < 40)
    }

    /** On a v2 site a review is marked helpful from its cell's flag: the stand-in counts it, and the list opened again shows it. */
    @Test
    fun aReviewIsMarkedHelpfulFromItsCellOnAV2Site() {
        onV2Site()
        val activity = open()
        idleUntilShown(activity, "Nice and soft.")
        cell(activity, "Nice and soft.").findViewById<View>(R.id.review_helpful_flag).performClick()
        var waits = 0
        while (countOf("R1", "helpfulCount") == 0 && waits++ < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        assertEquals(1, countOf("R1", "helpfulCount"))
        val again = open()
        idleUntilShown(again, "Nice and soft.")
        assertEquals("1", cell(again, "Nice and soft.").findViewById<TextView>(R.id.review_helpful_count).text.toString())
    }

    /** The list's toolbar shows its menu: the item shows its message, and the up arrow leaves the list (for the product page). */
    @Test
    fun theToolbarsMenuItemAndUpArrowWork() {
        val activity = open()
        clickShown(activity, activity.getString(R.string.text_see_all_submited_review))
        assertTrue(idleUntilShown(activity, "Filter").contains("Filter"))
        views(activity.findViewById(R.id.toolbar), ImageButton::class.java).single().performClick()
        assertTrue(activity.isFinishing)
    }
}
