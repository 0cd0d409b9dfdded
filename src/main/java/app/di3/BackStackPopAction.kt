/*
 * Handles back navigation for the SMS authentication fragment. It pops the fragment's child back
 * stack, or finishes the activity when that stack is empty.
 */
package app.di3

class BackStackPopAction(private val fragment: SmsAuthenticationFragment) : Function0<Unit> {

    override fun invoke() {
        val backStack = fragment.childFragmentManager.backStackEntryCount
        if (backStack == 0) {
            fragment.requireActivity().finish()
        } else {
            fragment.childFragmentManager.popBackStackImmediate()
        }
    }
}
