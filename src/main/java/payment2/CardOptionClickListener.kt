/*
 * Position 0 calls setFeatureEnabled(false) on the adapter's view model; any other position starts
 * the DPAY flow through handleItemClick.
 */
package payment2

import android.view.View

class CardOptionClickListener(
    val adapter: CardOptionAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            0 -> adapter.viewModel.setFeatureEnabled(false)
            else -> adapter.viewModel.handleItemClick(PaymentMethod.DPAY)
        }
    }
}
