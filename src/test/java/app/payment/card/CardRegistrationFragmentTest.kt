/*
 * Exercises card registration against the pay manager under Robolectric. Each test takes the
 * manager from a card list and onboards the member. It then opens the card form from the list's
 * add-card row by catching the intent the list starts for a result and building
 * CardRegistrationActivity from it, and fills and submits the form through its fragment's binding.
 * Outcomes are read from the list's rows and from manager.remote, and a finally block forgets the
 * member whatever the result. CSPApiFactory.setAccountRegistrationAccepted sets whether the card
 * company takes a registration.
 */
package app.payment.card

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.cardlist.cardList
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.shownTexts
import payment2.CardRegisterSheet
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMember
import com.quamenix.selnolin.screens.cardlist.openCardList
import com.quamenix.selnolin.screens.cardlist.payManager
import com.quamenix.selnolin.screens.cardlist.rows
import com.quamenix.selnolin.screens.cardlist.waitFor
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity
import com.xwray.groupie.GroupAdapter
import java.time.Duration
import jp.cafis.sppay.sdk.factory.CSPApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment2.AddPaymentMethodItem
import payment2.PaymentCellItem
import payment2.PaymentMethod

@RunWith(AppTestRunner::class)
class CardRegistrationFragmentTest {

    /**
     * Advances the main looper's clock by 200 ms and runs whatever falls due, so posted UI work
     * settles before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Returns the card numbers of the rows whose adapter item is a PaymentCellItem, in row order;
     * add rows and other cells are skipped.
     */
    private fun CardListActivity.shownCards(): List<String> {
        // The cast to GroupAdapter is needed to map each row's adapter position back to its item.
        val adapter = findViewById<RecyclerView>(R.id.card_list).adapter as GroupAdapter<*>
        val list = findViewById<RecyclerView>(R.id.card_list)
        return rows().filter { adapter.getItem(list.getChildAdapterPosition(it)) is PaymentCellItem<*> }
            .map { it.findViewById<TextView>(R.id.card_number).text.toString() }
    }

    /** From the list's add-card row, the card form opens; a card entered there is registered and submitted. */
    private fun registerCard(list: CardListActivity): CardRegistrationActivity = submitCard(openForm(list), "4111111111111111")

    /** Opens the card form from the list's add-card row. */
    private fun openForm(list: CardListActivity): CardRegistrationActivity {
        val adapter = list.findViewById<RecyclerView>(R.id.card_list).adapter as GroupAdapter<*>
        val recycler = list.findViewById<RecyclerView>(R.id.card_list)
        // Waits until the add-card row is among the laid-out rows.
        waitFor { list.rows().any { (adapter.getItem(recycler.getChildAdapterPosition(it)) as? AddPaymentMethodItem)?.paymentMethod == PaymentMethod.CREDITCARD } }
        // This is a wall-clock wait of the app's click_duration, not looper time, and every tap in
        // these tests is preceded by one.
        Thread.sleep(list.resources.getInteger(R.integer.click_duration).toLong())
        // single fails the test unless exactly one add-card row is shown.
        list.rows().single { (adapter.getItem(recycler.getChildAdapterPosition(it)) as? AddPaymentMethodItem)?.paymentMethod == PaymentMethod.CREDITCARD }
            .performClick()
        // Reading nextStartedActivityForResult takes the intent off Robolectric's queue, so the
        // first non-null one is kept in started instead of being read again.
        var started = shadowOf(list).nextStartedActivityForResult
        waitFor { started != null || shadowOf(list).nextStartedActivityForResult.also { started = it } != null }
        assertEquals(CardRegistrationActivity::class.java.name, started!!.intent.component!!.className)
        // Robolectric does not launch the started activity itself; building it from the caught
        // intent gives the form the extras the list sent.
        return Robolectric.buildActivity(CardRegistrationActivity::class.java, started!!.intent).setup().get()
    }

    /** Enters the card of that number in the card form and submits it. */
    private fun submitCard(form: CardRegistrationActivity, number: String): CardRegistrationActivity {
        idle()
        // single fails unless the activity holds exactly one fragment, which the idle above gives
        // time to attach.
        val binding = (form.supportFragmentManager.fragments.single() as CardRegistrationFragment).binding
        // Each field is labelled, and so is the register button.
        val labels = shownTexts(binding.root)
        assertTrue(labels.toString(), labels.containsAll(listOf("Card number", "Expiry date (MM/YY)", "Security code",
            "Name on the card", "Register the card")))
        binding.cardNumberEdit.setText(number)
        binding.expiryEdit.setText("12/30")
        binding.securityCodeEdit.setText("123")
        binding.cardHolderEdit.setText("TARO YAMADA")
        // Lets the fields' changes be processed before the button is tapped.
        idle()
        binding.submitButton.performClick()
        // The form is returned unfinished; callers wait on isFinishing to learn the outcome.
        return form
    }

