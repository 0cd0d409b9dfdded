/*
 * Copies each Boolean it receives into the view model's observing field, replacing the previous
 * value.
 */
package app.login

class CachedFlagSetter(
    val viewModel: LoginViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.observing = it
    }
}
