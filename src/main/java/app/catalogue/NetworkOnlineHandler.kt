/*
 * Marks the use case online whenever a subscription starts; executeUseCase passes it to
 * doOnSubscribe.
 */
package app.catalogue

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class NetworkOnlineHandler(
  private val useCase: BaseUseCase
) : Consumer<Disposable> {
  override fun accept(t: Disposable) = useCase.markOnline()
}
