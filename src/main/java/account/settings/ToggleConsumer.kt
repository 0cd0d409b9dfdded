/*
 * Pushes each emitted preference, cast to Boolean, into loadingState. It also requests a
 * sync-login refresh whenever linked is true.
 */
package account.settings

import io.reactivex.rxjava3.functions.Consumer

class ToggleConsumer<T : Any>(val viewModel: AccountSettingsViewModel, val linked: Boolean) : Consumer<T> {
    override fun accept(t: T) {
        with(t as Boolean) value@{
            with(viewModel) {
                loadingState.set(this@value)
                if (linked) {
                    refresh(isSyncLogin = true)
                }
            }
        }
    }
}
