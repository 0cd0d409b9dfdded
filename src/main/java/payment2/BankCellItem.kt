/*
 * A groupie row for one bank account in the payment list. bind pushes the account, the shared
 * CardListViewModel and a selection flag into the data-binding layout. setSelected updates the
 * account's isSelected and the row's own flag, then asks for a rebind, and the PaymentCellItem
 * getters expose the account and its title.
 */
package payment2

import android.view.View
import com.dorritor.my.catalogue.R
import databinding.LibPaymentCellBankListBinding
import com.xwray.groupie.Item
import payment.account.BankAccountCard as BankPaymentCard
import payment.account.PaymentCard
import timber.log.Timber

internal class BankCellItem(
    private val bankItem: BankPaymentCard,
    private val viewModel: CardListViewModel,
    private var selected: Boolean
) : PaymentCellItem<LibPaymentCellBankListBinding>() {

    override fun initializeViewBinding(view: View): LibPaymentCellBankListBinding = LibPaymentCellBankListBinding.bind(view)

    override fun setSelected(selected: Boolean) {
        bankItem.isSelected = if (selected) {
            this.selected = false
            true
        } else {
            this.selected = true
            false
        }
        notifyChanged()
    }

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_list

    /**
     * Two rows count as the same only when the ID, account number and payment type display name
     * all match, so a new account number under the same ID makes a different row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is BankCellItem
                && other.bankItem.id == bankItem.id
                && other.bankItem.accountNumber == bankItem.accountNumber
                && other.bankItem.paymentType.getDisplayName() == bankItem.paymentType.getDisplayName()
    }

    override fun bind(binding: LibPaymentCellBankListBinding, position: Int) {
        Timber.d("BankContentItem $position : $bankItem")
        binding.setBank(bankItem)
        binding.setViewModel(viewModel)
        binding.setSelected(selected)
        binding.executePendingBindings()
    }

    override fun getItem(): PaymentCard = bankItem

    override fun getTitle(): String = bankItem.title ?: ""
}
