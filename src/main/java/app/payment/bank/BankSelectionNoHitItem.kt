/*
 * A fixed row using the no-hit layout. bind sets no variables, so any two instances count as the
 * same content and Groupie never redraws one for a change.
 */
package app.payment.bank

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R
import databinding.BankSelectionNoHitBinding
import com.xwray.groupie.databinding.BindableItem

class BankSelectionNoHitItem : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.lib_payment_cell_bank_selection_no_hit

    override fun bind(binding: ViewDataBinding, position: Int) {
        with(binding as BankSelectionNoHitBinding) {
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is BankSelectionNoHitItem
}
