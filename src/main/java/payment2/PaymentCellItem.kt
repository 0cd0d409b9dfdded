package payment2

import paymentmethod.PaymentCard

/**
 * Common contract so a list can select, read and title any payment cell.
 */
internal abstract class PaymentCellItem<T : h1.v_2> : hp.a_2<T>() {
    abstract fun setSelected(selected: Boolean)
    abstract fun getItem(): PaymentCard
    abstract fun getTitle(): String
}
