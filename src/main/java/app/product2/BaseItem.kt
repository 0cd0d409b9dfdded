package app.product2

/**
 * Common supertype of the product detail list entries. The category banner and the sort row among
 * them are rows of the product list too, so they are list row data (BankInputViewModel) as well.
 */
abstract class BaseItem : app.bank.BankInputViewModel()
