/*
 * Account use case whose single data call either completes or errors, returning no value.
 */
package app.account.usecase

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Completable

interface AccountUseCase : UseCase {
    fun getAccountData(): Completable
}
