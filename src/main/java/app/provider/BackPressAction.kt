/*
 * Callable that triggers the hosting activity's back press for the given fragment.
 */
package app.provider

class BackPressAction(val fragment: DocomoRegistrationFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
