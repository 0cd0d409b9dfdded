package app.payment.bank

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.payment.cardform.BankInputFormBinding
import app.payment.domain.AccountType
import databinding.LibPaymentCellBankListBinding
import payment.account.BankAccountCard
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMember
import com.quamenix.selnolin.screens.cardlist.openCardList
import com.quamenix.selnolin.screens.cardlist.payManager
import com.quamenix.selnolin.screens.cardlist.rows
import com.quamenix.selnolin.screens.cardlist.waitFor
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity
import com.xwray.groupie.GroupAdapter
import java.time.Duration
import jp.cafis.sppay.sdk.factory.CSPApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import payment2.AddPaymentMethodItem
import payment2.PaymentMethod

@RunWith(AppTestRunner::class)
class BankInputFormFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The account numbers of the bank account rows the list shows. */
    private fun CardListActivity.shownBankAccounts(): List<String> = rows()
        .mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? LibPaymentCellBankListBinding)?.bank as? BankAccountCard }
        .map { it.accountNumber }

    /** The texts of the bank account rows the list shows. */
    private fun CardListActivity.shownBankRows(): List<List<String>> = rows()
        .filter { DataBindingUtil.getBinding<ViewDataBinding>(it) is LibPaymentCellBankListBinding }.map { shownTexts(it) }

    private fun openBankRegistration(list: CardListActivity): BankRegistrationActivity {
        val adapter = list.findViewById<RecyclerView>(R.id.card_list).adapter as GroupAdapter<*>
        val recycler = list.findViewById<RecyclerView>(R.id.card_list)
        val isAddBank = { v: android.view.View -> (adapter.getItem(recycler.getChildAdapterPosition(v)) as? AddPaymentMethodItem)?.paymentMethod == PaymentMethod.BANK }
        waitFor { list.rows().any(isAddBank) }
        Thread.sleep(list.resources.getInteger(R.integer.click_duration).toLong())
        list.rows().single(isAddBank).performClick()
        var started = shadowOf(list).nextStartedActivityForResult
        waitFor { started != null || shadowOf(list).nextStartedActivityForResult.also { started = it } != null }
        assertEquals(BankRegistrationActivity::class.java.name, started!!.intent.component!!.className)
        return Robolectric.buildActivity(BankRegistrationActivity::class.java, started!!.intent).setup().also { opened += it }.get().also { idle() }
    }

    private val opened = ArrayList<ActivityController<BankRegistrationActivity>>()

    /**
     * The member leaves the registration screens; an error bar left on one (the refused account's) goes with its window.
     * Left showing, it would hold the next test's Try again bar in Material's bar queue, which keeps a waiting bar only
     * weakly: a GC then drops it, and it never shows.
     */
    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the bank of that name in the bank list; its agreement shows. */
    private fun pickBank(reg: BankRegistrationActivity, name: String): BankAgreementFragment {
        Thread.sleep(reg.resources.getInteger(R.integer.click_duration).toLong())
        clickShown(reg, name)
        waitFor { reg.supportFragmentManager.fragments.singleOrNull() is BankAgreementFragment }
        return reg.supportFragmentManager.fragments.single() as BankAgreementFragment
    }

    /**
     * Picks a bank that takes no registrations now (its agreement can't be given), goes back, picks that bank (the list's first
     * by default), agrees to its terms, retries the form's fields and fills them; returns the form's register button.
     */
    private fun fillForm(reg: BankRegistrationActivity, bank: String = "あおば銀行"): android.view.View {
        val closed = pickBank(reg, "みどり銀行")
        assertEquals("みどり銀行", closed.binding.bankName.text.toString())
        assertFalse(closed.binding.agreeButton.isEnabled)
        reg.onBackPressedDispatcher.onBackPressed()
        waitFor { reg.supportFragmentManager.fragments.singleOrNull() is BankSelectionFragment }
        val agreement = pickBank(reg, bank)
        Thread.sleep(reg.resources.getInteger(R.integer.click_duration).toLong())
        agreement.binding.agreeButton.performClick()
        waitFor { reg.supportFragmentManager.findFragmentByTag("BankInputForm") != null }
        val form = reg.supportFragmentManager.findFragmentByTag("BankInputForm") as BankInputFormFragment
        // The card company first refuses to say which fields the bank needs: the form offers to try again, which loads them.
        idleUntilShown(reg, reg.getString(R.string.text_try_again))
        CSPApiFactory.setAccountRegistrationAccepted(true)
        clickShown(reg, reg.getString(R.string.text_try_again))
        waitFor { form.viewModel.inputInformation.get()?.accountNumFlag == true }
        val binding = DataBindingUtil.getBinding<BankInputFormBinding>(form.requireView())!!
        binding.familyNameInput.setText("ヤマダ")
        binding.givenNameInput.setText("タロウ")
        binding.branchCodeInput.setText("123")
        binding.accountNumberInput.setText("1234567")
        // The deposit type is picked in its dialog.
        binding.depositTypeInput.requestFocus()
        waitFor { reg.supportFragmentManager.fragments.any { it is DepositTypeDialogFragment } }
        val picker = (reg.supportFragmentManager.fragments.first { it is DepositTypeDialogFragment } as DepositTypeDialogFragment)
            .dialog as android.app.AlertDialog
        shadowOf(picker.listView).performItemClick(0)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        Thread.sleep(reg.resources.getInteger(R.integer.click_duration).toLong())
        return binding.registerButton
    }

    /** A member, from the list's add-bank row: a bank is picked, its terms agreed, the form filled; the account is then listed and published as bound. */
    @Test
    fun aBankAccountRegisteredFromTheAddBankRowAppearsInTheList() {
        logInTestMember()
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            val bound = manager.paymentRegistered.test()
            val reg = openBankRegistration(openCardList())
            fillForm(reg).performClick()
            waitFor { reg.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(reg).resultCode)
            assertEquals(AccountType.BANK_ACCOUNT, bound.values().single().third)

            val again = openCardList()
            waitFor { again.shownBankAccounts().isNotEmpty() }
            assertEquals(listOf("1234567"), again.shownBankAccounts())
            val bank = manager.remote.fetchPaymentAccounts().blockingGet().bankAccounts!!.single()
            assertEquals(listOf("0101", "123", "ヤマダ　タロウ"), listOf(bank.bankCode, bank.branchCode, bank.accountHolder))
            // Each row says the account's bank and number; a second bank's account, which the pay server also holds, has a row of its own.
            manager.activatePayment(model.PaymentActivation("BANK_ACCOUNT", "B902", null, app.payment.model.RegisteredBankAccountInformation(
                "B902", "7654321", "1201", "045", "1", "ヤマダ　ハナコ")), false).blockingAwait()
            val third = openCardList()
            waitFor { third.shownBankRows().size == 2 }
            assertEquals(setOf(listOf("Bank code 0101", "Account number 1234567"), listOf("Bank code 1201", "Account number 7654321")),
                third.shownBankRows().toSet())
        } finally {
            forgetPayMember(manager)
        }
    }

    /** An account the card company does not register leaves the form open and adds nothing to the pay options. */
    @Test
    fun anAccountTheCardCompanyRefusesIsNotAdded() {
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            val reg = openBankRegistration(openCardList())
            val register = fillForm(reg)
            CSPApiFactory.setAccountRegistrationAccepted(false)
            register.performClick()
            waitFor { reg.isFinishing }
            assertFalse(reg.isFinishing)
            assertEquals(emptyList<Any>(), manager.remote.fetchPaymentAccounts().blockingGet().bankAccounts.orEmpty())
        } finally {
            forgetPayMember(manager)
        }
    }

    /** A form filled right shows no error line under its fields (the no-error states and a picked deposit type show none); a short branch code shows its error. */
    @Test
    fun aFormFilledRightShowsNoErrorLine() {
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            val reg = openBankRegistration(openCardList())
            fillForm(reg, "ひかり信用金庫")
            val form = reg.supportFragmentManager.findFragmentByTag("BankInputForm") as BankInputFormFragment
            val binding = DataBindingUtil.getBinding<BankInputFormBinding>(form.requireView())!!
            assertEquals(listOf("ひかり信用金庫", "ヤマダ", "タロウ", reg.getString(R.string.text_selnolin_deposit_type_ordinary_deposit_label), "123", "1234567"),
                shownTexts(binding.container))
            // A branch code missing a digit shows its error once the field is left.
            binding.branchCodeInput.requestFocus()
            binding.branchCodeInput.setText("12")
            binding.accountNumberInput.requestFocus()
            idle()
            assertTrue(shownTexts(binding.container).toString(), reg.getString(R.string.text_selnolin_error_branch_code) in shownTexts(binding.container))
        } finally {
            forgetPayMember(manager)
        }
    }
}
