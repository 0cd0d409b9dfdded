/*
 * Base for the payment rows: each subclass supplies its selection setter, PaymentCard and title,
 * and account and accountId read through getItem.
 */
package payment2

import payment.account.PaymentCard
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.viewbinding.BindableItem

internal abstract class PaymentCellItem<T : ViewDataBinding> : BindableItem<T>() {
    abstract fun setSelected(selected: Boolean)
    abstract fun getItem(): PaymentCard
    abstract fun getTitle(): String

    fun account(): PaymentCard = getItem()

    fun accountId(): String = getItem().id
}
