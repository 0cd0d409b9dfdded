/*
 * Turns a fetched token into work: an empty token completes without doing anything, and any other
 * token is pushed to the presenter's message subject when the Completable is subscribed.
 */
package app.remoteconfig2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class TokenValidator(private val viewModel: StartupPresenter) : Function<String, Completable> {
  override fun apply(token: String): Completable {
    return when {
      token.isEmpty() -> CompletableEmpty.INSTANCE
      else -> CompletableFromAction { viewModel.messageSubject.onNext(token) }
    }
  }
}
