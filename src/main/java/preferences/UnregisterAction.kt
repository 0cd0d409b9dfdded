package preferences

import io.reactivex.rxjava3.functions.Cancellable

/**
 * Removes the preference listener when the stream is disposed.
 */
class UnregisterAction(
    private val repository: LoginPreferences,
    private val listener: PreferenceChangeListener
) : Cancellable {

    override fun cancel() {
        repository.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
