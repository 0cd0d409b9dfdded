/*
 * Compares fixed view states. statesAreEqual always returns false because ErrorState and
 * LoadedState are distinct objects, and stateEqualsItself always returns true.
 */
package app.state

import app.preferences.EnvironmentPreferenceAccessor

object StateComparator {
    @JvmField
    var cachedState: EnvironmentPreferenceAccessor? = null

    @JvmStatic
    fun statesAreEqual(): Boolean {
        val state: ViewState = ViewState.ErrorState
        return state == ViewState.LoadedState
    }

    @JvmStatic
    fun stateEqualsItself(): Boolean {
        return ViewState.ErrorState == ViewState.ErrorState
    }
}
