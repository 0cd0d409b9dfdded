package app.payment.bank

import adapter.AdapterItem
import androidx.databinding.ViewDataBinding
import com.dorritor.my.catalogue.R
import databinding.BankSelectionShadowBinding
import listitem.ViewBindingItem

class BankSelectionShadowItem : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.lib_payment_cell_bank_selection_shadow

    override fun bindViewHolder(binding: ViewDataBinding, position: Int) {
        // Nothing to bind; the layout shows fixed content.
        with(binding as BankSelectionShadowBinding) {
        }
    }

    /**
     * The item holds no state, so any two instances count as the same content.
     */
    override fun isContentSame(other: AdapterItem): Boolean = other is BankSelectionShadowItem
}
