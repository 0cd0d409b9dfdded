/*
 * Forwards a call to the fragment's host activity as a back press.
 */
package app.storelist

import app.binding2.requireHostActivity

class BackPressedLambda(val fragment: StoreListFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireHostActivity().onBackPressed()
    }
}
