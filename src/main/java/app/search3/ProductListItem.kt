/*
 * Wraps one view model as the layout data of a product list row.
 */
package app.search3

import app.bank.BankInputViewModel

data class ProductListItem(
    val layoutData: BankInputViewModel
)
