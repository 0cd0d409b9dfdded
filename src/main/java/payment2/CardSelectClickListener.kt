/*
 * Handles the select row: position 0 makes the adapter's account the default card, and any other
 * position starts the credit-card flow.
 */
package payment2

import android.view.View
import app.viewmodel.App2
import app.error2.SharedHolder

class CardSelectClickListener(
    val adapter: CardOptionAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                adapter.account?.run {
                    with(adapter.viewModel) {
                        // Nothing happens when the account is null or App2.lastClickTime() returns
                        // true; otherwise cardSelectSubject emits before setDefaultCardAccount is
                        // called.
                        if (!App2.lastClickTime()) {
                            cardSelectSubject.onNext(SharedHolder)
                            setDefaultCardAccount(this@run)
                        }
                    }
                }
            }
            else -> adapter.viewModel.handleItemClick(PaymentMethod.CREDITCARD)
        }
    }
}
