/*
 * Groupie list item that binds the usage-limit cell layout to a CardListViewModel.
 */
package payment2

import app.payment.cardform.UsageLimitCellBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class UsageLimitItem constructor(
    val viewModel: CardListViewModel
) : BindableItem<UsageLimitCellBinding>() {

    override fun getLayout(): Int {
        return R.layout.lib_payment_cell_usage_limit
    }

    /**
     * Any two UsageLimitItems count as the same item, whatever view model they hold.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other.javaClass == UsageLimitItem::class.java
    }

    override fun bind(binding: UsageLimitCellBinding, position: Int) {
        binding.setViewModel(viewModel)
    }
}
