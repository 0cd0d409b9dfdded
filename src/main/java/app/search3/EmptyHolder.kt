package app.search3

/**
 * A single shared BankInputViewModel instance, so every user of it sees the same state.
 */
object EmptyHolder : BankInputViewModel()
