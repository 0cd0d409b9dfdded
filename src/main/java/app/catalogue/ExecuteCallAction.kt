/*
 * Re-runs a call through executeCall with retrying off, so a second failure is only logged.
 */
package app.catalogue

import io.reactivex.rxjava3.core.Completable

class ExecuteCallAction(
  private val useCase: BaseUseCase,
  private val call: () -> Completable
) : () -> Unit {
  override fun invoke() = useCase.executeCall(call, shouldRetry = false)
}
