/*
 * Handles a tap on a card option row: position 0 selects the adapter's account, and does nothing
 * if that account is null; any other position starts the credit-card flow.
 */
package payment2

import android.view.View

class CardItemClickListener(
    val adapter: CardOptionAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                adapter.account?.let {
                    adapter.viewModel.selectAccount(it)
                }
            }
            else -> adapter.viewModel.handleItemClick(PaymentMethod.CREDITCARD)
        }
    }
}
