package app.account.usecase

import app.catalogue.UseCase
import wq.b_2

/**
 * Implementations choose where the account data comes from.
 */
interface AccountUseCase : UseCase {
    fun getAccountData(): b_2
}
