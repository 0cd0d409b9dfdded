/*
 * A fixed separator row. bind sets no variables, and any two separators count as the same content,
 * so Groupie never redraws one for a content change.
 */
package app.payment.bank

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R
import databinding.BankSelectionSeparatorBinding
import com.xwray.groupie.databinding.BindableItem

class BankSelectionSeparatorItem : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection_separator

    override fun bind(binding: ViewDataBinding, position: Int) {
        with(binding as BankSelectionSeparatorBinding) {
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is BankSelectionSeparatorItem
}
