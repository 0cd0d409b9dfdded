/*
 * A groupie row for the DPay payment card. bind sets the card, the shared view model and the
 * selection flag, then runs the pending bindings at once. setSelected stores the new value on the
 * card before calling notifyChanged.
 */
package payment2

import android.view.View
import com.dorritor.my.catalogue.R
import databinding.LibPaymentCellDpayListBinding
import com.xwray.groupie.Item
import payment.account.DPayPaymentCard
import payment.account.PaymentCard
import timber.log.Timber

internal class DPayCellItem(
    private val dPayItem: DPayPaymentCard,
    private val viewModel: CardListViewModel,
    private var selected: Boolean
) : PaymentCellItem<LibPaymentCellDpayListBinding>() {

    override fun initializeViewBinding(view: View): LibPaymentCellDpayListBinding = LibPaymentCellDpayListBinding.bind(view)

    override fun setSelected(selected: Boolean) {
        dPayItem.isSelected = selected
        this.selected = !selected
        notifyChanged()
    }

    override fun getLayout(): Int = R.layout.lib_payment_cell_dpay_list

    /**
     * Compares only the class, so any two DPayCellItem rows count as the same row whatever card
     * they hold.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other.javaClass == DPayCellItem::class.java

    override fun bind(binding: LibPaymentCellDpayListBinding, position: Int) {
        Timber.d("DPayContentItem $position : $dPayItem")
        binding.setDPay(dPayItem)
        binding.setViewModel(viewModel)
        binding.setSelected(selected)
        binding.executePendingBindings()
    }

    override fun getItem(): PaymentCard = dPayItem

    override fun getTitle(): String = dPayItem.title ?: ""
}
