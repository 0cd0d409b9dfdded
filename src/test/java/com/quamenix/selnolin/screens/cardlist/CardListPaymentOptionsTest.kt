package com.quamenix.selnolin.screens.cardlist

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.domain.PaymentStatus
import app.payment.model.PaymentCreditCardInformation
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import java.time.Duration
import model.PaymentActivation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import payment.PaymentDataManager
import payment2.PaymentCellItem

@RunWith(AppTestRunner::class)
class CardListPaymentOptionsTest {

    /** The numbers of the shown card rows, top (the default) first. */
    private fun CardListActivity.shownCards(): List<String> {
        val list = findViewById<RecyclerView>(R.id.card_list)
        val adapter = list.adapter as GroupAdapter<*>
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { adapter.getItem(list.getChildAdapterPosition(it)) is PaymentCellItem<*> }
            .map { it.findViewById<TextView>(R.id.card_number).text.toString() }
    }

    /**
     * A member whose onboarding and SMS step went through (onboarding sent, device registered), with two cards the
     * card company registered, activated on the pay server as the card registration does.
     */
    private fun registerTwoCards(manager: PaymentDataManager) {
        onboardPayMember(manager)
        for ((code, number) in listOf("D001" to "************1111", "D002" to "************2222")) {
            manager.activatePayment(PaymentActivation("CREDIT_CARD", code,
                PaymentCreditCardInformation(code, number, "1230", "TARO", true), null), false).blockingAwait()
        }
    }

    /** The registered cards show; one made default moves to the top, and a removed one leaves the list and the server. */
    @Test
    fun registeredCardsShowAndCanBeMadeDefaultOrRemoved() {
        val manager = openCardList().payManager()
        try {
            registerTwoCards(manager)
            val list = openCardList()
            waitFor { list.shownCards().size == 2 }
            assertEquals(listOf("************1111", "************2222"), list.shownCards())

            fun options(number: String) {
                waitFor { list.cardList().childFragmentManager.fragments.isEmpty() }
                // Taps closer together than the list's click window count as one.
                Thread.sleep(list.resources.getInteger(R.integer.click_duration).toLong())
                val list2 = list.findViewById<RecyclerView>(R.id.card_list)
                (0 until list2.childCount).map { list2.getChildAt(it) }
                    .single { it.findViewById<TextView>(R.id.card_number)?.text?.toString() == number }.performClick()
                waitFor { list.cardList().childFragmentManager.fragments.isNotEmpty() }
            }
            options("************2222")
            val sheet = list.cardList().childFragmentManager.fragments.single() as payment2.CardOptionBottomSheet
            (sheet.requireView().findViewById<RecyclerView>(R.id.option_list)).getChildAt(0).performClick()
            waitFor { list.shownCards().firstOrNull() == "************2222" }
            assertEquals(listOf("************2222", "************1111"), list.shownCards())
            assertEquals("D002", manager.defaultCardSubject.value)

            options("************1111")
            val sheet2 = list.cardList().childFragmentManager.fragments.single() as payment2.CardOptionBottomSheet
            (sheet2.requireView().findViewById<RecyclerView>(R.id.option_list)).getChildAt(1).performClick()
            waitFor { list.cardList().childFragmentManager.fragments.any { it is payment2.DeletePaymentDialog } }
            val confirm = list.cardList().childFragmentManager.fragments.single { it is payment2.DeletePaymentDialog }
                as payment2.DeletePaymentDialog
            (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { list.shownCards() == listOf("************2222") }
            assertEquals(listOf("************2222"), list.shownCards())
            assertEquals(listOf("D002"), manager.remote.fetchPaymentAccounts().blockingGet().creditCards!!.map { it.storecardDesignatedCode })
        } finally {
            forgetPayMember(manager)
        }
    }

    /** A member whose pay device is not registered opens the add sheet twice: both times it offers the bank and the card. */
    @Test
    fun addSheetOpenedAgainOffersTheSameRows() {
        val manager = openCardList().payManager()
        try {
            onboardPayMemberWithDefaultCard(manager)
            manager.updatePaymentStatus(PaymentStatus.UNREGISTERED).blockingAwait()
            val list = openCardList()
            waitFor { list.rows().any { it.findViewById<TextView>(R.id.new_card_label) != null } }
            repeat(2) {
                waitFor { list.cardList().childFragmentManager.fragments.isEmpty() }
                // Taps closer together than the list's click window count as one.
                Thread.sleep(list.resources.getInteger(R.integer.click_duration).toLong())
                list.rows().single { it.findViewById<TextView>(R.id.new_card_label) != null }.performClick()
                waitFor { list.cardList().childFragmentManager.fragments.isNotEmpty() }
                val sheet = list.cardList().childFragmentManager.fragments.single() as payment2.CardRegisterSheet
                assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.option_list).adapter!!.itemCount)
                sheet.dismissNow()
            }
        } finally {
            forgetPayMember(manager)
        }
    }
}
