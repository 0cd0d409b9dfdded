/*
 * Singleton BankInputViewModel subclass that adds no members of its own.
 */
package app.search3

import app.bank.BankInputViewModel

object EmptyHolder : BankInputViewModel()
