/*
 * Runs for every preference change but passes on only the login hash key, read back through
 * LoginPreferences so a removed hash emits an empty string; a disposed emitter gets nothing.
 */
package preferences

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Emits the login hash again whenever it changes.
 */
class PreferenceChangeListener(
    private val repository: LoginPreferences,
    private val emitter: ObservableEmitter<Any>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == LoginPreferences.KEY_LOGIN_HASH && !emitter.isDisposed) {
            emitter.onNext(repository.getLoginHash())
        }
    }
}
