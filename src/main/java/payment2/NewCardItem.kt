/*
 * A list row for adding a new card, which passes the shared CardListViewModel to its binding.
 */
package payment2

import android.view.View
import cardform.LibPaymentCellNewCardBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * カードリストで使うための新規カードアイテム.
 */
class NewCardItem(
    private val viewModel: CardListViewModel
) : BindableItem<LibPaymentCellNewCardBinding>() {

    override fun initializeViewBinding(view: View): LibPaymentCellNewCardBinding = LibPaymentCellNewCardBinding.bind(view)

    override fun getLayout(): Int = R.layout.lib_payment_cell_new_card

    /**
     * Any two NewCardItem instances count as the same row, so when the list is rebuilt the
     * existing row is kept instead of being treated as new.
     */
    override fun isSameAs(other: Item<*>): Boolean = other.javaClass == NewCardItem::class.java

    override fun bind(binding: LibPaymentCellNewCardBinding, position: Int) {
        binding.setViewModel(viewModel)
    }
}