    @Test
    fun aCardEnteredFromTheAddCardRowAppearsInTheList() {
        logInTestMember()
        // payManager is read off a first card list and kept for onboarding, the server checks and
        // the final forget.
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            // The card company takes the registration here, so the submit should end the form with
            // RESULT_OK.
            CSPApiFactory.setAccountRegistrationAccepted(true)
            val list = openCardList()
            val form = registerCard(list)
            waitFor { form.isFinishing }
            // waitFor only waits and can return with its condition still false, so this assert is
            // what fails the test.
            assertTrue(form.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

            val again = openCardList()
            waitFor { again.shownCards().isNotEmpty() }
            // The list shows only the last four digits, with the rest masked.
            assertEquals(listOf("************1111"), again.shownCards())
            // A second method: the list's add row offers the ways to add one, and the credit card opens its form again.
            Thread.sleep(again.resources.getInteger(R.integer.click_duration).toLong())
            clickShown(again, again.getString(R.string.lib_payment_add_payment_method))
            waitFor { again.cardList().childFragmentManager.fragments.any { it is CardRegisterSheet } }
            val options = views((again.cardList().childFragmentManager.fragments.single { it is CardRegisterSheet }).requireView(),
                RecyclerView::class.java).single()
            // The sheet offers three ways to add a method; the third row, index 2, is the credit
            // card, as the check on the started activity below confirms.
            waitFor { options.childCount == 3 }
            options.getChildAt(2).performClick()
            var second = shadowOf(again).nextStartedActivityForResult
            waitFor { second != null || shadowOf(again).nextStartedActivityForResult.also { second = it } != null }
            assertEquals(CardRegistrationActivity::class.java.name, second!!.intent.component!!.className)
            // The card is activated under the registration code the pay server handed out for it.
            val codes = manager.remote.fetchPaymentAccounts().blockingGet().creditCards!!.map { it.storecardDesignatedCode }
            // There must be exactly one card on the server, and its code must be a C, three
            // digits, a dash and more digits.
            assertTrue(codes.toString(), codes.single()!!.matches(Regex("C\\d{3}-\\d+")))
            // A second card entered there is listed beside the first.
            val form2 = submitCard(Robolectric.buildActivity(CardRegistrationActivity::class.java, second!!.intent).setup().get(), "5555555555554444")
            waitFor { form2.isFinishing }
            val third = openCardList()
            // The two cards are compared as sets, so their row order does not matter.
            waitFor { third.shownCards().size == 2 }
            assertEquals(setOf("************1111", "************4444"), third.shownCards().toSet())
        } finally {
            // Placed in finally so the member is forgotten even when an assert fails, keeping this
            // test's pay state out of the next test.
            forgetPayMember(manager)
        }
    }

    /** A card number cut short, left for the expiry date, shows the card number's error. */
    @Test
    fun aShortCardNumberShowsItsErrorWhenLeft() {
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            val form = openForm(openCardList())
            idle()
            val binding = (form.supportFragmentManager.fragments.single() as CardRegistrationFragment).binding
            binding.cardNumberEdit.requestFocus()
            // Eight digits is short of a whole card number, and the error shows only once focus
            // leaves the field.
            binding.cardNumberEdit.setText("41111111")
            idle()
            binding.expiryEdit.requestFocus()
            idle()
            // A missing error gives null here, so it fails the comparison.
            assertEquals(form.getString(R.string.text_selnolin_error_title), binding.cardNumberLayout.error?.toString())
        } finally {
            forgetPayMember(manager)
        }
    }

    /**
     * A card the card company refuses leaves the form open with its error and adds nothing to the list; there, a one-digit
     * security code turns the register button off, and a whole one on again.
     */
    @Test
    fun aCardTheCardCompanyRefusesIsNotAdded() {
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            val form = registerCard(openCardList())
            val fragment = form.supportFragmentManager.fragments.single() as CardRegistrationFragment
            // The refusal shows as a child dialog of the form's fragment.
            waitFor { fragment.childFragmentManager.fragments.isNotEmpty() }
            assertTrue(fragment.childFragmentManager.fragments.single() is app.error.ThreeDSecureErrorDialog)
            assertFalse(form.isFinishing)
            // Nothing reached the server: the list of card codes is empty, with a null list
            // counted as empty.
            assertEquals(emptyList<String>(), manager.remote.fetchPaymentAccounts().blockingGet().creditCards.orEmpty()
                .map { it.storecardDesignatedCode })
            val button = fragment.binding.submitButton
            idle()
            // After the refusal, the filled form still has its button enabled.
            assertTrue(button.isEnabled)
            fragment.binding.securityCodeEdit.setText("1")
            idle()
            assertFalse(button.isEnabled)
            fragment.binding.securityCodeEdit.setText("123")
            idle()
            assertTrue(button.isEnabled)
        } finally {
            forgetPayMember(manager)
        }
    }
}
