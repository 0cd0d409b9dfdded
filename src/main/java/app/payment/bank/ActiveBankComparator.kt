/*
 * Orders banks by isActive, so inactive banks sort before active ones; any non-Bank argument fails
 * the cast.
 */
package app.payment.bank

import app.payment.model.Bank

class ActiveBankComparator : Comparator<Any> {
    override fun compare(bank1: Any, bank2: Any) =
            (bank1 as Bank).isActive.compareTo(
                    (bank2 as Bank).isActive
            )
}
