package com.quamenix.selnolin.screens.cardlist

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import payment2.AddPaymentMethodItem
import payment2.CardTabFragment
import payment2.PaymentCellItem
import payment2.PaymentMethod
import payment2.UsageLimitItem

@RunWith(AppTestRunner::class)
class CardListActivityTest {

    /**
     * A member's membership tab (home's) has a pay row, which opens the payment methods, beside the pay settings tab;
     * with no payment account registered, the list holds no card, only the usage limit and the add rows.
     */
    @Test
    fun unregisteredUserSeesNoCardOnlyTheAddRows() {
        logInTestMember()
        val activity = openCardList()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = (activity.supportFragmentManager.fragments.single() as CardTabFragment).binding.tabLayout
        assertEquals(listOf(R.string.text_selnolin_payment_method, R.string.text_selnolin_settings_option).map { activity.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.findViewById<RecyclerView>(R.id.card_list)
        val adapter = list.adapter as GroupAdapter<*>
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        assertEquals(0, items.count { it is PaymentCellItem<*> })
        assertEquals(UsageLimitItem::class.java, items.first().javaClass)
        assertEquals(listOf(PaymentMethod.BANK, PaymentMethod.DPAY, PaymentMethod.CREDITCARD),
            items.filterIsInstance<AddPaymentMethodItem>().map { it.paymentMethod })
        assertEquals(items.size, list.childCount)
    }
}
