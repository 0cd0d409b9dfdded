package app.payment.bank

/**
 * The branch code field's error state, under the name the bank input form uses.
 */
typealias BranchCodeState = BranchCodeError
