/*
 * Maps a registration result and a previously stored token to a Completable. The work is skipped
 * when registration succeeded and the stored token is empty or unchanged; otherwise the token from
 * fetchUqappFcmToken is passed to TokenValidator.
 */
package app.remoteconfig2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import timber.log.Timber
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class RegistrationStateMapper(
  private val viewModel: StartupPresenter,
  private val token: String
) : Function<Pair<Boolean, String?>, Completable> {
  override fun apply(pair: Pair<Boolean, String?>): Completable {
    val success = pair.first
    val oldToken = pair.second
    Timber.d("12 issue: registered $success")
    return when {
      // Example: (true, "") and (true, token) complete at once, while (false, anything) and (true,
      // a different token) take the fetch path.
      success && (oldToken!!.isEmpty() || oldToken == token) -> CompletableEmpty.INSTANCE
      else -> SingleFlatMapCompletable(viewModel.commonPreferencesDataManager.fetchUqappFcmToken(), TokenValidator(viewModel))
    }
  }
}
