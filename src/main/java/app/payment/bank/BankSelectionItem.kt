/*
 * Shows one bank row in a Groupie list. It binds the bank, the list view model and the selection
 * flag to the cell layout, and forwards taps on the whole row to the view model. Two rows count as
 * the same content when bank and selection match.
 */
package app.payment.bank

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.payment.model.Bank
import com.dorritor.my.catalogue.R
import databinding.BankSelectionCellBinding
import com.xwray.groupie.databinding.BindableItem

class BankSelectionItem(
    val bank: Bank,
    val viewModel: BankAccountListViewModel,
    val isSelected: Boolean
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection

    override fun bind(binding: ViewDataBinding, position: Int) {
        // The cast throws if the layout inflates any binding class other than
        // BankSelectionCellBinding.
        with(binding as BankSelectionCellBinding) {
            bank = this@BankSelectionItem.bank
            viewModel = this@BankSelectionItem.viewModel
            isSelected = this@BankSelectionItem.isSelected
            // The cell's layout binds no click, so the row reports its taps here.
            root.setOnClickListener { this@BankSelectionItem.viewModel.onBankClick(this@BankSelectionItem.bank) }
        }
    }

    /**
     * Any other item type compares as different; a row whose selection flipped is redrawn.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? BankSelectionItem)?.run {
        bank == this@BankSelectionItem.bank && isSelected == this@BankSelectionItem.isSelected
    } ?: false
}
