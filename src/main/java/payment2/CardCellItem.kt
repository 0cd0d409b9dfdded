/*
 * A groupie row for one card, built like the bank row. bind sets the card, the shared
 * CardListViewModel and the selection flag on the layout binding. setSelected writes the card's
 * isSelected and the row flag, then calls notifyChanged.
 */
package payment2

import android.view.View
import com.dorritor.my.catalogue.R
import databinding.LibPaymentCellCardListBinding
import payment.account.EmptyPaymentCard
import payment.account.PaymentCard
import com.xwray.groupie.Item

internal class CardCellItem(
    private val cardItem: EmptyPaymentCard,
    private val viewModel: CardListViewModel,
    private var selected: Boolean
) : PaymentCellItem<LibPaymentCellCardListBinding>() {

    override fun initializeViewBinding(view: View): LibPaymentCellCardListBinding = LibPaymentCellCardListBinding.bind(view)

    override fun setSelected(selected: Boolean) {
        cardItem.isSelected = if (selected) {
            this.selected = false
            true
        } else {
            this.selected = true
            false
        }
        notifyChanged()
    }

    override fun getLayout(): Int =
        R.layout.lib_payment_cell_card_list

    /**
     * Rows match only when the ID, card number and payment type display name are all equal, so a
     * card listed again under a new number is a different row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CardCellItem
                && other.cardItem.id == cardItem.id
                && other.cardItem.cardNumber == cardItem.cardNumber
                && other.cardItem.paymentType.getDisplayName() == cardItem.paymentType.getDisplayName()
    }

    override fun bind(binding: LibPaymentCellCardListBinding, position: Int) {
        binding.setCard(cardItem)
        binding.setViewModel(viewModel)
        binding.setSelected(selected)
    }

    override fun getItem(): PaymentCard = cardItem

    override fun getTitle(): String = cardItem.title ?: ""
}
