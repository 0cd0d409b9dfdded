package account.settings

import yq.e_2

class ToggleConsumer<T>(val viewModel: AccountSettingsViewModel, val linked: Boolean) : e_2<T> {
    override fun accept(t: T) {
        with(t as Boolean) value@{
            with(viewModel) {
                loadingState.s(this@value)
                // When linked is set, every preference emission also runs a sync-login refresh.
                if (linked) {
                    refresh(isSyncLogin = true)
                }
            }
        }
    }
}
