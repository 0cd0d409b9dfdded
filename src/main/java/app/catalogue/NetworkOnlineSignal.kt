/*
 * Marks the use case online on each subscription and ignores the Disposable it receives.
 */
package app.catalogue

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class NetworkOnlineSignal(
  private val useCase: BaseUseCase
) : Consumer<Disposable> {
  override fun accept(t: Disposable) = useCase.markOnline()
}
