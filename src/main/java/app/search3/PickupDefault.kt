/*
 * Provides one shared BankInputViewModel instance that adds no members.
 */
package app.search3

import app.bank.BankInputViewModel

object PickupDefault : BankInputViewModel()
