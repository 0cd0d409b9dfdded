package app.bank

/**
 * Common base that class merging gave the layout data of the product list rows (product cards,
 * the pickup default and the empty holder), so that one list row type can hold any of them; it
 * holds no state of its own.
 */
abstract class BankInputViewModel
