package app.productlist2

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import java.time.Duration
import lineup.LineUpFilterAdapter
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductListEmptyCellTest {
    /** A category's list with products, scrolled to its end, shows no "no products" cell under its cards. */
    @Test
    fun aListWithProductsShowsNoEmptyCell() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        clickShown(home, "T-Shirts")
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        val list = views(home.window.decorView, RecyclerView::class.java).first { it.isShown && it.adapter is LineUpFilterAdapter }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(shownTexts(list).toString(), home.getString(R.string.text_search_no_product_search_result) in shownTexts(list))
    }
}
