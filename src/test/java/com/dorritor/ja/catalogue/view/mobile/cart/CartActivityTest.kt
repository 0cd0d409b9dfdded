/*
 * Opens CartActivity and reads its list's rows by the positions of their child views. It checks
 * the item names and the first row's quantity choices, then clicks the second row's remove button
 * and checks its loading bar and the shortened list.
 */
package com.dorritor.ja.catalogue.view.mobile.cart

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.my.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CartActivityTest {
    private fun rows(list: RecyclerView): List<View> {
        // Laying the list out at 1080 x 20000 px gives it room to bind all six rows at once rather
        // than only the rows a screen fits; rows are told apart from other children as
        // ConstraintLayouts with exactly 11 children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it is androidx.constraintlayout.widget.ConstraintLayout && it.childCount == 11 }
    }

    /**
     * The name is the row's child at index 1; this test uses index 6 for the spinner, 8 for the
     * remove button and 0 for the loading bar.
     */
    private fun names(list: RecyclerView) = rows(list).map { (it as android.view.ViewGroup).getChildAt(1) as TextView }.map { it.text.toString() }

    /** The cart opens with its items, each offering quantities 1 to 5; an item's remove button shows its loading bar, then takes it off the list. */
    @Test
    fun cartShowsItemsAndRemovesOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java)
        val activity = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.cart_list)
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), names(list))
        val spinner = (rows(list)[0] as android.view.ViewGroup).getChildAt(6) as Spinner
        assertEquals(listOf("1", "2", "3", "4", "5"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })

        val second = rows(list)[1] as android.view.ViewGroup
        assertEquals(View.INVISIBLE, second.getChildAt(0).visibility)
        (second.getChildAt(8) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, second.getChildAt(0).visibility)
        // The bar shows as soon as the click is handled, but the removal lands later, so 800 ms of
        // real time passes before the looper is idled again and the names are read.
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "3", "4", "5", "6"), names(list))
    }
}
